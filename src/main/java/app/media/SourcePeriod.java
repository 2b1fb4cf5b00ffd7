package app.media;

import app.wrapper.TaggedHolder;

// media3's ProgressiveMediaPeriod internals (its sample queues and the holder of its extractor), as the
// merged app.connection.DispatchRunnable's library case (kind 9, the loader-released step) names them.
public class SourcePeriod {
    public ViewHolderSlot[] slots = new ViewHolderSlot[0];
    public final TaggedHolder extractorHolder;

    public SourcePeriod(TaggedHolder extractorHolder) {
        this.extractorHolder = extractorHolder;
    }
}
