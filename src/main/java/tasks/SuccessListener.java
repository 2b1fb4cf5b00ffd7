package tasks;

/**
 * The name some callers give OnSuccessListener.
 */
public interface SuccessListener extends OnSuccessListener {
}
