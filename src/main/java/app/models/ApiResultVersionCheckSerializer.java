/*
 * Reads and writes ApiResultVersionCheck as a structure with one optional element, version,
 * handled by VersionSerializer. The static block creates the singleton and a one-element
 * descriptor that both directions share. Decoding sets bit 1 when the version key appears and
 * passes the mask on, so the model substitutes a new Version when the key is missing. Encoding
 * skips the element when the value equals a new Version and the output's check returns false.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import generated.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiResultVersionCheckSerializer implements GeneratedSerializer {
    public static final ApiResultVersionCheckSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiResultVersionCheckSerializer apiResultVersionCheckSerializer = new ApiResultVersionCheckSerializer();
        INSTANCE = apiResultVersionCheckSerializer;
        // The final argument gives the descriptor one element, and the true flag marks that
        // element as optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultVersionCheck", apiResultVersionCheckSerializer, 1);
        serialDescriptor.addElement("version", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{VersionSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Object value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder secondItem = decoder.beginStructure(descriptor2);
        int i = 1;
        Object secondResult = null;
        int firstItem = 0;
        // Loops until the decoder returns -1. Index 0 is the only accepted element, and any other
        // index throws UnknownFieldException.
        while (i != 0) {
            int index = secondItem.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The earlier decoded value is passed as the previous value, so a repeated version
                // key is decoded again with that result available.
                value = secondItem.decodeSerializableElement(descriptor2, 0, VersionSerializer.INSTANCE, secondResult);
                firstItem |= 1;
                secondResult = value;
            } else {
                i = 0;
            }
        }
        secondItem.endStructure(descriptor2);
        // With an empty object, firstItem stays 0 and secondResult stays null. The constructor
        // then supplies new Version().
        return new ApiResultVersionCheck(firstItem, (Version) secondResult);
    }

    @Override
    public void serialize(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        ApiResultVersionCheck value = (ApiResultVersionCheck) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        kotlinx.serialization.json.internal.b_2 output = encoder.a(descriptor2);
        boolean shouldEncodeTaskId = output.w(descriptor2);
        Version version = value.version;
        // The comparison relies on Version's equals to recognize a value equal to a freshly built
        // default.
        if (shouldEncodeTaskId || !Intrinsics.areEqual(version, new Version())) {
            output.q(descriptor2, 0, VersionSerializer.INSTANCE, version);
        }
        output.v(descriptor2);
    }
}
