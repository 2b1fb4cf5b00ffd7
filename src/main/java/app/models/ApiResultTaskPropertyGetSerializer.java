package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for ApiResultTaskPropertyGet with six fields that may each be absent. Filling in
 * defaults for missing fields is left to the constructor it calls.
 */
public final class ApiResultTaskPropertyGetSerializer implements GeneratedSerializer {
    public static final ApiResultTaskPropertyGetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    static {
        ApiResultTaskPropertyGetSerializer serializerVar = new ApiResultTaskPropertyGetSerializer();
        INSTANCE = serializerVar;
        // The element count 6 must match the m calls. Their order gives indices 0..5, which a, c
        // and b all use.
        PluginGeneratedSerialDescriptor descVar = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultTaskPropertyGet", serializerVar, 6);
        descVar.addElement("error_code", true);
        descVar.addElement("error_message", true);
        descVar.addElement("string_value", true);
        descVar.addElement("int_value", true);
        descVar.addElement("bool_value", true);
        descVar.addElement("ver_min", true);
        descriptor = descVar;
    }
    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Slot 3 is an int and slot 4 a boolean; the rest are strings, following descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, intSerializer, booleanSerializer, stringSerializer};
    }
    @Override
    public Object deserialize(Decoder decoder) {
        boolean done;
        int index;
        int seen;
        int known;
        String str5, str4, str3;
        boolean bool;
        String str2;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        done = true;
        seen = 0;
        known = 0;
        bool = false;
        str5 = null;
        str4 = null;
        str3 = null;
        str2 = null;
        // Each field read sets bit 1 << index, so reading only int_value and bool_value gives seen
        // = 0x8 | 0x10 = 0x18. -1 ends the loop and any other index throws. A repeated field
        // overwrites the earlier value.
        while (done) {
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    done = false;
                    break;
                case 0:
                    str5 = input.decodeStringElement(descriptor, 0);
                    seen = seen | 0x1;
                    break;
                case 1:
                    str4 = input.decodeStringElement(descriptor, 1);
                    seen = seen | 0x2;
                    break;
                case 2:
                    str3 = input.decodeStringElement(descriptor, 2);
                    seen = seen | 0x4;
                    break;
                case 3:
                    known = input.decodeIntElement(descriptor, 3);
                    seen = seen | 0x8;
                    break;
                case 4:
                    bool = input.decodeBooleanElement(descriptor, 4);
                    seen = seen | 0x10;
                    break;
                case 5:
                    str2 = input.decodeStringElement(descriptor, 5);
                    seen = seen | 0x20;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // The argument order differs from index order. The int comes before the strings, ver_min
        // (index 5) is the last string, and the boolean is last.
        return new ApiResultTaskPropertyGet(seen, known, str5, str4, str3, str2, bool);
    }
    @Override
    public void serialize(Encoder encoder, Object o) {
        ApiResultTaskPropertyGet value = (ApiResultTaskPropertyGet) o;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.errorCode, "")) {
            output.encodeStringElement(descriptor, 0, value.errorCode);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.errorMessage, "")) {
            output.encodeStringElement(descriptor, 1, value.errorMessage);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.stringValue, "")) {
            output.encodeStringElement(descriptor, 2, value.stringValue);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.intValue != 0) {
            // The argument order here is index, value, descriptor, unlike the string writes.
            output.encodeIntElement(descriptor, 3, value.intValue);
        }
        // boolValue is written only when true, so after a round trip false and absent look the
        // same.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.boolValue) {
            output.encodeBooleanElement(descriptor, 4, value.boolValue);
        }
        // ver_min is left out when it equals "1.75". Reading it back depends on the constructor
        // defaulting ver_min to that same value.
        if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.verMin, "1.75")) {
            output.encodeStringElement(descriptor, 5, value.verMin);
        }
        output.endStructure(descriptor);
    }
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
