/*
 * Serializer for a model with no elements: it writes an empty structure for a DefaultResultModel
 * and reads one back, refusing any element. A shared instance and a zero-element descriptor back
 * all three operations.
 */
package app.models;

import decoding.InputDecoder;
import decoding.StructureReader;
import descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import serializers.ByteRange;
import serializers.GeneratedDescriptor;
import strategies.DeserializationStrategy;

public final class UserConfigSerializer implements ByteRange {

    public static final UserConfigSerializer instance;
    public static final UserConfigSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        UserConfigSerializer userConfigSerializer = new UserConfigSerializer();
        instance = userConfigSerializer;
        INSTANCE = userConfigSerializer;
        descriptor = new GeneratedDescriptor("com.selvalio.android.models.UserConfig", userConfigSerializer, 0);
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        return new DeserializationStrategy[0];
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        // The value is used only for the null check; the cast still throws ClassCastException for
        // an object of another type.
        Intrinsics.checkNotNullParameter((DefaultResultModel) obj, "value");
        SerialDescriptor serialDescriptor = descriptor;

        encoder.a(serialDescriptor).v(serialDescriptor);
    }

    @Override
    public final Object deserialize(InputDecoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        StructureReader reader = decoder.openStructure(serialDescriptor);
        // With zero elements the first index must be -1; any other index raises
        // UnknownFieldException before finish.
        int index = reader.nextElementIndex(serialDescriptor);

        if (index != -1) {
            throw new UnknownFieldException(index);
        }
        reader.finish(serialDescriptor);
        // Always returns a new empty model, since nothing is read from the input.
        return new DefaultResultModel();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
