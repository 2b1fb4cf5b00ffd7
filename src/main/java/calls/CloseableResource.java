package calls;

import java.io.Closeable;

/** A resource released by closing it (TaskDispatcher kind 9). */
public interface CloseableResource extends Closeable {
}
