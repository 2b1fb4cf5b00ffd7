package splitting;

import java.util.Iterator;

import app.playback.DataPair;

// Guava's internal Splitter.Strategy, which app.support.TaggedWrapper's splitter case names; no app code reaches it.
public interface SplitStrategy {
    Iterator iterator(DataPair splitter, CharSequence toSplit);
}
