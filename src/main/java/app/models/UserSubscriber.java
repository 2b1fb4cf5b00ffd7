/*
 * Holds one mutable, possibly null DateTime, googlePlayVipExpireAt. Equality, hashing and text
 * form are all based on that one field, and the companion object is created once statically.
 */
package app.models;

import app.settings.DateTime;
import kotlin.jvm.internal.Intrinsics;

public final class UserSubscriber {
    public static final UserSubscriberCompanion Companion = new UserSubscriberCompanion();
    public DateTime googlePlayVipExpireAt;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSubscriber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googlePlayVipExpireAt, ((UserSubscriber) obj).googlePlayVipExpireAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DateTime dateTime = this.googlePlayVipExpireAt;
        // A null date hashes to 0, and equals treats two null dates as equal through
        // Intrinsics.areEqual, so the two methods agree.
        return dateTime == null ? 0 : dateTime.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserSubscriber(googlePlayVipExpireAt=");
        sb.append(this.googlePlayVipExpireAt);
        sb.append(')');
        return sb.toString();
    }
}
