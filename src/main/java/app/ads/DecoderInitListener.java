/*
 * Forwards audio decoder initialization to the holder's message sink as a log line naming the
 * decoder; owner.value must be a MessageSink, and a null decoderName fails the Kotlin null check
 * before anything is logged.
 */
package app.ads;

import app.library.MultiTypeHolder;
import app.metrics.PlaybackListener;
import app.metrics.StateSnapshot;
import app.navigation.MessageSink;

import kotlin.jvm.internal.Intrinsics;

public final class DecoderInitListener implements PlaybackListener {
    public final MultiTypeHolder owner;

    public DecoderInitListener(MultiTypeHolder multiTypeHolder) {
        this.owner = multiTypeHolder;
    }

    @Override
    public final void onMetadataUpdated(StateSnapshot stateSnapshot, String decoderName) {
        Intrinsics.checkNotNullParameter(decoderName, "decoderName");
        ((MessageSink) this.owner.value).log("Media3 audio decoder initialized: ".concat(decoderName));
    }
}
