/*
 * Reads and writes NativeTasksProgressInfo as a structure with one optional element, tasks. The
 * list serializer for that element comes from the lazy array
 * NativeTasksProgressInfo.childSerializers. Decoding sets bit 1 when tasks appears and passes the
 * mask and list to the model's constructor. Encoding leaves the list out when
 * ValueOutlines.equalsEmptyArrayList reports it as equal to an empty list and the output's check
 * returns false.
 */
package app.models;

import java.util.List;

import common.ValueOutlines;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import generated.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NativeTasksProgressInfoSerializer implements GeneratedSerializer {
    public static final NativeTasksProgressInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NativeTasksProgressInfoSerializer nativeTasksProgressInfoSerializer = new NativeTasksProgressInfoSerializer();
        INSTANCE = nativeTasksProgressInfoSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.NativeTasksProgressInfo", nativeTasksProgressInfoSerializer, 1);
        serialDescriptor.addElement("tasks", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Reading element 0 of the lazy array creates the list serializer on first use, and later
        // calls reuse the same instance.
        return new KSerializer[]{(KSerializer) NativeTasksProgressInfo.childSerializers[0].getValue()};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Object firstResult;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder result = decoder.beginStructure(descriptor2);
        // The lazy array is read once before the loop. Any index other than 0 then throws
        // UnknownFieldException.
        Lazy[] serializers = NativeTasksProgressInfo.childSerializers;
        Object firstResult1 = null;
        int i = 1;
        int firstResult2 = 0;
        while (i != 0) {
            int index = result.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The list decoded so far is passed as the previous value, so a repeated tasks key
                // is decoded with that earlier list available.
                firstResult = result.decodeSerializableElement(descriptor2, 0, (KSerializer) serializers[0].getValue(), firstResult1);
                firstResult2 |= 1;
                firstResult1 = firstResult;
            } else {
                i = 0;
            }
        }
        result.endStructure(descriptor2);
        // When tasks is absent, the mask is 0 and the list argument is null, so the constructor
        // must supply the default.
        return new NativeTasksProgressInfo(firstResult2, (List) firstResult1);
    }

    @Override
    public void serialize(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        NativeTasksProgressInfo value = (NativeTasksProgressInfo) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        kotlinx.serialization.json.internal.b_2 output = encoder.a(descriptor2);
        NativeTasksProgressInfoCompanion companion = NativeTasksProgressInfo.Companion;
        boolean shouldEncodeTasks = output.w(descriptor2);
        List tasks = value.tasks;
        // An empty tasks list is left out of the output unless the output's check returns true.
        if (shouldEncodeTasks || !ValueOutlines.equalsEmptyArrayList(tasks)) {
            output.q(descriptor2, 0, (KSerializer) NativeTasksProgressInfo.childSerializers[0].getValue(), tasks);
        }
        output.v(descriptor2);
    }
}
