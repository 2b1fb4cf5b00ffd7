package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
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
 * Reads and writes ApiResultRssFeedItemAction as four optional keys: error_code, error_message,
 * item and ver_min.
 */
public final class ApiResultRssFeedItemActionSerializer implements GeneratedSerializer {
    public static final ApiResultRssFeedItemActionSerializer INSTANCE = new ApiResultRssFeedItemActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        ApiResultRssFeedItemActionSerializer apiResultRssFeedItemActionSerializer = INSTANCE;
        PluginGeneratedSerialDescriptor kdescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultRssFeedItemAction", apiResultRssFeedItemActionSerializer, 4);
        kdescriptor.addElement("error_code", true);
        kdescriptor.addElement("error_message", true);
        kdescriptor.addElement("item", true);
        kdescriptor.addElement("ver_min", true);
        descriptor = kdescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Typed Object so it can be passed back to p between reads. It is cast only when the
        // result is built.
        Object infoItem = null;

        String errorCode = null;
        String errorMessage = null;
        String ver_min = null;
        int index = 0;
        boolean loop = true;
        while(loop) {
            int realIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (realIndex) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    errorCode = beginStructure.decodeStringElement(descriptor2, 0);
                    index |= 0x01;
                    break;
                case 1:
                    errorMessage = beginStructure.decodeStringElement(descriptor2, 1);
                    index |= 0x02;
                    break;
                case 2:
                    infoItem = beginStructure.decodeSerializableElement(descriptor2, 2, RssFeedItemSerializer.INSTANCE, infoItem);
                    index |= 0x04;
                    break;
                case 3:
                    ver_min = beginStructure.decodeStringElement(descriptor2, 3);
                    index |= 0x08;
                    break;
                default:
                    throw new UnknownFieldException(realIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Bits 1, 2, 4 and 8 mark error_code, error_message, item and ver_min, in that order.
        return new ApiResultRssFeedItemAction(index, errorCode, errorMessage, (RssFeedItem) infoItem, ver_min);
    }

    @Override
    public void serialize(final Encoder encoder, Object value) {
        ApiResultRssFeedItemAction context = (ApiResultRssFeedItemAction) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // An empty error_code is left out unless w(serialDesc) is true.
        if (((beginStructure.shouldEncodeElementDefault(serialDesc, 0)) || !(Intrinsics.areEqual(context.errorCode, "")) )) {
            beginStructure.encodeStringElement(serialDesc, 0, context.errorCode);
        }
        if (((beginStructure.shouldEncodeElementDefault(serialDesc, 1)) || !(Intrinsics.areEqual(context.errorMessage, "")) )) {
            beginStructure.encodeStringElement(serialDesc, 1, context.errorMessage);
        }
        // A fresh RssFeedItem is built on every write only for this comparison. An item equal to
        // it is left out.
        if (((beginStructure.shouldEncodeElementDefault(serialDesc, 2)) || !(Intrinsics.areEqual(context.item, new RssFeedItem())) )) {
            beginStructure.encodeSerializableElement(serialDesc, 2, RssFeedItemSerializer.INSTANCE, context.item);
        }
        // A ver_min of "1.99" is left out. The reader must restore that same value for a missing
        // key, or ver_min changes across a round trip.
        if (((beginStructure.shouldEncodeElementDefault(serialDesc, 3)) || !(Intrinsics.areEqual(context.verMin, "1.99")) )) {
            beginStructure.encodeStringElement(serialDesc, 3, context.verMin);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer string_Serializer = StringSerializer.INSTANCE;
        // Order must match the descriptor indices: string, string, item, string.
        return new KSerializer[]{string_Serializer, string_Serializer, RssFeedItemSerializer.INSTANCE, string_Serializer};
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
