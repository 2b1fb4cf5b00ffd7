/*
 * Filters lazily. Each call to iterator builds a fresh filter or filterNot view over source, so
 * elements are tested only as that iterator advances.
 */
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The elements of source for which predicate answers sendWhen, in their order.
 */
public final class FilteredSequence implements Sequence {
    public final Sequence source;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilteredSequence(Sequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        // With sendWhen false, the elements the predicate rejects are kept. For example, an
        // is-even predicate over 1, 2, 3 yields 1 and 3.
        Sequence kept = this.sendWhen ? SequencesKt.filter(this.source, this.predicate) : SequencesKt.filterNot(this.source, this.predicate);
        return kept.iterator();
    }
}
