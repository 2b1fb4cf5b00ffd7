package listeners;

/** Work that CallbackAdapter runs on a worker thread (a Runnable under the name it implements). */
public interface FailureListener extends Runnable {
}
