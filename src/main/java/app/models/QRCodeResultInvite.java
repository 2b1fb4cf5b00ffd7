/*
 * Holds the nine values of an invite as public mutable fields: two version strings, four host
 * strings, a port, an invite token and a server id. equals, hashCode and toString walk the fields
 * in the same order the serializer uses. The getters at the end expose the version, host and token
 * fields under other names.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;


public final class QRCodeResultInvite {
    public static final QRCodeResultInviteCompanion Companion = new QRCodeResultInviteCompanion();
    public String apiVer;
    public String inviteToken;
    public String lanIpv4;
    public String lanIpv6;
    public int port;
    public String serverId;
    public String verMin;
    public String wanIpv4;
    public String wanIpv6;
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QRCodeResultInvite)) {
            return false;
        }
        QRCodeResultInvite obj = (QRCodeResultInvite)other;
        if (!Intrinsics.areEqual(this.apiVer, obj.apiVer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lanIpv4, obj.lanIpv4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wanIpv4, obj.wanIpv4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lanIpv6, obj.lanIpv6)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wanIpv6, obj.wanIpv6)) {
            return false;
        }
        if (this.port != obj.port) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inviteToken, obj.inviteToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverId, obj.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verMin, obj.verMin)) {
            return false;
        }
        return true;
    }
    public int hashCode() {
        // Calls hashCode on every String field, so all of them must be non-null. A bare new
        // QRCodeResultInvite() has null strings until they are assigned, and the serializer's
        // decoder assigns every one.
        return (((((((((((((((this.apiVer.hashCode() * 31) + this.lanIpv4.hashCode()) * 31) + this.wanIpv4.hashCode()) * 31) + this.lanIpv6.hashCode()) * 31) + this.wanIpv6.hashCode()) * 31) + this.port) * 31) + this.inviteToken.hashCode()) * 31) + this.serverId.hashCode()) * 31) + this.verMin.hashCode();
    }
    public String toString() {
        StringBuilder sb = new StringBuilder("QRCodeResultInvite(api_ver=");
        sb.append(this.apiVer);
        sb.append(", lan_ipv4=");
        sb.append(this.lanIpv4);
        sb.append(", wan_ipv4=");
        sb.append(this.wanIpv4);
        sb.append(", lan_ipv6=");
        sb.append(this.lanIpv6);
        sb.append(", wan_ipv6=");
        sb.append(this.wanIpv6);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", invite_token=");
        sb.append(this.inviteToken);
        sb.append(", server_id=");
        sb.append(this.serverId);
        sb.append(", ver_min=");
        sb.append(this.verMin);
        sb.append(")");
        return sb.toString();
    }

    /* The invite's fields under the names the remotes screen reads; hosts 1-4 are the LAN and WAN addresses. */
    public final String getVersion() {
        return apiVer;
    }

    public final String getMinVersion() {
        return verMin;
    }

    /**
     * Host numbering puts both LAN fields first (1 is lanIpv4, 2 is lanIpv6) and then the WAN
     * ones. This differs from the field and wire order lan_ipv4, wan_ipv4, lan_ipv6, wan_ipv6.
     */
    public final String getHost1() {
        return lanIpv4;
    }

    public final String getHost2() {
        return lanIpv6;
    }

    public final String getHost3() {
        return wanIpv4;
    }

    public final String getHost4() {
        return wanIpv6;
    }

    /**
     * port and serverId have no getter here and are read from the public fields.
     */
    public final String getToken() {
        return inviteToken;
    }
}
