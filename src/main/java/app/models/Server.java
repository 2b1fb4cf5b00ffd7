/*
 * Holds a server's id, name, host list, port and four token or key strings in public mutable
 * fields. There are three constructors. The full one checks every reference argument for null. The
 * no-argument one fills in empty strings, an empty ArrayList and port 0. The int one assigns
 * nothing. equals, hashCode and toString all walk the eight fields in declaration order.
 */
package app.models;

import format.TextFormat;

import java.util.ArrayList;
import java.util.List;

import app.ui.ServiceProvider;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class Server {

    public static final ServerCompanion Companion = new ServerCompanion();
    /**
     * Eight entries, one per field; only entry 2, which matches hosts in field order, is non-null.
     */
    public static final I7.e_2[] childSerializers = {null, null, I7.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(27)), null, null, null, null, null};

    public String id;

    public String name;

    public List hosts;

    public int port;

    public String inviteToken;

    public String deviceToken;

    public String welcomeEncrypted;

    public String deviceKey;

    /**
     * Leaves every field at its Java default: null, or 0 for port. hashCode calls id.hashCode(),
     * hosts.hashCode() and deviceKey.hashCode() directly, so those fields must be set before it
     * runs.
     */
    public Server(int ignored) {
    }

    /**
     * Each reference argument goes through Intrinsics.f under its snake_case key name. port, being an
     * int, has no such call.
     */
    public Server(String id, String name, List hosts, int port, String inviteToken, String deviceToken, String welcomeEncrypted, String deviceKey) {
        // A null argument throws here, before any field is assigned, so no Server is produced from
        // a call that fails a check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(hosts, "hosts");
        Intrinsics.checkNotNullParameter(inviteToken, "invite_token");
        Intrinsics.checkNotNullParameter(deviceToken, "device_token");
        Intrinsics.checkNotNullParameter(welcomeEncrypted, "welcome_encrypted");
        Intrinsics.checkNotNullParameter(deviceKey, "device_key");
        this.id = id;
        this.name = name;
        this.hosts = hosts;
        this.port = port;
        this.inviteToken = inviteToken;
        this.deviceToken = deviceToken;
        this.welcomeEncrypted = welcomeEncrypted;
        this.deviceKey = deviceKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Server)) {
            return false;
        }
        Server server = (Server) obj;
        if (!Intrinsics.areEqual(this.id, server.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, server.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hosts, server.hosts)) {
            return false;
        }
        // port is an int, so it is compared with != rather than with Intrinsics.areEqual.
        if (this.port != server.port) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inviteToken, server.inviteToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceToken, server.deviceToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.welcomeEncrypted, server.welcomeEncrypted)) {
            return false;
        }
        if (Intrinsics.areEqual(this.deviceKey, server.deviceKey)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Evaluation starts from id.hashCode() * 31. Each later field, in declaration order, is
        // passed with 31 through TextFormat.a, or through StringResources.b for port. The hash of
        // deviceKey is added last.
        return this.deviceKey.hashCode() + TextFormat.a(this.welcomeEncrypted, TextFormat.a(this.deviceToken, TextFormat.a(this.inviteToken, StringResources.b(this.port, (this.hosts.hashCode() + TextFormat.a(this.name, this.id.hashCode() * 31, 31)) * 31, 31), 31), 31), 31);
    }

    /**
     * Token fields are printed under their snake_case names, the same labels passed to Intrinsics.f.
     */
    public final String toString() {
        String id = this.id;
        String name = this.name;
        List hosts = this.hosts;
        int port = this.port;
        String inviteToken = this.inviteToken;
        String deviceToken = this.deviceToken;
        String welcomeEncrypted = this.welcomeEncrypted;
        String deviceKey = this.deviceKey;
        StringBuilder builder = new StringBuilder("Server(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", hosts=");
        builder.append(hosts);
        builder.append(", port=");
        builder.append(port);
        builder.append(", invite_token=");
        // The last four values are appended through TextFormat.p and TextFormat.q, which receive
        // the labels and values in print order.
        TextFormat.p(builder, inviteToken, ", device_token=", deviceToken, ", welcome_encrypted=");
        return TextFormat.q(builder, welcomeEncrypted, ", device_key=", deviceKey, ")");
    }

    public Server() {
        // Delegates to the full constructor, so every null check passes with empty strings, a new
        // empty list and port 0.
        this("", "", new ArrayList(), 0, "", "", "", "");
    }
}
