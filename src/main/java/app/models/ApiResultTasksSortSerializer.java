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

import app.util.StringResources;
import kotlinx.serialization.UnknownFieldException;

public final class ApiResultTasksSortSerializer implements GeneratedSerializer {
    public final static ApiResultTasksSortSerializer INSTANCE = new ApiResultTasksSortSerializer();
    private final static SerialDescriptor descriptor;

    static {
        // Element indices follow the order of the names: error_code 0, error_message 1, tasks 2,
        // ver_min 3. The count 4 must match.
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultTasksSort", INSTANCE, 4);
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("tasks", true);
        serialDescriptor.addElement("ver_min", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = ApiResultTasksSort.childSerializers;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                (KSerializer) childSerializers[2].getValue(),
                StringSerializer.INSTANCE
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiResultTasksSort apiResult = (ApiResultTasksSort) value;
        Intrinsics.checkNotNullParameter(apiResult, "value");

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ApiResultSerializerCompanion apiResultCompanion;
        apiResultCompanion = ApiResultTasksSort.Companion;
        // The check is repeated before every element rather than reused, so each element decides
        // on a fresh result.
        boolean isNotNullError = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        if (isNotNullError || !Intrinsics.areEqual(apiResult.errorCode, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, apiResult.errorCode);
        }

        isNotNullError = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
        if (isNotNullError || !Intrinsics.areEqual(apiResult.errorMessage, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, apiResult.errorMessage);
        }

        isNotNullError = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        // This holds the result of StringResources.isDefaultList. tasks is written when that
        // result is false or the check above passed.
        boolean isNotEmpty = StringResources.isDefaultList(apiResult.tasks);
        if (isNotNullError || !isNotEmpty) {
            Lazy[] childSerializers = ApiResultTasksSort.childSerializers;
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(),
                    apiResult.tasks);
        }

        isNotNullError = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
        // ver_min is checked against "1.96", not the "1.99" used by the RSS feed sort serializer.
        if (isNotNullError || !Intrinsics.areEqual(apiResult.verMin, "1.96")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, apiResult.verMin);
        }

        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

        int mask = 0;
        Lazy[] childSerializers = ApiResultTasksSort.childSerializers;
        String errorCode = null, errorMessage = null, verMin = null;
        List tasks = null;

        boolean loop = true;
        while (loop) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    errorCode = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 0b0001;
                    break;
                case 1:
                    errorMessage = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 0b0010;
                    break;
                case 2:
                    tasks = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2,
                            (KSerializer) childSerializers[2].getValue(), tasks);
                    mask |= 0b0100;
                    break;
                case 3:
                    verMin = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 0b1000;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // verMin is passed before tasks, so argument order differs from element order. Mask bits
        // still follow the elements, with 0b1000 for verMin.
        return new ApiResultTasksSort(mask, errorCode, errorMessage, verMin, tasks);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
