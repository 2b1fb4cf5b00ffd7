/*
 * Iterates lazily over a BufferedReader's lines, holding at most one line read ahead. hasNext
 * reads only when no line is pending and the end has not been seen, and next hands out the pending
 * line and clears it so the following hasNext reads again. Once readLine returns null, finished
 * stops every further read.
 */
package app.io;
import kotlin.jvm.internal.Intrinsics;


import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final BufferedReader source;

    public LineIterator(BufferedReader sequence) {
        this.source = sequence;
    }

    @Override // java.util.Iterator
    public Object next() {
        // Calling next without a prior hasNext still works, because this call performs the read.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String line = this.pendingLine;
        this.pendingLine = null;
        Intrinsics.checkNotNull(line);
        return line;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        try {
            if (this.pendingLine == null && !this.finished) {
                String line = ((BufferedReader) this.source).readLine();
                this.pendingLine = line;
                if (line == null) {
                    this.finished = true;
                }
            }
            return this.pendingLine != null;
        } catch (Throwable thrown) {
            // Failures from readLine, including IOException, propagate unwrapped even though
            // hasNext declares no checked exception.
            throw rethrow(thrown);
        }
    }

    public boolean finished;
    public String pendingLine;

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows any throwable (including checked ones) without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
