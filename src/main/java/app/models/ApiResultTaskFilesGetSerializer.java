/*
 * Converts ApiResultTaskFilesGet to and from kotlinx.serialization input with two optional
 * elements, task and files. The list serializer for files comes from slot 1 of the model's
 * typeSerializers lazy array, read each time it is needed. Encoding omits defaults unless the
 * format asks for them. Decoding gathers elements into a presence bitmask that the model
 * constructor receives along with the values.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringResources;
import kotlin.Lazy;
import java.util.List;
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

public final class ApiResultTaskFilesGetSerializer implements GeneratedSerializer {
    public static final ApiResultTaskFilesGetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiResultTaskFilesGetSerializer apiResultTaskFilesGetSerializer = new ApiResultTaskFilesGetSerializer();
        INSTANCE = apiResultTaskFilesGetSerializer;
        // Index 0 is task and index 1 is files, in addElement order.
        PluginGeneratedSerialDescriptor p_ = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultTaskFilesGet", apiResultTaskFilesGetSerializer, 2);
        p_.addElement("task", true);
        p_.addElement("files", true);
        descriptor = p_;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 1 of the lazy array holds the files serializer; getValue creates it on first use
        // and returns the same one afterwards.
        Lazy[] lazyArr = ApiResultTaskFilesGet.typeSerializers;
        return new KSerializer[]{TaskSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiResultTaskFilesGet value2 = (ApiResultTaskFilesGet) value;
        SerialDescriptor descriptor = ApiResultTaskFilesGetSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        ApiResultTaskFilesGetCompanion apiResultTaskFilesGetCompanion = ApiResultTaskFilesGet.Companion;
        // The task element counts as default when it equals a Task built with these fixed
        // arguments, and is then skipped unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value2.task, new Task(16383, null))) {
            output.encodeSerializableElement(descriptor, 0, TaskSerializer.INSTANCE, value2.task);
        }
        // Files are written when the format requests defaults or when StringResources.isEmpty
        // returns false for the list.
        if (output.shouldEncodeElementDefault(descriptor, 1) || !StringResources.isEmpty(value2.files)) {
            output.encodeSerializableElement(descriptor, 1, (KSerializer) ApiResultTaskFilesGet.typeSerializers[1].getValue(), value2.files);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ApiResultTaskFilesGetSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] lazyArr = ApiResultTaskFilesGet.typeSerializers;
        Task task = null;
        List files = null;
        // Bit 1 marks task and bit 2 marks files. For example, input holding only files gives seen
        // 2.
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            int i = input.decodeElementIndex(descriptor);
            if (i == -1) {
                decoding = false;
            } else if (i == 0) {
                task = (Task) input.decodeSerializableElement(descriptor, 0, TaskSerializer.INSTANCE, task);
                seen |= 1;
            } else if (i == 1) {
                // The files decoded so far are handed back as the previous value for the decoder.
                files = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) lazyArr[1].getValue(), files);
                seen |= 2;
            } else {
                // Indexes other than 0 and 1 end decoding with an exception.
                throw new UnknownFieldException(i);
            }
        }
        input.endStructure(descriptor);
        return new ApiResultTaskFilesGet(seen, task, files);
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
