package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A sequence that can be iterated only once, as a reader's lines can; a second iterator() throws
 * IllegalStateException.
 */
public final class ReaderSequence implements Sequence {
    public final Sequence source;

    public ReaderSequence(Sequence source) {
        this.source = SequencesKt.constrainOnce(source);
    }

    @Override
    public Iterator iterator() {
        return this.source.iterator();
    }
}
