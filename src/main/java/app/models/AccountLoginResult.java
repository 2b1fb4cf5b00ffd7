/*
 * Holds the result of an account login: a device token, a user-card server string, a profile, and
 * an optional subscriber record and level. The bitmask constructor fills it and refuses input that
 * lacks any of the first three values. equals, hashCode and toString treat it as a value object
 * over all five fields.
 */
package app.models;

import format.TextFormat;
import kotlin.jvm.internal.Intrinsics;
import serializers.SequenceBuilder;

public final class AccountLoginResult {

    public static final UserApiResultAccountLoginCompanion Companion = new UserApiResultAccountLoginCompanion();

    public final String deviceToken;

    public final String userCardServer;

    public final UserProfile profile;

    public final UserSubscriber userSubscriber;

    public final UserLevel userLevel;

    /**
     * Two results are equal only when all five fields match under Intrinsics.areEqual, which also
     * counts two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountLoginResult)) {
            return false;
        }
        AccountLoginResult accountLoginResult = (AccountLoginResult) obj;
        String str = accountLoginResult.deviceToken;

        if (!Intrinsics.areEqual(this.deviceToken, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userCardServer, accountLoginResult.userCardServer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profile, accountLoginResult.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userSubscriber, accountLoginResult.userSubscriber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userLevel, accountLoginResult.userLevel)) {
            return false;
        }
        return true;
    }

    /**
     * Chains the fields with multiplier 31 in declaration order. deviceToken and profile are
     * dereferenced directly, so a null in either throws. A null userSubscriber or userLevel adds
     * 0.
     */
    @Override
    public final int hashCode() {
        int result = TextFormat.addHash(this.userCardServer, this.deviceToken.hashCode() * 31, 31);
        int profileHash = (this.profile.hashCode() + result) * 31;
        UserSubscriber userSubscriber = this.userSubscriber;
        int subscriberHash = (profileHash + (userSubscriber == null ? 0 : userSubscriber.hashCode())) * 31;
        UserLevel userLevel = this.userLevel;
        return subscriberHash + (userLevel != null ? userLevel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UserApiResultAccountLogin(deviceToken=" + this.deviceToken + ", userCardServer=" + this.userCardServer + ", profile=" + this.profile + ", userSubscriber=" + this.userSubscriber + ", userLevel=" + this.userLevel + ")";
    }

    /**
     * Mask bits 1, 2 and 4 flag deviceToken, userCardServer and profile; bit 8 flags
     * userSubscriber and bit 16 flags userLevel. An optional field whose bit is clear becomes null
     * even if an argument was passed, so mask 7 gives null for both.
     */
    public AccountLoginResult(int mask, String str, String str2, UserProfile userProfile, UserSubscriber userSubscriber, UserLevel userLevel) {
        // The first three fields are required
        if (7 != (mask & 7)) {
            // With mask 5, for example, the 2 bit (userCardServer) is missing, so 5 & 7 is 5, not
            // 7, and the missing-field error is raised with this model's serializer descriptor.
            SequenceBuilder.throwMissingFields(mask, 7, UserApiResultAccountLoginSerializer.INSTANCE.getDescriptor());
            // This ends the path for the compiler, so the final fields need no assignment here; if
            // throwMissingFields ever returned, Java would throw a NullPointerException on this
            // line.
            throw null;
        }
        this.deviceToken = str;
        this.userCardServer = str2;
        this.profile = userProfile;
        if ((mask & 8) == 0) {
            this.userSubscriber = null;
        } else {
            this.userSubscriber = userSubscriber;
        }
        if ((mask & 16) == 0) {
            this.userLevel = null;
        } else {
            this.userLevel = userLevel;
        }
    }
}
