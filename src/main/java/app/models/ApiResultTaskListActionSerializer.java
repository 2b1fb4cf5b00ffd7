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
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import app.util.StringResources;

/**
 * Serializer for ApiResultTaskListAction with three optional fields, each of which may be missing
 * from the input. Field indices 0 to 2 are shared by the descriptor, the encoder and the decoder.
 */
public final class ApiResultTaskListActionSerializer implements GeneratedSerializer {
    public static final ApiResultTaskListActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiResultTaskListActionSerializer apiResultTaskListActionSerializer = new ApiResultTaskListActionSerializer();
        INSTANCE = apiResultTaskListActionSerializer;
        // Names are registered in index order: error_code is 0, error_message is 1, tasks is 2.
        // Reordering these calls would shift the indices used in b and c.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultTaskListAction", apiResultTaskListActionSerializer, 3);
        pluginDescriptor.addElement("error_code", true);
        pluginDescriptor.addElement("error_message", true);
        pluginDescriptor.addElement("tasks", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers;
        childSerializers = ApiResultTaskListAction.childSerializers;
        // Entry order must match the descriptor indices. The tasks entry comes from the model's
        // childSerializers slot 2.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) childSerializers[2].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Lazy[] childSerializers;
        ApiResultTaskListAction apiResultTaskListAction = (ApiResultTaskListAction) obj;
        Intrinsics.checkNotNullParameter(apiResultTaskListAction, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        ApiResultTaskListActionCompanion apiResultTaskListActionCompanion = ApiResultTaskListAction.Companion;
        // Fields holding their default value are only written when the format asks for defaults
        boolean encodeErrorCode = output.shouldEncodeElementDefault(serialDescriptor, 0);
        String errorCode = apiResultTaskListAction.errorCode;
        if (encodeErrorCode || !Intrinsics.areEqual(errorCode, "")) {
            output.encodeStringElement(serialDescriptor, 0, errorCode);
        }
        boolean encodeErrorMessage = output.shouldEncodeElementDefault(serialDescriptor, 1);
        String errorMessage = apiResultTaskListAction.errorMessage;
        if (encodeErrorMessage || !Intrinsics.areEqual(errorMessage, "")) {
            output.encodeStringElement(serialDescriptor, 1, errorMessage);
        }
        boolean encodeTasks = output.shouldEncodeElementDefault(serialDescriptor, 2);
        List tasks = apiResultTaskListAction.tasks;
        // tasks follows the same rule as the strings, but the default check on the list goes
        // through a helper call instead of a comparison with "".
        if (encodeTasks || !StringResources.u(tasks)) {
            childSerializers = ApiResultTaskListAction.childSerializers;
            output.encodeSerializableElement(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(), tasks);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] childSerializers;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        childSerializers = ApiResultTaskListAction.childSerializers;
        String errorCode = null;
        List tasks = null;
        boolean reading = true;
        // Bit i is set once field i has been read. For example, reading error_code and tasks gives
        // 1 | 4 = 5.
        int seenFields = 0;
        String errorMessage = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                errorCode = input.decodeStringElement(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                errorMessage = input.decodeStringElement(serialDescriptor, 1);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    // Any index outside 0 to 2, other than -1, aborts decoding.
                    throw new UnknownFieldException(index);
                }
                tasks = (List) input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(), tasks);
                seenFields |= 4;
            }
        }
        input.endStructure(serialDescriptor);
        // The mask goes to the constructor so it can tell fields that were absent from fields that
        // were read.
        return new ApiResultTaskListAction(seenFields, errorCode, errorMessage, tasks);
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
