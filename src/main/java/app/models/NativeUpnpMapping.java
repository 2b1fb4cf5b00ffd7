/*
 * Mutable value holder of six strings, two int ports, a long and a boolean, all public, with value
 * equality, a matching hash and a labelled toString. equals, hashCode and toString all walk the
 * fields in one order: action, result, description, lanIp, externalPort, internalPort, protocol,
 * leaseDuration, enabled, message. That order differs from the declaration order, so a field added
 * here must be placed in each of the three methods by hand.
 */
package app.models;

import app.util.StringResources;
import format.TextFormat;
import kotlin.jvm.internal.Intrinsics;

public final class NativeUpnpMapping {
    /**
     * Shared companion used to reach this class's serializer.
     */
    public static final NativeUpnpMappingCompanion Companion = new NativeUpnpMappingCompanion();
    public String action;
    public String description;
    public int externalPort;
    public int internalPort;
    public String lanIp;
    /**
     * Declared sixth but handled last by equals, hashCode and toString.
     */
    public String message;
    public String protocol;
    public String result;
    public long leaseDuration;
    public boolean enabled;

    /**
     * Equality covers all ten fields. The strings are compared through Intrinsics.areEqual, and the ports,
     * lease and flag are compared by value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeUpnpMapping)) {
            return false;
        }
        NativeUpnpMapping nativeUpnpMapping = (NativeUpnpMapping) obj;
        if (!Intrinsics.areEqual(this.action, nativeUpnpMapping.action) || !Intrinsics.areEqual(this.result, nativeUpnpMapping.result) || !Intrinsics.areEqual(this.description, nativeUpnpMapping.description) || !Intrinsics.areEqual(this.lanIp, nativeUpnpMapping.lanIp) || this.externalPort != nativeUpnpMapping.externalPort || this.internalPort != nativeUpnpMapping.internalPort || !Intrinsics.areEqual(this.protocol, nativeUpnpMapping.protocol)) {
            return false;
        }
        if (this.leaseDuration != nativeUpnpMapping.leaseDuration) {
            return false;
        }
        if (this.enabled != nativeUpnpMapping.enabled || !Intrinsics.areEqual(this.message, nativeUpnpMapping.message)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from action.hashCode() times 31, then folds each later field through TextFormat.a and
     * StringResources.b, c and d with multiplier 31, and adds the hash of message last. action and
     * message must be non-null, since hashCode() is called on them directly.
     */
    public final int hashCode() {
        return this.message.hashCode() + StringResources.d(StringResources.c(TextFormat.a(this.protocol, StringResources.b(this.internalPort, StringResources.b(this.externalPort, TextFormat.a(this.lanIp, TextFormat.a(this.description, TextFormat.a(this.result, this.action.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31, this.leaseDuration), 31, this.enabled);
    }

    public final String toString() {
        // The output order and snake_case labels follow equals, not the declaration order. message
        // and the closing parenthesis go through TextFormat.h, whose result is returned.
        StringBuilder sb = new StringBuilder("NativeUpnpMapping(action=");
        sb.append(this.action);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", lan_ip=");
        sb.append(this.lanIp);
        sb.append(", external_port=");
        sb.append(this.externalPort);
        sb.append(", internal_port=");
        sb.append(this.internalPort);
        sb.append(", protocol=");
        sb.append(this.protocol);
        sb.append(", lease_duration=");
        sb.append(this.leaseDuration);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", message=");
        return TextFormat.h(sb, this.message, ")");
    }
}
