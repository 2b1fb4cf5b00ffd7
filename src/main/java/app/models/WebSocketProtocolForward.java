/*
 * A mutable message holding source and target UUIDs and a key type string. It is compared, hashed
 * and printed by all three fields.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import java.util.UUID;

import format.TextFormat;

public final class WebSocketProtocolForward {
    public static final WebSocketProtocolForwardCompanion Companion = new WebSocketProtocolForwardCompanion();
    public UUID source;
    public UUID target;
    public String keyType;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebSocketProtocolForward that)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, that.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(target, that.target)) {
            return false;
        }
        // Intrinsics.areEqual accepts null on either side, so equals works on partly filled
        // objects.
        return Intrinsics.areEqual(keyType, that.keyType);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashing dereferences source, target and keyType directly, so all three
        // must be set first.
        var result = source.hashCode();
        result = 31 * result + target.hashCode();
        result = 31 * result + keyType.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        var sb = new StringBuilder("WebSocketProtocolForward(source=");
        sb.append(source);
        sb.append(", target=");
        sb.append(target);
        sb.append(", keyType=");
        // keyType and the closing parenthesis are handed to TextFormat.appendTail, whose result is
        // returned.
        return TextFormat.appendTail(sb, keyType, ")");
    }
}
