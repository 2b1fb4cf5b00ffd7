/*
 * Immutable result holding a server string and a profile, plus optional subscriber and level
 * objects. The mask-taking constructor insists the first two were read and stores null for either
 * optional field whose bit is missing. Equality, hash and toString cover all four fields.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

public final class UserApiResultAccountGet {
    public static final UserApiResultAccountGetCompanion Companion = new UserApiResultAccountGetCompanion();
    public final String userCardServer;
    public final UserLevel userLevel;
    public final UserProfile profile;
    public final UserSubscriber userSubscriber;

    /**
     * Example: seenFields 7 passes because 7 & 3 = 3. It keeps userSubscriber because bit 4 is
     * set, and stores null for userLevel because bit 8 is clear. seenFields 5 fails because bit 2
     * is missing.
     */
    public UserApiResultAccountGet(int seenFields, String userCardServer, UserProfile userProfile, UserSubscriber userSubscriber, UserLevel userLevel) {
        // userCardServer and profile are required; the rest are optional
        if (3 != (seenFields & 3)) {
            // On failure the mask, the required 3 and the descriptor are handed to w8.N.e, then
            // the constructor throws, so no half-filled object is returned.
            w8.N.e(seenFields, 3, UserApiResultAccountGetSerializer.INSTANCE.d());
            throw null;
        }
        this.userCardServer = userCardServer;
        this.profile = userProfile;
        // An absent field is stored as null even if a non-null argument was passed.
        if ((seenFields & 4) == 0) {
            this.userSubscriber = null;
        } else {
            this.userSubscriber = userSubscriber;
        }
        if ((seenFields & 8) == 0) {
            this.userLevel = null;
        } else {
            this.userLevel = userLevel;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserApiResultAccountGet)) {
            return false;
        }
        UserApiResultAccountGet userApiResultAccountGet = (UserApiResultAccountGet) obj;
        if (!Intrinsics.areEqual(this.userCardServer, userApiResultAccountGet.userCardServer) || !Intrinsics.areEqual(this.profile, userApiResultAccountGet.profile) || !Intrinsics.areEqual(this.userSubscriber, userApiResultAccountGet.userSubscriber) || !Intrinsics.areEqual(this.userLevel, userApiResultAccountGet.userLevel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // userCardServer and profile have hashCode() called directly and must be non-null here.
        // The two optional fields count as 0 when null.
        int hash1 = (this.profile.hashCode() + (this.userCardServer.hashCode() * 31)) * 31;
        UserSubscriber userSubscriber = this.userSubscriber;
        int hash2 = (hash1 + (userSubscriber == null ? 0 : userSubscriber.hashCode())) * 31;
        UserLevel userLevel = this.userLevel;
        return hash2 + (userLevel != null ? userLevel.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserApiResultAccountGet(userCardServer=");
        sb.append(this.userCardServer);
        sb.append(", profile=");
        sb.append(this.profile);
        sb.append(", userSubscriber=");
        sb.append(this.userSubscriber);
        sb.append(", userLevel=");
        sb.append(this.userLevel);
        sb.append(")");
        return sb.toString();
    }
}
