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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Writes PlainValueHolder under the TaskConnection descriptor. The mapping is url to text,
 * dl_speed to firstValue, dl_size to secondValue, status to textA, flag to textB.
 */
public final class TaskConnectionSerializer implements GeneratedSerializer {

    public static final TaskConnectionSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        TaskConnectionSerializer syncTaskConnectionSerializer = new TaskConnectionSerializer();
        INSTANCE = syncTaskConnectionSerializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.TaskConnection", syncTaskConnectionSerializer, 5);
        builder.addElement("url", true);
        builder.addElement("dl_speed", true);
        builder.addElement("dl_size", true);
        builder.addElement("status", true);
        builder.addElement("flag", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringCodec = StringSerializer.INSTANCE;
        IntSerializer intCodec = IntSerializer.INSTANCE;
        // Order must match the addElement order: string, int, int, string, string.
        return new KSerializer[]{stringCodec, intCodec, intCodec, stringCodec, stringCodec};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlainValueHolder syncTaskConnection = (PlainValueHolder) obj;
        Intrinsics.checkNotNull(syncTaskConnection, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Empty strings and zero ints are omitted unless composite.w(descriptor) is true. Decoding
        // restores exactly these defaults, so omitted values round-trip.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(syncTaskConnection.text, "")) {
            composite.encodeStringElement(serialDescriptor, 0, syncTaskConnection.text);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || syncTaskConnection.firstValue != 0) {
            composite.encodeIntElement(serialDescriptor, 1, syncTaskConnection.firstValue);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || syncTaskConnection.secondValue != 0) {
            composite.encodeIntElement(serialDescriptor, 2, syncTaskConnection.secondValue);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(syncTaskConnection.textA, "")) {
            composite.encodeStringElement(serialDescriptor, 3, syncTaskConnection.textA);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(syncTaskConnection.textB, "")) {
            composite.encodeStringElement(serialDescriptor, 4, syncTaskConnection.textB);
        }

        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        String url = null;
        String status = null;
        boolean reading = true;
        String flag = null;
        int dlSpeed = 0;
        int dlSize = 0;
        int mask = 0;
        // Each index sets one mask bit (1, 2, 4, 8, 16). Index -1 ends the loop and any other
        // index throws UnknownFieldException.
        while (reading) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                url = reader.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                dlSpeed = reader.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                dlSize = reader.decodeIntElement(serialDescriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                status = reader.decodeStringElement(serialDescriptor, 3);
                mask |= 8;
            } else {
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                flag = reader.decodeStringElement(serialDescriptor, 4);
                mask |= 16;
            }
        }
        reader.endStructure(serialDescriptor);
        PlainValueHolder plainValueHolder = new PlainValueHolder();
        // The string locals start as null, so the mask, not the local, decides when "" is stored.
        // Without it an absent key would leave null in the holder.
        if ((mask & 1) == 0) {
            plainValueHolder.text = "";
        } else {
            plainValueHolder.text = url;
        }
        if ((mask & 2) == 0) {
            plainValueHolder.firstValue = 0;
        } else {
            plainValueHolder.firstValue = dlSpeed;
        }
        if ((mask & 4) == 0) {
            plainValueHolder.secondValue = 0;
        } else {
            plainValueHolder.secondValue = dlSize;
        }
        if ((mask & 8) == 0) {
            plainValueHolder.textA = "";
        } else {
            plainValueHolder.textA = status;
        }
        if ((mask & 16) == 0) {
            plainValueHolder.textB = "";
        } else {
            plainValueHolder.textB = flag;
        }
        return plainValueHolder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
