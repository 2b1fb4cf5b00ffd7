/*
 * Holds twenty public mutable fields, nineteen strings and one NativeUpnpOperation, and treats
 * them as a single value. equals, hashCode and toString walk the same twenty fields in the same
 * order, from lanIp to memorySystemAvailable. A field added to one of these methods belongs in all
 * three. Callers set the fields directly; nothing in the class assigns them, so they start as
 * null.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;


public final class NativeStatistics {
    public static final NativeStatisticsCompanion Companion = new NativeStatisticsCompanion();

    public String bcipV4BtTcp;

    public String bcipV4BtUdp;

    public String bcipV4RaTcp;

    public String bcipV6BtTcp;

    public String bcipV6BtUdp;

    public String bcipV6RaTcp;

    public String lanIp;

    public String lanIpv6;

    public String listenPortTcp;

    public String listenPortUdp;

    public String listenPortWebui;

    public String memoryProcessUsed;

    public String memorySystemAvailable;

    public String memorySystemTotal;

    public String upnpLogs;

    /**
     * This is the only non-string field and the only one that hashCode guards against null; a null
     * value adds 0.
     */
    public NativeUpnpOperation upnpOperation;

    public String upnpState;

    public String upnpStatus;

    public String wanIp;

    public String wanIpv6;

    /**
     * Each field is compared with Intrinsics.areEqual, which treats two nulls as equal, so this
     * method accepts null in any field. The first mismatch returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rejects null and every other type, so comparing with null returns false.
        if (!(other instanceof NativeStatistics)) {
            return false;
        }
        NativeStatistics that = (NativeStatistics) other;
        if (!Intrinsics.areEqual(this.lanIp, that.lanIp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wanIp, that.wanIp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lanIpv6, that.lanIpv6)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wanIpv6, that.wanIpv6)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listenPortTcp, that.listenPortTcp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listenPortUdp, that.listenPortUdp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listenPortWebui, that.listenPortWebui)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bcipV4BtTcp, that.bcipV4BtTcp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bcipV4BtUdp, that.bcipV4BtUdp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bcipV6BtTcp, that.bcipV6BtTcp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bcipV6BtUdp, that.bcipV6BtUdp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bcipV4RaTcp, that.bcipV4RaTcp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bcipV6RaTcp, that.bcipV6RaTcp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upnpState, that.upnpState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upnpStatus, that.upnpStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upnpLogs, that.upnpLogs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upnpOperation, that.upnpOperation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memoryProcessUsed, that.memoryProcessUsed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memorySystemTotal, that.memorySystemTotal)) {
            return false;
        }
        return Intrinsics.areEqual(this.memorySystemAvailable, that.memorySystemAvailable);
    }

    /**
     * Equal objects hash alike because this method uses the same fields as equals. Because the
     * fields are public and mutable, changing one after the object is stored in a HashMap or
     * HashSet changes its hash under the stored entry.
     */
    @Override
    public int hashCode() {
        // Uses the 31-multiplier fold in equals order. With lanIp "a" (97) and wanIp "b" (98), the
        // first two steps give 97 * 31 + 98 = 3105, and later steps wrap silently on int overflow.
        // Every string field is dereferenced here, so all nineteen must be non-null before this is
        // called.
        int result = this.lanIp.hashCode();
        result = result * 31 + this.wanIp.hashCode();
        result = result * 31 + this.lanIpv6.hashCode();
        result = result * 31 + this.wanIpv6.hashCode();
        result = result * 31 + this.listenPortTcp.hashCode();
        result = result * 31 + this.listenPortUdp.hashCode();
        result = result * 31 + this.listenPortWebui.hashCode();
        result = result * 31 + this.bcipV4BtTcp.hashCode();
        result = result * 31 + this.bcipV4BtUdp.hashCode();
        result = result * 31 + this.bcipV6BtTcp.hashCode();
        result = result * 31 + this.bcipV6BtUdp.hashCode();
        result = result * 31 + this.bcipV4RaTcp.hashCode();
        result = result * 31 + this.bcipV6RaTcp.hashCode();
        result = result * 31 + this.upnpState.hashCode();
        result = result * 31 + this.upnpStatus.hashCode();
        result = result * 31 + this.upnpLogs.hashCode();
        result = result * 31 + (this.upnpOperation == null ? 0 : this.upnpOperation.hashCode());
        result = result * 31 + this.memoryProcessUsed.hashCode();
        result = result * 31 + this.memorySystemTotal.hashCode();
        return result * 31 + this.memorySystemAvailable.hashCode();
    }

    @Override
    public String toString() {
        // Labels use the snake_case element names, for example lan_ip for lanIp, in equals order.
        // A null field prints as "null" through StringBuilder.append.
        return new StringBuilder().append("NativeStatistics(lan_ip=").append(this.lanIp).append(", wan_ip=").append(this.wanIp).append(", lan_ipv6=").append(this.lanIpv6).append(", wan_ipv6=").append(this.wanIpv6).append(", listen_port_tcp=").append(this.listenPortTcp).append(", listen_port_udp=").append(this.listenPortUdp).append(", listen_port_webui=").append(this.listenPortWebui).append(", bcip_v4_bt_tcp=").append(this.bcipV4BtTcp).append(", bcip_v4_bt_udp=").append(this.bcipV4BtUdp).append(", bcip_v6_bt_tcp=").append(this.bcipV6BtTcp).append(", bcip_v6_bt_udp=").append(this.bcipV6BtUdp).append(", bcip_v4_ra_tcp=").append(this.bcipV4RaTcp).append(", bcip_v6_ra_tcp=").append(this.bcipV6RaTcp).append(", upnp_state=").append(this.upnpState).append(", upnp_status=").append(this.upnpStatus).append(", upnp_logs=").append(this.upnpLogs).append(", upnp_operation=").append(this.upnpOperation).append(", memory_process_used=").append(this.memoryProcessUsed).append(", memory_system_total=").append(this.memorySystemTotal).append(", memory_system_available=").append(this.memorySystemAvailable).append(")").toString();
    }
}
