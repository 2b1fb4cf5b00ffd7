package app.io;

import java.io.Closeable;

// Kotlin's kotlin.io.CloseableKt under a short name.
public final class ResourceCloser {
    private ResourceCloser() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
