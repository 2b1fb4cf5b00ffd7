/*
 * Holds a user's id, email and username as strings with value-based equals, hashCode and toString.
 * No constructor is declared, so all three start null, and each method handles null fields.
 */
package app.models;

import format.TextFormat;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {
    public static final UserProfileCompanion Companion = new UserProfileCompanion();
    public String userId;

    public String email;
    public String username;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UserProfile)) {
            return false;
        } else {
            UserProfile other = (UserProfile) obj;
            // Intrinsics.areEqual treats two nulls as equal and treats null versus a string as
            // different.
            if (!Intrinsics.areEqual(this.userId, other.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, other.email)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.username, other.username);
            }
        }
    }

    public final int hashCode() {
        // Each null field contributes 0, and the result is (userId * 31 + email) * 31 + username,
        // so three null fields give 0.
        String value = this.userId;
        int usernameHash = 0;
        int userIdHash;
        if (value == null) {
            userIdHash = 0;
        } else {
            userIdHash = value.hashCode();
        }

        userIdHash *= 31;
        value = this.email;
        int emailHash;
        if (value == null) {
            emailHash = 0;
        } else {
            emailHash = value.hashCode();
        }

        value = this.username;
        if (value != null) {
            usernameHash = value.hashCode();
        }

        return (userIdHash + emailHash) * 31 + usernameHash;
    }

    public final String toString() {
        String userId = this.userId;
        String email = this.email;
        String username = this.username;
        // userId appears under the label id in this text, not under its field name.
        StringBuilder builder = new StringBuilder("UserProfile(id=");
        builder.append(userId);
        builder.append(", email=");
        builder.append(email);
        builder.append(", username=");
        return TextFormat.finishToString(builder, username, ")");
    }


}
