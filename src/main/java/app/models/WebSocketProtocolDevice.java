/*
 * Describes a device by a UUID and five strings. It is built either from decoded data, with a mask
 * of the fields seen, or locally from an id, a name and welcomeEncrypted. Only name and
 * welcomeEncrypted can be reassigned; the other four fields are final. equals, hashCode and
 * toString cover all six fields in declaration order.
 */
package app.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import format.TextFormat;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class WebSocketProtocolDevice {
    public static final WebSocketProtocolDeviceCompanion Companion = new WebSocketProtocolDeviceCompanion();

    public final UUID id;

    public String name;

    public final String platform;

    public final String version;

    public final String model;

    public String welcomeEncrypted;

    public WebSocketProtocolDevice(int seenMask, UUID id, String name, String platform, String version, String model, String welcomeEncrypted) {
        // All six fields are required.
        if (63 != (seenMask & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, WebSocketProtocolDeviceSerializer.INSTANCE.getDescriptor());
            // throw null ends this branch without assigning the final fields;
            // throwMissingFieldException throws before this line is reached.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.platform = platform;
        this.version = version;
        this.model = model;
        this.welcomeEncrypted = welcomeEncrypted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSocketProtocolDevice)) {
            return false;
        }
        WebSocketProtocolDevice webSocketProtocolDevice = (WebSocketProtocolDevice) obj;
        UUID otherId = webSocketProtocolDevice.id;
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, webSocketProtocolDevice.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platform, webSocketProtocolDevice.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, webSocketProtocolDevice.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, webSocketProtocolDevice.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.welcomeEncrypted, webSocketProtocolDevice.welcomeEncrypted)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id.hashCode() and welcomeEncrypted.hashCode() are called directly, so both fields must
        // be non-null. The four strings between them are passed through TextFormat.a with 31,
        // starting from id.hashCode() * 31.
        return this.welcomeEncrypted.hashCode() + TextFormat.a(this.model, TextFormat.a(this.version, TextFormat.a(this.platform, TextFormat.a(this.name, this.id.hashCode() * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        UUID id = this.id;
        String name = this.name;
        String welcomeEncrypted = this.welcomeEncrypted;
        StringBuilder sb = new StringBuilder("WebSocketProtocolDevice(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", model=");
        // The last field is labelled welcomeEncrypted, in camel case.
        return TextFormat.q(sb, this.model, ", welcomeEncrypted=", welcomeEncrypted, ")");
    }

    /**
     * Local constructor. platform, version and model start as empty strings; only name and
     * welcomeEncrypted go through Intrinsics.f.
     */
    public WebSocketProtocolDevice(UUID id, String name, String welcomeEncrypted) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(welcomeEncrypted, "welcomeEncrypted");
        // id is stored as given, with no null check.
        this.id = id;
        this.name = name;
        this.platform = "";
        this.version = "";
        this.model = "";
        this.welcomeEncrypted = welcomeEncrypted;
    }
}
