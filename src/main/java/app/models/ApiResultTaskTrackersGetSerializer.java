package app.models;

import kotlin.Lazy;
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
import app.util.StringResources;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes ApiResultTaskTrackersGet. Both fields are optional: task at index 0, trackers
 * at index 1.
 */
public final class ApiResultTaskTrackersGetSerializer implements GeneratedSerializer {
    public static final ApiResultTaskTrackersGetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiResultTaskTrackersGetSerializer apiResultTaskTrackersGetSerializer = new ApiResultTaskTrackersGetSerializer();
        INSTANCE = apiResultTaskTrackersGetSerializer;
        // The element count 2 and the order of the two names below fix the indexes that the decode
        // and encode branches depend on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultTaskTrackersGet", apiResultTaskTrackersGetSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("task", true);
        pluginGeneratedSerialDescriptor.addElement("trackers", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Trackers uses the serializer held in childSerializers slot 1, the same slot the decoder
        // and encoder read.
        return new KSerializer[]{TaskSerializer.INSTANCE, (KSerializer) ApiResultTaskTrackersGet.childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] lazies = ApiResultTaskTrackersGet.childSerializers;
        boolean reading = true;
        int presenceMask = 0;
        Task task = null;
        List trackers = null;
        // Each field read sets its bit, 1 or 2. A field missing from the input leaves its bit
        // clear, and the constructor then fills in its default. The loop ends at -1.
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                task = (Task) input.decodeSerializableElement(serialDescriptor, 0, TaskSerializer.INSTANCE, task);
                presenceMask |= 1;
            } else {
                if (index != 1) {
                    // Any index above 1 is rejected.
                    throw new UnknownFieldException(index);
                }
                trackers = (List) input.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazies[1].getValue(), trackers);
                presenceMask |= 2;
            }
        }
        input.endStructure(serialDescriptor);
        return new ApiResultTaskTrackersGet(presenceMask, task, trackers);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiResultTaskTrackersGet apiResultTaskTrackersGet = (ApiResultTaskTrackersGet) value;
        Intrinsics.checkNotNullParameter(apiResultTaskTrackersGet, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        ApiResultTaskTrackersGetCompanion companion = ApiResultTaskTrackersGet.Companion;
        // A task equal to new Task(16383, null), the constructor's default, is written only when
        // the first check passes.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(apiResultTaskTrackersGet.task, new Task(16383, null))) {
            output.encodeSerializableElement(serialDescriptor, 0, TaskSerializer.INSTANCE, apiResultTaskTrackersGet.task);
        }
        // Trackers is likewise skipped when StringResources.isDefaultList accepts it, unless the
        // first check passes.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !StringResources.isDefaultList(apiResultTaskTrackersGet.trackers)) {
            output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) ApiResultTaskTrackersGet.childSerializers[1].getValue(), apiResultTaskTrackersGet.trackers);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
