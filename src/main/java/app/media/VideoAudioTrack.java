/*
 * Value type naming one track by its v0.V_2 group, an index, and a label. Equality checks group,
 * then index, then label, and hashCode and toString use the same three fields.
 */
package app.media;

import format.TextFormat;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAudioTrack {
    public final v0.V_2 group;
    public final int index;
    public final String label;

    public VideoAudioTrack(v0.V_2 group, int i, String str) {
        this.group = group;
        this.index = i;
        this.label = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoAudioTrack)) {
            return false;
        }
        VideoAudioTrack videoAudioTrack = (VideoAudioTrack) obj;
        if (!Intrinsics.areEqual(this.group, videoAudioTrack.group)) {
            return false;
        }
        if (this.index != videoAudioTrack.index) {
            return false;
        }
        return Intrinsics.areEqual(this.label, videoAudioTrack.label);
    }

    @Override
    public final int hashCode() {
        // Requires non-null group and label, since both are dereferenced here, although the
        // constructor does not check them. The group hash times 31 seeds StringResources.hashStep
        // with the index, and the label's hash is added last.
        return this.label.hashCode() + StringResources.hashStep(this.index, this.group.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoAudioTrack(group=");
        sb.append(this.group);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", label=");
        return TextFormat.appendAndClose(sb, this.label, ")");
    }
}
