/*
 * Mutable holder of three boolean flags and three string fields, all public, with value equality,
 * a matching hash and a labelled toString. equals and hashCode both cover all six fields, so two
 * instances that compare equal also hash alike. Serialization goes through the companion's shared
 * serializer.
 */
package app.models;

import app.util.StringResources;
import format.TextFormat;
import kotlin.jvm.internal.Intrinsics;

public final class NativeBtTrackerConfigInfo {
    /**
     * Shared companion; its serializer() returns the singleton serializer for this class.
     */
    public static final NativeBtTrackerConfigInfoCompanion Companion = new NativeBtTrackerConfigInfoCompanion();
    public boolean enableAddTrackerList;
    public boolean enableAutoUpdate;
    public String updateUrlList;
    public boolean enableReplaceTrackersList;
    public String trackersListPacked;
    public String trackers2ListPacked;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeBtTrackerConfigInfo)) {
            return false;
        }
        NativeBtTrackerConfigInfo nativeBtTrackerConfigInfo = (NativeBtTrackerConfigInfo) obj;
        // All six fields must match: the three flags by value and the three strings through
        // Intrinsics.areEqual.
        if (this.enableAddTrackerList == nativeBtTrackerConfigInfo.enableAddTrackerList && this.enableAutoUpdate == nativeBtTrackerConfigInfo.enableAutoUpdate && Intrinsics.areEqual(this.updateUrlList, nativeBtTrackerConfigInfo.updateUrlList) && this.enableReplaceTrackersList == nativeBtTrackerConfigInfo.enableReplaceTrackersList && Intrinsics.areEqual(this.trackersListPacked, nativeBtTrackerConfigInfo.trackersListPacked) && Intrinsics.areEqual(this.trackers2ListPacked, nativeBtTrackerConfigInfo.trackers2ListPacked)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the six fields in declaration order, passing the running value and the multiplier 31
     * into StringResources.d and TextFormat.a. The hash of trackers2ListPacked is added last
     * without a multiplier. trackers2ListPacked must be non-null here because hashCode() is called
     * on it directly, whereas equals accepts null through Intrinsics.areEqual.
     */
    public final int hashCode() {
        return this.trackers2ListPacked.hashCode() + TextFormat.a(this.trackersListPacked, StringResources.d(TextFormat.a(this.updateUrlList, StringResources.d(Boolean.hashCode(this.enableAddTrackerList) * 31, 31, this.enableAutoUpdate), 31), 31, this.enableReplaceTrackersList), 31);
    }

    public final String toString() {
        // Labels are snake_case keys rather than the Java field names. The last value and the
        // closing parenthesis are passed to TextFormat.h, whose result is returned.
        StringBuilder sb = new StringBuilder("NativeBtTrackerConfigInfo(enable_add_tracker_list=");
        sb.append(this.enableAddTrackerList);
        sb.append(", enable_auto_update=");
        sb.append(this.enableAutoUpdate);
        sb.append(", update_url_list=");
        sb.append(this.updateUrlList);
        sb.append(", enable_replace_trackeslist=");
        sb.append(this.enableReplaceTrackersList);
        sb.append(", trackerslist_packed=");
        sb.append(this.trackersListPacked);
        sb.append(", trackerslist2_packed=");
        return TextFormat.h(sb, this.trackers2ListPacked, ")");
    }
}
