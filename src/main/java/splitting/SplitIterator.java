package splitting;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.playback.DataPair;

// Guava's internal Splitter.SplittingIterator, which app.support.TaggedWrapper's splitter case names; no app code
// reaches it. Without a separator it hands back the whole sequence as its one piece.
public class SplitIterator implements Iterator<String> {
    public final SplitStrategy strategy;
    public final DataPair splitter;
    public final CharSequence toSplit;
    public final int kind;
    private boolean done;

    public SplitIterator(SplitStrategy strategy, DataPair splitter, CharSequence toSplit, int kind) {
        this.strategy = strategy;
        this.splitter = splitter;
        this.toSplit = toSplit;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public String next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return toSplit.toString();
    }
}
