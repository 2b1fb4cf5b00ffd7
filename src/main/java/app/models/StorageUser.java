/*
 * Immutable bundle of six values: a DefaultResultModel, two strings, and profile, subscriber and
 * level objects. It has two constructors. One takes a presence mask and demands every field, and
 * the other is plain and accepts any values, including null. Equality, hash and toString cover all
 * six fields and tolerate null in each.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

public final class StorageUser {
    public static final StorageUserCompanion Companion = new StorageUserCompanion();

    /** The serializer, typed, for Kotlin callers (StorageUser.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<StorageUser> serializer() {
        // The cast is unchecked, so it holds only as long as the companion's serializer() returns
        // a serializer for StorageUser.
        return (kotlinx.serialization.KSerializer<StorageUser>) Companion.serializer();
    }
    public final DefaultResultModel config;
    public final String deviceToken;
    public final String userCardServer;
    public final UserLevel userLevel;
    public final UserProfile profile;
    public final UserSubscriber userSubscriber;

    /**
     * The parameters run config, deviceToken, userCardServer, profile, userSubscriber, userLevel,
     * which differs from the field declaration order, so callers must pass values in parameter
     * order.
     */
    public StorageUser(int seenFields, DefaultResultModel config, String deviceToken, String userCardServer, UserProfile profile, UserSubscriber userSubscriber, UserLevel userLevel) {
        // All six fields are required when deserializing
        if (63 != (seenFields & 63)) {
            // Reached when any of the six low bits is clear. For example, mask 31 gives 31 & 63 =
            // 31 and lands here, while mask 127 gives 63 and passes, since higher bits are
            // ignored. The throw after the call means the constructor never completes on this
            // path.
            w8.N.e(seenFields, 63, StorageUserSerializer.INSTANCE.d());
            throw null;
        }
        this.config = config;
        this.deviceToken = deviceToken;
        this.userCardServer = userCardServer;
        this.profile = profile;
        this.userSubscriber = userSubscriber;
        this.userLevel = userLevel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageUser)) {
            return false;
        }
        StorageUser storageUser = (StorageUser) obj;
        if (!Intrinsics.areEqual(this.config, storageUser.config) || !Intrinsics.areEqual(this.deviceToken, storageUser.deviceToken) || !Intrinsics.areEqual(this.userCardServer, storageUser.userCardServer) || !Intrinsics.areEqual(this.profile, storageUser.profile) || !Intrinsics.areEqual(this.userSubscriber, storageUser.userSubscriber) || !Intrinsics.areEqual(this.userLevel, storageUser.userLevel)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier chain in parameter order, with 0 for each null field, so a
     * StorageUser whose fields are all null hashes to 0.
     */
    public final int hashCode() {
        DefaultResultModel config = this.config;
        int hash1 = (config == null ? 0 : config.hashCode()) * 31;
        String deviceToken = this.deviceToken;
        int hash2 = (hash1 + (deviceToken == null ? 0 : deviceToken.hashCode())) * 31;
        String userCardServer = this.userCardServer;
        int hash3 = (hash2 + (userCardServer == null ? 0 : userCardServer.hashCode())) * 31;
        UserProfile userProfile = this.profile;
        int hash4 = (hash3 + (userProfile == null ? 0 : userProfile.hashCode())) * 31;
        UserSubscriber userSubscriber = this.userSubscriber;
        int hash5 = (hash4 + (userSubscriber == null ? 0 : userSubscriber.hashCode())) * 31;
        UserLevel userLevel = this.userLevel;
        return hash5 + (userLevel != null ? userLevel.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StorageUser(config=");
        sb.append(this.config);
        sb.append(", deviceToken=");
        sb.append(this.deviceToken);
        sb.append(", userCardServer=");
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

    /**
     * Plain constructor with no presence check. Any argument may be null, and equals, hashCode and
     * toString all handle that.
     */
    public StorageUser(DefaultResultModel config, String deviceToken, String userCardServer, UserProfile profile, UserSubscriber userSubscriber, UserLevel userLevel) {
        this.config = config;
        this.deviceToken = deviceToken;
        this.userCardServer = userCardServer;
        this.profile = profile;
        this.userSubscriber = userSubscriber;
        this.userLevel = userLevel;
    }
}
