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
 * Reads and writes ApiResultTaskServersGet as two optional keys, task at index 0 and servers at
 * index 1.
 */
public final class ApiResultTaskServersGetSerializer implements GeneratedSerializer {
    public static final ApiResultTaskServersGetSerializer INSTANCE = new ApiResultTaskServersGetSerializer();
    private static final SerialDescriptor descriptor;

    static {
        ApiResultTaskServersGetSerializer apiResultTaskServersGetSerializer = INSTANCE;
        PluginGeneratedSerialDescriptor kdescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultTaskServersGet", apiResultTaskServersGetSerializer, 2);
        kdescriptor.addElement("task", true);
        kdescriptor.addElement("servers", true);
        descriptor = kdescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);

        // Both stay null unless their key appears, and each is passed back to p on the next read.
        Task infoTask = null;
        List list = null;
        // The child serializers come from the model class, so decode, encode and a() all share the
        // same servers serializer.
        Lazy[] kSerializerArr = ApiResultTaskServersGet.$childSerializers;
        boolean loop = true;
        int index = 0;

        while(loop) {
            int realIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (realIndex) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    infoTask = (Task)beginStructure.decodeSerializableElement(descriptor2, 0, TaskSerializer.INSTANCE, infoTask);
                    index |= 0x01;
                    break;
                case 1:
                    list = (List)beginStructure.decodeSerializableElement(descriptor2, 1, (KSerializer)kSerializerArr[1].getValue(), list);
                    index |= 0x02;
                    break;
                default:
                    throw new UnknownFieldException(realIndex);
            }
        }

        beginStructure.endStructure(descriptor2);
        // Bit 1 means task arrived and bit 2 means servers arrived. An absent field is passed as
        // null with its bit clear.
        return new ApiResultTaskServersGet(index, infoTask, list);
    }

    @Override
    public void serialize(final Encoder encoder, Object value) {
        ApiResultTaskServersGet apiResult = (ApiResultTaskServersGet) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        ApiResultTaskServersGetCompanion companion = ApiResultTaskServersGet.Companion;
        // task is left out when it equals a freshly built Task(16383, null),
        // unless w(serialDesc) is true.
        if (((beginStructure.shouldEncodeElementDefault(serialDesc, 0)) || !(Intrinsics.areEqual(apiResult.task, new Task(16383, null)) ))) {
            beginStructure.encodeSerializableElement(serialDesc, 0, TaskSerializer.INSTANCE, apiResult.task);
        }

        // servers is left out when isDefaultList holds for it, unless w(serialDesc) is true.
        if (((beginStructure.shouldEncodeElementDefault(serialDesc, 1)) || !(StringResources.isDefaultList(apiResult.servers)) )) {
            beginStructure.encodeSerializableElement(serialDesc, 1, (KSerializer)ApiResultTaskServersGet.$childSerializers[1].getValue(), apiResult.servers);
        }

        beginStructure.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] kSerializerArr = ApiResultTaskServersGet.$childSerializers;
        return new KSerializer[]{TaskSerializer.INSTANCE, (KSerializer)kSerializerArr[1].getValue()};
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
