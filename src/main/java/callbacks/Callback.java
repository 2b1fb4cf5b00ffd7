package callbacks;

/** Told that a diagnostic was recorded. */
public interface Callback {
    void onDiagnostic();
}
