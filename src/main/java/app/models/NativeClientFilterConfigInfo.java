/*
 * Mutable holder for client filter settings: two on/off switches and an update URL list string,
 * compared, hashed and printed as one value.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import format.TextFormat;
import app.util.StringResources;

public final class NativeClientFilterConfigInfo {

    public static final NativeClientFilterConfigInfoCompanion Companion = new NativeClientFilterConfigInfoCompanion();

    public boolean enableClientFilter;

    public boolean enableUpdateRules;

    public String updateUrlList;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeClientFilterConfigInfo)) {
            return false;
        }
        NativeClientFilterConfigInfo nativeClientFilterConfigInfo = (NativeClientFilterConfigInfo) obj;
        if (this.enableClientFilter != nativeClientFilterConfigInfo.enableClientFilter) {
            return false;
        }
        if (this.enableUpdateRules != nativeClientFilterConfigInfo.enableUpdateRules) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateUrlList, nativeClientFilterConfigInfo.updateUrlList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flags enter first, starting from Boolean.hashCode of enableClientFilter.
        // updateUrlList has hashCode called on it directly, so it must be non-null here.
        return this.updateUrlList.hashCode() + StringResources.addBooleanHash(Boolean.hashCode(this.enableClientFilter) * 31, 31, this.enableUpdateRules);
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order under the labels enable_client_filter,
        // enable_update_rules and update_url_list.
        boolean clientFilter = this.enableClientFilter;
        boolean updateRules = this.enableUpdateRules;
        String str = this.updateUrlList;
        StringBuilder sb = new StringBuilder("NativeClientFilterConfigInfo(enable_client_filter=");

        sb.append(clientFilter);
        sb.append(", enable_update_rules=");
        sb.append(updateRules);
        sb.append(", update_url_list=");
        return TextFormat.finish(sb, str, ")");
    }
}
