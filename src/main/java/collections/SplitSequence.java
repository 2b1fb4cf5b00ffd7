package collections;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * The lines of a source, one string each, without their line breaks. Kind 1 reads them lazily
 * from a BufferedReader, one readLine() a step; kind 3 splits a text at "\r\n", "\n" and "\r".
 */
public final class SplitSequence implements Sequence {
    public final int kind;
    public final Object source;

    public SplitSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        if (this.kind != 1) {
            return StringsKt.lineSequence((CharSequence) this.source).iterator();
        }
        final BufferedReader reader = (BufferedReader) this.source;
        return new Iterator() {
            private String nextLine;
            private boolean done;

            @Override
            public boolean hasNext() {
                if (this.nextLine == null && !this.done) {
                    try {
                        this.nextLine = reader.readLine();
                    } catch (IOException e) {
                        // Passed on unwrapped, as the reader threw it.
                        throw SplitSequence.<RuntimeException>rethrow(e);
                    }
                    // The end of the stream ends the sequence for good.
                    if (this.nextLine == null) {
                        this.done = true;
                    }
                }
                return this.nextLine != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String line = this.nextLine;
                this.nextLine = null;
                return line;
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable error) throws E {
        throw (E) error;
    }
}
