package connections;

/** A call in progress that can be cancelled. */
public interface CallWrapper {
    void cancel();
}
