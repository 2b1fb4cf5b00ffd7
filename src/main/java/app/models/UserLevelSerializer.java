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
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for UserLevel with six optional int elements, each decoding to 0 when absent.
 */
public final class UserLevelSerializer implements GeneratedSerializer {
    public static final UserLevelSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        UserLevelSerializer serializer = new UserLevelSerializer();
        INSTANCE = serializer;
        // Element indices 0 to 5 come from this order, and both b() and c() depend on it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.UserLevel", serializer, 6);
        pluginGeneratedSerialDescriptor.addElement("level", true);
        pluginGeneratedSerialDescriptor.addElement("longTermSeed", true);
        pluginGeneratedSerialDescriptor.addElement("snapshot", true);
        pluginGeneratedSerialDescriptor.addElement("rss", true);
        pluginGeneratedSerialDescriptor.addElement("ad", true);
        pluginGeneratedSerialDescriptor.addElement("remoteControl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CompositeEncoder output;
        UserLevel value = (UserLevel) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = UserLevelSerializer.descriptor;
        output = encoder.beginStructure(descriptor);
        // A zero field is written only when output.w(descriptor) is true. c() restores absent
        // fields as 0, so omitting them does not change the result. Here l takes the index first
        // and the descriptor last, unlike the other writes.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.level != 0) {
            output.encodeIntElement(descriptor, 0, value.level);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.longTermSeed != 0) {
            output.encodeIntElement(descriptor, 1, value.longTermSeed);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.snapshot != 0) {
            output.encodeIntElement(descriptor, 2, value.snapshot);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.rss != 0) {
            output.encodeIntElement(descriptor, 3, value.rss);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.ad != 0) {
            output.encodeIntElement(descriptor, 4, value.ad);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.remoteControl != 0) {
            output.encodeIntElement(descriptor, 5, value.remoteControl);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UserLevelSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean shouldContinueDecoding = true;
        int level = 0;
        int longTermSeed = 0;
        // bit n is set once element n has been read
        int seenMask = 0;
        int snapshot = 0;
        int rss = 0;
        int ad = 0;
        int remoteControl = 0;
        while (shouldContinueDecoding) {
            // Index -1 ends the loop, and any other index outside 0 to 5 throws
            // UnknownFieldException. When all six elements arrive, seenMask ends at 63.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    shouldContinueDecoding = false;
                    break;
                case 0:
                    level = input.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    longTermSeed = input.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    snapshot = input.decodeIntElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    rss = input.decodeIntElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    ad = input.decodeIntElement(descriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    remoteControl = input.decodeIntElement(descriptor, 5);
                    seenMask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        UserLevel userLevel = new UserLevel();
        // The locals also start at 0, so a clear bit and an explicitly read 0 give the same field
        // value.
        userLevel.level = (seenMask & 1) == 0 ? 0 : level;
        userLevel.longTermSeed = (seenMask & 2) == 0 ? 0 : longTermSeed;
        userLevel.snapshot = (seenMask & 4) == 0 ? 0 : snapshot;
        userLevel.rss = (seenMask & 8) == 0 ? 0 : rss;
        userLevel.ad = (seenMask & 16) == 0 ? 0 : ad;
        userLevel.remoteControl = (seenMask & 32) == 0 ? 0 : remoteControl;
        return userLevel;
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
