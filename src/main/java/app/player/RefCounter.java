package app.player;

// A period's count of holders, as app.wrapper.TaggedHolder's releaseSource (kind 5) lowers it under the counter's lock.
public final class RefCounter {
    public int count;
}
