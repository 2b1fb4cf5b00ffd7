/*
 * Reads and writes ApiResultTasksActionV2 through kotlinx.serialization with four optional
 * elements: error_code, error_message, tasks and ver_min. serialize leaves out any element equal
 * to its default unless the encoder wants defaults. deserialize gathers values and a presence mask
 * and hands them to the model's mask constructor, which fills the gaps with "", an empty list and
 * "2.11". The tasks serializer is shared with the model through its lazily built $childSerializers
 * array.
 */
package app.models;

import app.util.StringResources;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ApiResultTasksActionV2Serializer implements GeneratedSerializer {
    public static final ApiResultTasksActionV2Serializer INSTANCE = new ApiResultTasksActionV2Serializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 4 is the element count, and each true marks an element optional, which is why input
        // may leave any of them out.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultTasksActionV2", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("error_code", true);
        pluginGeneratedSerialDescriptor.addElement("error_message", true);
        pluginGeneratedSerialDescriptor.addElement("tasks", true);
        pluginGeneratedSerialDescriptor.addElement("ver_min", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] $childSerializers = ApiResultTasksActionV2.$childSerializers;
        Object[] serializers = new KSerializer[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = $childSerializers[2].getValue();
        serializers[3] = stringSerializer;
        return (KSerializer[]) serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiResultTasksActionV2 apiResultTasksActionV2 = (ApiResultTasksActionV2) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        ApiResultTasksActionV2Companion companion = ApiResultTasksActionV2.Companion;
        // An error code of "" is left out when the encoder skips defaults, so a reply may carry no
        // error fields at all.
        boolean z = true;
        if (!beginStructure.shouldEncodeElementDefault(serialDescriptor, 0)) {
            if (Intrinsics.areEqual(apiResultTasksActionV2.errorCode, "")) {
                z = false;
            }
        }
        if (z) {
            beginStructure.encodeStringElement(serialDescriptor, 0, apiResultTasksActionV2.errorCode);
        }
        boolean z2 = true;
        if (!beginStructure.shouldEncodeElementDefault(serialDescriptor, 1)) {
            if (Intrinsics.areEqual(apiResultTasksActionV2.errorMessage, "")) {
                z2 = false;
            }
        }
        if (z2) {
            beginStructure.encodeStringElement(serialDescriptor, 1, apiResultTasksActionV2.errorMessage);
        }
        boolean z3 = true;
        // When StringResources.isEmptyList reports true for tasks, the element is treated as its
        // default and may be omitted.
        if (!beginStructure.shouldEncodeElementDefault(serialDescriptor, 2)) {
            if (StringResources.isEmptyList(apiResultTasksActionV2.tasks)) {
                z3 = false;
            }
        }
        if (z3) {
            beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) ApiResultTasksActionV2.$childSerializers[2].getValue(), apiResultTasksActionV2.tasks);
        }
        // ver_min is written only when defaults are wanted or it differs from "2.11", so "2.12" is
        // written either way.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(apiResultTasksActionV2.verMin, "2.11")) {
            beginStructure.encodeStringElement(serialDescriptor, 3, apiResultTasksActionV2.verMin);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] $childSerializers = ApiResultTasksActionV2.$childSerializers;
        // Presence bits: 1 error_code, 2 error_message, 4 tasks, 8 ver_min. Input carrying only
        // error_code and tasks gives 5.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        List list = null;
        boolean z = true;
        while (z) {
            // Elements may arrive in any order; the loop runs until the decoder returns -1.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    // Passes the list decoded so far, null the first time, as the old value.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) $childSerializers[2].getValue(), list);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                } else {
                    // An unknown index stops decoding with UnknownFieldException instead of being
                    // skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // str3 is ver_min and list is tasks, matching the constructor's parameter order
        // (errorCode, errorMessage, verMin, tasks).
        return new ApiResultTasksActionV2(i, str, str2, str3, list);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
