package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for NativeStatistics with 20 fields. Each field has one descriptor index, one bit in
 * the decode mask and one default. All three must move together when a field is added or
 * reordered.
 */
public final class NativeStatisticsSerializer implements GeneratedSerializer {
    public static final NativeStatisticsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NativeStatisticsSerializer serializer = new NativeStatisticsSerializer();
        INSTANCE = serializer;
        // The order of the m calls gives the fields their indices 0..19, which a(), c() and b()
        // all use. Inserting a name mid-list shifts every later index and mask bit. Every field is
        // registered with true, and c() supplies a default for any field it does not see.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.NativeStatistics", serializer, 20);
        descriptorBuilder.addElement("lan_ip", true);
        descriptorBuilder.addElement("wan_ip", true);
        descriptorBuilder.addElement("lan_ipv6", true);
        descriptorBuilder.addElement("wan_ipv6", true);
        descriptorBuilder.addElement("listen_port_tcp", true);
        descriptorBuilder.addElement("listen_port_udp", true);
        descriptorBuilder.addElement("listen_port_webui", true);
        descriptorBuilder.addElement("bcip_v4_bt_tcp", true);
        descriptorBuilder.addElement("bcip_v4_bt_udp", true);
        descriptorBuilder.addElement("bcip_v6_bt_tcp", true);
        descriptorBuilder.addElement("bcip_v6_bt_udp", true);
        descriptorBuilder.addElement("bcip_v4_ra_tcp", true);
        descriptorBuilder.addElement("bcip_v6_ra_tcp", true);
        descriptorBuilder.addElement("upnp_state", true);
        descriptorBuilder.addElement("upnp_status", true);
        descriptorBuilder.addElement("upnp_logs", true);
        descriptorBuilder.addElement("upnp_operation", true);
        descriptorBuilder.addElement("memory_process_used", true);
        descriptorBuilder.addElement("memory_system_total", true);
        descriptorBuilder.addElement("memory_system_available", true);
        descriptor = descriptorBuilder;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Returns one serializer per descriptor index, in index order. Slot 16 is the only one
        // built from NativeUpnpOperationSerializer, matching case 16 in c() and index 16 in b().
        KSerializer aStringSerializer = StringSerializer.INSTANCE;
        KSerializer aStringSerializer2 = StringSerializer.INSTANCE;
        KSerializer aStringSerializer3 = StringSerializer.INSTANCE;
        KSerializer aStringSerializer4 = StringSerializer.INSTANCE;
        KSerializer aStringSerializer5 = StringSerializer.INSTANCE;
        KSerializer aStringSerializer6 = StringSerializer.INSTANCE;
        KSerializer aStringSerializer7 = StringSerializer.INSTANCE;
        KSerializer aStringSerializer8 = StringSerializer.INSTANCE;
        KSerializer aStringSerializer9 = StringSerializer.INSTANCE;
        KSerializer aStringSerializer10 = StringSerializer.INSTANCE;
        KSerializer aStringSerializer11 = StringSerializer.INSTANCE;
        KSerializer aStringSerializer12 = StringSerializer.INSTANCE;
        KSerializer aStringSerializer13 = StringSerializer.INSTANCE;
        KSerializer aStringSerializer14 = StringSerializer.INSTANCE;
        KSerializer aStringSerializer15 = StringSerializer.INSTANCE;
        KSerializer aStringSerializer16 = StringSerializer.INSTANCE;
        KSerializer upnpOperationSerializer = BuiltinSerializersKt.getNullable(NativeUpnpOperationSerializer.INSTANCE);
        KSerializer aStringSerializer17 = StringSerializer.INSTANCE;
        KSerializer aStringSerializer18 = StringSerializer.INSTANCE;
        KSerializer aStringSerializer19 = StringSerializer.INSTANCE;

        // These copies only relabel locals. The array still puts the first sixteen at indices
        // 0..15, upnpOperationSerializer at 16, and the last three at 17..19, so the slot order
        // matches the descriptor.
        KSerializer aStringSerializer20 = aStringSerializer19;
        KSerializer aStringSerializer21 = aStringSerializer18;
        KSerializer aStringSerializer22 = aStringSerializer17;
        KSerializer aStringSerializer23 = aStringSerializer16;
        KSerializer aStringSerializer24 = aStringSerializer15;
        KSerializer aStringSerializer25 = aStringSerializer14;
        KSerializer aStringSerializer26 = aStringSerializer13;
        KSerializer aStringSerializer27 = aStringSerializer12;
        KSerializer aStringSerializer28 = aStringSerializer11;
        KSerializer aStringSerializer29 = aStringSerializer10;
        KSerializer aStringSerializer30 = aStringSerializer9;
        KSerializer aStringSerializer31 = aStringSerializer8;
        KSerializer aStringSerializer32 = aStringSerializer7;
        KSerializer aStringSerializer33 = aStringSerializer6;
        KSerializer aStringSerializer34 = aStringSerializer5;
        KSerializer aStringSerializer35 = aStringSerializer4;
        KSerializer aStringSerializer36 = aStringSerializer3;
        KSerializer aStringSerializer37 = aStringSerializer2;
        return new KSerializer[]{aStringSerializer, aStringSerializer37, aStringSerializer36, aStringSerializer35, aStringSerializer34, aStringSerializer33, aStringSerializer32, aStringSerializer31, aStringSerializer30, aStringSerializer29, aStringSerializer28, aStringSerializer27, aStringSerializer26, aStringSerializer25, aStringSerializer24, aStringSerializer23, upnpOperationSerializer, aStringSerializer22, aStringSerializer21, aStringSerializer20};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Stays null unless index 16 is read. On a repeated index 16 the previous value is passed
        // back into n().
        NativeUpnpOperation value17 = null;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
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
        // The mask i records which indices were read: index n sets bit 1 << n. For example, index
        // 13 sets 8192, index 16 sets 65536 and index 19 sets 524288. Twenty fields need bits
        // 0..19, so an int is wide enough.
        boolean reading = true;
        int i = 0;
        while (reading) {
            int index = input.decodeElementIndex(descriptor2);
            switch (index) {
                // An index of -1 ends the loop. Any index outside 0..19 reaches the default branch
                // and throws UnknownFieldException instead of being skipped.
                case -1:
                    reading = false;
                    break;
                case 0:
                    value = input.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    value2 = input.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    value3 = input.decodeStringElement(descriptor2, 2);
                    i |= 4;
                    break;
                case 3:
                    value4 = input.decodeStringElement(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    value5 = input.decodeStringElement(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    value6 = input.decodeStringElement(descriptor2, 5);
                    i |= 32;
                    break;
                case 6:
                    value7 = input.decodeStringElement(descriptor2, 6);
                    i |= 64;
                    break;
                case 7:
                    value8 = input.decodeStringElement(descriptor2, 7);
                    i |= 128;
                    break;
                case 8:
                    value9 = input.decodeStringElement(descriptor2, 8);
                    i |= 256;
                    break;
                case 9:
                    value10 = input.decodeStringElement(descriptor2, 9);
                    i |= 512;
                    break;
                case 10:
                    value11 = input.decodeStringElement(descriptor2, 10);
                    i |= 1024;
                    break;
                case 11:
                    value12 = input.decodeStringElement(descriptor2, 11);
                    i |= 2048;
                    break;
                case 12:
                    value13 = input.decodeStringElement(descriptor2, 12);
                    i |= 4096;
                    break;
                case 13:
                    value14 = input.decodeStringElement(descriptor2, 13);
                    i |= 8192;
                    break;
                case 14:
                    value15 = input.decodeStringElement(descriptor2, 14);
                    i |= 16384;
                    break;
                case 15:
                    value16 = input.decodeStringElement(descriptor2, 15);
                    i |= 32768;
                    break;
                case 16:
                    value17 = (NativeUpnpOperation) input.decodeNullableSerializableElement(descriptor2, 16, NativeUpnpOperationSerializer.INSTANCE, value17);
                    i |= 65536;
                    break;
                case 17:
                    str = input.decodeStringElement(descriptor2, 17);
                    i |= 131072;
                    break;
                case 18:
                    str2 = input.decodeStringElement(descriptor2, 18);
                    i |= 262144;
                    break;
                case 19:
                    str3 = input.decodeStringElement(descriptor2, 19);
                    i |= 524288;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        SerialDescriptor serialDescriptor = descriptor2;
        input.endStructure(serialDescriptor);
        // Every field is assigned from the mask. A set bit takes the read value; a clear bit gives
        // "" for the string fields and null for upnpOperation. An absent string and an empty one
        // therefore both end as "".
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
        // Bit 16 is the only field whose fallback is null rather than "". Code reading
        // upnpOperation must handle null.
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
        // The last field returns in both branches, so nothing runs after the final mask check.
        if ((i & 524288) == 0) {
            statistics.memorySystemAvailable = "";
            return statistics;
        }
        statistics.memorySystemAvailable = str3;
        return statistics;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NativeStatistics value = (NativeStatistics) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        if (output.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(value.lanIp, "")) {
            output.encodeStringElement(descriptor2, 0, value.lanIp);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(value.wanIp, "")) {
            output.encodeStringElement(descriptor2, 1, value.wanIp);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(value.lanIpv6, "")) {
            output.encodeStringElement(descriptor2, 2, value.lanIpv6);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(value.wanIpv6, "")) {
            output.encodeStringElement(descriptor2, 3, value.wanIpv6);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 4) || !Intrinsics.areEqual(value.listenPortTcp, "")) {
            output.encodeStringElement(descriptor2, 4, value.listenPortTcp);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 5) || !Intrinsics.areEqual(value.listenPortUdp, "")) {
            output.encodeStringElement(descriptor2, 5, value.listenPortUdp);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 6) || !Intrinsics.areEqual(value.listenPortWebui, "")) {
            output.encodeStringElement(descriptor2, 6, value.listenPortWebui);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 7) || !Intrinsics.areEqual(value.bcipV4BtTcp, "")) {
            output.encodeStringElement(descriptor2, 7, value.bcipV4BtTcp);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 8) || !Intrinsics.areEqual(value.bcipV4BtUdp, "")) {
            output.encodeStringElement(descriptor2, 8, value.bcipV4BtUdp);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 9) || !Intrinsics.areEqual(value.bcipV6BtTcp, "")) {
            output.encodeStringElement(descriptor2, 9, value.bcipV6BtTcp);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 10) || !Intrinsics.areEqual(value.bcipV6BtUdp, "")) {
            output.encodeStringElement(descriptor2, 10, value.bcipV6BtUdp);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 11) || !Intrinsics.areEqual(value.bcipV4RaTcp, "")) {
            output.encodeStringElement(descriptor2, 11, value.bcipV4RaTcp);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 12) || !Intrinsics.areEqual(value.bcipV6RaTcp, "")) {
            output.encodeStringElement(descriptor2, 12, value.bcipV6RaTcp);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 13) || !Intrinsics.areEqual(value.upnpState, "")) {
            output.encodeStringElement(descriptor2, 13, value.upnpState);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 14) || !Intrinsics.areEqual(value.upnpStatus, "")) {
            output.encodeStringElement(descriptor2, 14, value.upnpStatus);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 15) || !Intrinsics.areEqual(value.upnpLogs, "")) {
            output.encodeStringElement(descriptor2, 15, value.upnpLogs);
        }
        // This field is tested against null rather than "" and goes through p() with
        // NativeUpnpOperationSerializer. A null here is written only when w(descriptor2) is true.
        if (output.shouldEncodeElementDefault(descriptor2, 16) || value.upnpOperation != null) {
            output.encodeNullableSerializableElement(descriptor2, 16, NativeUpnpOperationSerializer.INSTANCE, value.upnpOperation);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 17) || !Intrinsics.areEqual(value.memoryProcessUsed, "")) {
            output.encodeStringElement(descriptor2, 17, value.memoryProcessUsed);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 18) || !Intrinsics.areEqual(value.memorySystemTotal, "")) {
            output.encodeStringElement(descriptor2, 18, value.memorySystemTotal);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 19) || !Intrinsics.areEqual(value.memorySystemAvailable, "")) {
            output.encodeStringElement(descriptor2, 19, value.memorySystemAvailable);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
