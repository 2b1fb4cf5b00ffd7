/*
 * Converts NativeStatistics to and from a twenty-element object holding addresses, listen ports,
 * the bcip entries, UPnP state, status, logs and operation, and memory figures. Decoding takes
 * elements in whatever order the input gives and records each index as bit 1 << index in a mask.
 * After the structure closes, it copies each value into a fresh NativeStatistics or writes that
 * field's default. Encoding mirrors this and leaves out elements equal to their defaults. Element
 * 16, upnp_operation, is the only one not read as a string: it goes through
 * NativeUpnpOperationSerializer and defaults to null instead of "".
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class NativeStatisticsSerializer implements w8.w_2 {
    public static final NativeStatisticsSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        NativeStatisticsSerializer serializer = new NativeStatisticsSerializer();
        INSTANCE = serializer;
        // The count 20 must equal the number of names added below. The order of the names sets the
        // indices 0 to 19 that a(), c() and b() share, so inserting a name in the middle shifts
        // every later index and mask bit.
        w8.P_2 descriptorBuilder = new w8.P_2("com.selvalio.android.models.NativeStatistics", serializer, 20);
        descriptorBuilder.m("lan_ip", true);
        descriptorBuilder.m("wan_ip", true);
        descriptorBuilder.m("lan_ipv6", true);
        descriptorBuilder.m("wan_ipv6", true);
        descriptorBuilder.m("listen_port_tcp", true);
        descriptorBuilder.m("listen_port_udp", true);
        descriptorBuilder.m("listen_port_webui", true);
        descriptorBuilder.m("bcip_v4_bt_tcp", true);
        descriptorBuilder.m("bcip_v4_bt_udp", true);
        descriptorBuilder.m("bcip_v6_bt_tcp", true);
        descriptorBuilder.m("bcip_v6_bt_udp", true);
        descriptorBuilder.m("bcip_v4_ra_tcp", true);
        descriptorBuilder.m("bcip_v6_ra_tcp", true);
        descriptorBuilder.m("upnp_state", true);
        descriptorBuilder.m("upnp_status", true);
        descriptorBuilder.m("upnp_logs", true);
        descriptorBuilder.m("upnp_operation", true);
        descriptorBuilder.m("memory_process_used", true);
        descriptorBuilder.m("memory_system_total", true);
        descriptorBuilder.m("memory_system_available", true);
        descriptor = descriptorBuilder;
    }

    @Override // w8.w_2
    public final s8.a_2[] a() {
        // Returns one serializer per element in descriptor order. All are string serializers
        // except index 16, which is NativeUpnpOperationSerializer passed through F4.b_2.p.
        s8.a_2 aStringSerializer = w8.a0_2.a;
        s8.a_2 aStringSerializer2 = w8.a0_2.a;
        s8.a_2 aStringSerializer3 = w8.a0_2.a;
        s8.a_2 aStringSerializer4 = w8.a0_2.a;
        s8.a_2 aStringSerializer5 = w8.a0_2.a;
        s8.a_2 aStringSerializer6 = w8.a0_2.a;
        s8.a_2 aStringSerializer7 = w8.a0_2.a;
        s8.a_2 aStringSerializer8 = w8.a0_2.a;
        s8.a_2 aStringSerializer9 = w8.a0_2.a;
        s8.a_2 aStringSerializer10 = w8.a0_2.a;
        s8.a_2 aStringSerializer11 = w8.a0_2.a;
        s8.a_2 aStringSerializer12 = w8.a0_2.a;
        s8.a_2 aStringSerializer13 = w8.a0_2.a;
        s8.a_2 aStringSerializer14 = w8.a0_2.a;
        s8.a_2 aStringSerializer15 = w8.a0_2.a;
        s8.a_2 aStringSerializer16 = w8.a0_2.a;
        s8.a_2 upnpOperationSerializer = F4.b_2.p(NativeUpnpOperationSerializer.INSTANCE);
        s8.a_2 aStringSerializer17 = w8.a0_2.a;
        s8.a_2 aStringSerializer18 = w8.a0_2.a;
        s8.a_2 aStringSerializer19 = w8.a0_2.a;

        // These assignments only rename. Traced through, the array below still lists elements 0 to
        // 19 in order, with the UPnP serializer at position 16.
        s8.a_2 aStringSerializer20 = aStringSerializer19;
        s8.a_2 aStringSerializer21 = aStringSerializer18;
        s8.a_2 aStringSerializer22 = aStringSerializer17;
        s8.a_2 aStringSerializer23 = aStringSerializer16;
        s8.a_2 aStringSerializer24 = aStringSerializer15;
        s8.a_2 aStringSerializer25 = aStringSerializer14;
        s8.a_2 aStringSerializer26 = aStringSerializer13;
        s8.a_2 aStringSerializer27 = aStringSerializer12;
        s8.a_2 aStringSerializer28 = aStringSerializer11;
        s8.a_2 aStringSerializer29 = aStringSerializer10;
        s8.a_2 aStringSerializer30 = aStringSerializer9;
        s8.a_2 aStringSerializer31 = aStringSerializer8;
        s8.a_2 aStringSerializer32 = aStringSerializer7;
        s8.a_2 aStringSerializer33 = aStringSerializer6;
        s8.a_2 aStringSerializer34 = aStringSerializer5;
        s8.a_2 aStringSerializer35 = aStringSerializer4;
        s8.a_2 aStringSerializer36 = aStringSerializer3;
        s8.a_2 aStringSerializer37 = aStringSerializer2;
        return new s8.a_2[]{aStringSerializer, aStringSerializer37, aStringSerializer36, aStringSerializer35, aStringSerializer34, aStringSerializer33, aStringSerializer32, aStringSerializer31, aStringSerializer30, aStringSerializer29, aStringSerializer28, aStringSerializer27, aStringSerializer26, aStringSerializer25, aStringSerializer24, aStringSerializer23, upnpOperationSerializer, aStringSerializer22, aStringSerializer21, aStringSerializer20};
    }

    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        // value17 holds the UPnP operation. The string locals stay null until their element is
        // read, and a null one is never stored, because the mask picks the default instead.
        NativeUpnpOperation value17 = null;
        u8.f_2 descriptor2 = descriptor;
        v8.a_2 input = decoder.f(descriptor2);
        String value = null;
        String value2 = null;
        String value3 = null;
        String value4 = null;
        String value5 = null;
        String value6 = null;
        String value7 = null;
        String value8 = null;
        String value9 = null;
        String value10 = null;
        String value11 = null;
        String value12 = null;
        String value13 = null;
        String value14 = null;
        String value15 = null;
        String value16 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean reading = true;
        // i collects one presence bit per element. With twenty elements the highest bit is 1 << 19
        // = 524288, well inside an int.
        int i = 0;
        while (reading) {
            // -1 marks the end of the object and stops the loop; any other index must be one of
            // the descriptor's 0 to 19.
            int index = input.s(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    value = input.g(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    value2 = input.g(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    value3 = input.g(descriptor2, 2);
                    i |= 4;
                    break;
                case 3:
                    value4 = input.g(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    value5 = input.g(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    value6 = input.g(descriptor2, 5);
                    i |= 32;
                    break;
                case 6:
                    value7 = input.g(descriptor2, 6);
                    i |= 64;
                    break;
                case 7:
                    value8 = input.g(descriptor2, 7);
                    i |= 128;
                    break;
                case 8:
                    value9 = input.g(descriptor2, 8);
                    i |= 256;
                    break;
                case 9:
                    value10 = input.g(descriptor2, 9);
                    i |= 512;
                    break;
                case 10:
                    value11 = input.g(descriptor2, 10);
                    i |= 1024;
                    break;
                case 11:
                    value12 = input.g(descriptor2, 11);
                    i |= 2048;
                    break;
                case 12:
                    value13 = input.g(descriptor2, 12);
                    i |= 4096;
                    break;
                case 13:
                    value14 = input.g(descriptor2, 13);
                    i |= 8192;
                    break;
                case 14:
                    value15 = input.g(descriptor2, 14);
                    i |= 16384;
                    break;
                case 15:
                    value16 = input.g(descriptor2, 15);
                    i |= 32768;
                    break;
                case 16:
                    // Decoded with the operation serializer, passing in the value read so far for
                    // this element.
                    value17 = (NativeUpnpOperation) input.n(descriptor2, 16, NativeUpnpOperationSerializer.INSTANCE, value17);
                    i |= 65536;
                    break;
                case 17:
                    str = input.g(descriptor2, 17);
                    i |= 131072;
                    break;
                case 18:
                    str2 = input.g(descriptor2, 18);
                    i |= 262144;
                    break;
                case 19:
                    str3 = input.g(descriptor2, 19);
                    i |= 524288;
                    break;
                // Any index past 19 fails with UnknownFieldException rather than being skipped.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        u8.f_2 serialDescriptor = descriptor2;
        // The structure is closed before the model is built, once every element has been consumed.
        input.z(serialDescriptor);
        // The model is filled field by field from the mask. For input with only lan_ip and
        // memory_system_available, i = 1 + 524288 = 524289. lanIp and memorySystemAvailable take
        // the decoded strings, the other sixteen string fields become "", and upnpOperation stays
        // null.
        NativeStatistics statistics = new NativeStatistics();
        if ((i & 1) == 0) {
            statistics.lanIp = "";
        } else {
            statistics.lanIp = value;
        }
        if ((i & 2) == 0) {
            statistics.wanIp = "";
        } else {
            statistics.wanIp = value2;
        }
        if ((i & 4) == 0) {
            statistics.lanIpv6 = "";
        } else {
            statistics.lanIpv6 = value3;
        }
        if ((i & 8) == 0) {
            statistics.wanIpv6 = "";
        } else {
            statistics.wanIpv6 = value4;
        }
        if ((i & 16) == 0) {
            statistics.listenPortTcp = "";
        } else {
            statistics.listenPortTcp = value5;
        }
        if ((i & 32) == 0) {
            statistics.listenPortUdp = "";
        } else {
            statistics.listenPortUdp = value6;
        }
        if ((i & 64) == 0) {
            statistics.listenPortWebui = "";
        } else {
            statistics.listenPortWebui = value7;
        }
        if ((i & 128) == 0) {
            statistics.bcipV4BtTcp = "";
        } else {
            statistics.bcipV4BtTcp = value8;
        }
        if ((i & 256) == 0) {
            statistics.bcipV4BtUdp = "";
        } else {
            statistics.bcipV4BtUdp = value9;
        }
        if ((i & 512) == 0) {
            statistics.bcipV6BtTcp = "";
        } else {
            statistics.bcipV6BtTcp = value10;
        }
        if ((i & 1024) == 0) {
            statistics.bcipV6BtUdp = "";
        } else {
            statistics.bcipV6BtUdp = value11;
        }
        if ((i & 2048) == 0) {
            statistics.bcipV4RaTcp = "";
        } else {
            statistics.bcipV4RaTcp = value12;
        }
        if ((i & 4096) == 0) {
            statistics.bcipV6RaTcp = "";
        } else {
            statistics.bcipV6RaTcp = value13;
        }
        if ((i & 8192) == 0) {
            statistics.upnpState = "";
        } else {
            statistics.upnpState = value14;
        }
        if ((i & 16384) == 0) {
            statistics.upnpStatus = "";
        } else {
            statistics.upnpStatus = value15;
        }
        if ((i & 32768) == 0) {
            statistics.upnpLogs = "";
        } else {
            statistics.upnpLogs = value16;
        }
        // An absent upnp_operation leaves the field null, matching the null check the encoder
        // uses.
        if ((i & 65536) == 0) {
            statistics.upnpOperation = null;
        } else {
            statistics.upnpOperation = value17;
        }
        if ((i & 131072) == 0) {
            statistics.memoryProcessUsed = "";
        } else {
            statistics.memoryProcessUsed = str;
        }
        if ((i & 262144) == 0) {
            statistics.memorySystemTotal = "";
        } else {
            statistics.memorySystemTotal = str2;
        }
        // Both branches for the last field return, so this check ends the method.
        if ((i & 524288) == 0) {
            statistics.memorySystemAvailable = "";
            return statistics;
        }
        statistics.memorySystemAvailable = str3;
        return statistics;
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        NativeStatistics value = (NativeStatistics) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        u8.f_2 descriptor2 = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(descriptor2);
        // The index passed to u decides the key: writing lanIp under another index would put it
        // under that element's name.
        if (output.w(descriptor2) || !Intrinsics.areEqual(value.lanIp, "")) {
            output.u(descriptor2, 0, value.lanIp);
        }
        if (output.w(descriptor2) || !Intrinsics.areEqual(value.wanIp, "")) {
            output.u(descriptor2, 1, value.wanIp);
        }
        if (output.w(descriptor2) || !Intrinsics.areEqual(value.lanIpv6, "")) {
            output.u(descriptor2, 2, value.lanIpv6);
        }
        if (output.w(descriptor2) || !Intrinsics.areEqual(value.wanIpv6, "")) {
            output.u(descriptor2, 3, value.wanIpv6);
        }
        if (output.w(descriptor2) || !Intrinsics.areEqual(value.listenPortTcp, "")) {
            output.u(descriptor2, 4, value.listenPortTcp);
        }
        if (output.w(descriptor2) || !Intrinsics.areEqual(value.listenPortUdp, "")) {
            output.u(descriptor2, 5, value.listenPortUdp);
        }
        if (output.w(descriptor2) || !Intrinsics.areEqual(value.listenPortWebui, "")) {
            output.u(descriptor2, 6, value.listenPortWebui);
        }
        if (output.w(descriptor2) || !Intrinsics.areEqual(value.bcipV4BtTcp, "")) {
            output.u(descriptor2, 7, value.bcipV4BtTcp);
        }
        if (output.w(descriptor2) || !Intrinsics.areEqual(value.bcipV4BtUdp, "")) {
            output.u(descriptor2, 8, value.bcipV4BtUdp);
        }
        if (output.w(descriptor2) || !Intrinsics.areEqual(value.bcipV6BtTcp, "")) {
            output.u(descriptor2, 9, value.bcipV6BtTcp);
        }
        if (output.w(descriptor2) || !Intrinsics.areEqual(value.bcipV6BtUdp, "")) {
            output.u(descriptor2, 10, value.bcipV6BtUdp);
        }
        if (output.w(descriptor2) || !Intrinsics.areEqual(value.bcipV4RaTcp, "")) {
            output.u(descriptor2, 11, value.bcipV4RaTcp);
        }
        if (output.w(descriptor2) || !Intrinsics.areEqual(value.bcipV6RaTcp, "")) {
            output.u(descriptor2, 12, value.bcipV6RaTcp);
        }
        if (output.w(descriptor2) || !Intrinsics.areEqual(value.upnpState, "")) {
            output.u(descriptor2, 13, value.upnpState);
        }
        if (output.w(descriptor2) || !Intrinsics.areEqual(value.upnpStatus, "")) {
            output.u(descriptor2, 14, value.upnpStatus);
        }
        if (output.w(descriptor2) || !Intrinsics.areEqual(value.upnpLogs, "")) {
            output.u(descriptor2, 15, value.upnpLogs);
        }
        // Here the default is null, so an operation that is set is always written, and a null one
        // is written only when w forces defaults.
        if (output.w(descriptor2) || value.upnpOperation != null) {
            output.p(descriptor2, 16, NativeUpnpOperationSerializer.INSTANCE, value.upnpOperation);
        }
        if (output.w(descriptor2) || !Intrinsics.areEqual(value.memoryProcessUsed, "")) {
            output.u(descriptor2, 17, value.memoryProcessUsed);
        }
        if (output.w(descriptor2) || !Intrinsics.areEqual(value.memorySystemTotal, "")) {
            output.u(descriptor2, 18, value.memorySystemTotal);
        }
        if (output.w(descriptor2) || !Intrinsics.areEqual(value.memorySystemAvailable, "")) {
            output.u(descriptor2, 19, value.memorySystemAvailable);
        }
        // Ends the structure opened by encoder.a, after all twenty element checks.
        output.v(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
