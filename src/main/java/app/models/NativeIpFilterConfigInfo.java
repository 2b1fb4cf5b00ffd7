/*
 * Holds the IP filter settings as six plain mutable fields with value-based equals, hashCode and
 * toString. No constructor is declared, so a new instance starts with every flag false, the
 * interval at 0 and updateUrlList null.
 */
package app.models;

import format.TextFormat;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class NativeIpFilterConfigInfo {
    public static final NativeIpFilterConfigInfoCompanion Companion = new NativeIpFilterConfigInfoCompanion();
    public boolean enableIpfilter;
    public boolean enableWhitelistMode;
    public boolean enableAutoUpdate;
    /**
     * The only reference field. equals compares it with Intrinsics.areEqual, so two null lists
     * count as equal.
     */
    public String updateUrlList;
    public boolean enableReplaceIpfilter;
    public int updateIntervalHour;


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NativeIpFilterConfigInfo)) {
            return false;
        } else {
            NativeIpFilterConfigInfo other = (NativeIpFilterConfigInfo) obj;
            // Compares the fields in declaration order and stops at the first mismatch.
            if (this.enableIpfilter != other.enableIpfilter) {
                return false;
            } else if (this.enableWhitelistMode != other.enableWhitelistMode) {
                return false;
            } else if (this.enableAutoUpdate != other.enableAutoUpdate) {
                return false;
            } else if (!Intrinsics.areEqual(this.updateUrlList, other.updateUrlList)) {
                return false;
            } else if (this.enableReplaceIpfilter != other.enableReplaceIpfilter) {
                return false;
            } else {
                return this.updateIntervalHour == other.updateIntervalHour;
            }
        }
    }

    public final int hashCode() {
        // Folds the fields in declaration order, starting from Boolean.hashCode(enableIpfilter) *
        // 31 and adding Integer.hashCode(updateIntervalHour) last. It covers the same six fields
        // that equals compares.
        return Integer.hashCode(this.updateIntervalHour) + StringResources.combineBoolean(TextFormat.combineHash(this.updateUrlList, StringResources.combineBoolean(StringResources.combineBoolean(Boolean.hashCode(this.enableIpfilter) * 31, 31, this.enableWhitelistMode), 31, this.enableAutoUpdate), 31), 31, this.enableReplaceIpfilter);
    }

    public final String toString() {
        boolean enableIpfilter = this.enableIpfilter;
        boolean enableWhitelistMode = this.enableWhitelistMode;
        boolean enableAutoUpdate = this.enableAutoUpdate;
        String updateUrlList = this.updateUrlList;
        boolean enableReplaceIpfilter = this.enableReplaceIpfilter;
        int updateIntervalHour = this.updateIntervalHour;
        // Labels each field with its snake_case name, for example enable_ipfilter=true, in
        // declaration order.
        StringBuilder builder = new StringBuilder("NativeIpFilterConfigInfo(enable_ipfilter=");
        builder.append(enableIpfilter);
        builder.append(", enable_whitelist_mode=");
        builder.append(enableWhitelistMode);
        builder.append(", enable_auto_update=");
        builder.append(enableAutoUpdate);
        builder.append(", update_url_list=");
        builder.append(updateUrlList);
        builder.append(", enable_replace_ipfilter=");
        builder.append(enableReplaceIpfilter);
        builder.append(", update_interval_hour=");
        builder.append(updateIntervalHour);
        builder.append(")");
        return builder.toString();
    }


}
