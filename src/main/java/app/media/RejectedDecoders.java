/*
 * Pairs a source format with the decoders that were rejected for it; DecoderFallback attaches this
 * object as the format's custom data when no fallback is chosen.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.Format;

import java.util.ArrayList;

public final class RejectedDecoders {
    public final Format source;
    public final ArrayList decoders;

    public RejectedDecoders(Format source, ArrayList decoders) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        // decoders is not null-checked, but equals and hashCode both dereference it, so it must be
        // non-null.
        this.decoders = decoders;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof RejectedDecoders) {
            RejectedDecoders other = (RejectedDecoders) o;
            return Intrinsics.areEqual(this.source, other.source) && this.decoders.equals(other.decoders);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the list hash to 31 times the source hash.
        return this.decoders.hashCode() + (this.source.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Rejected(source=" + this.source + ", decoders=" + this.decoders + ")";
    }
}
