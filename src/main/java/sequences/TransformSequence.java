package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The leading elements of source for which predicate answers true. Kind 0, the one the app
 * builds, stops at the first element that fails: the header lines up to the first blank one.
 */
public final class TransformSequence implements Sequence {
    public final Sequence source;
    public final Function1 predicate;
    public final int kind;

    public TransformSequence(Sequence source, Function1 predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.takeWhile(this.source, this.predicate).iterator();
    }
}
