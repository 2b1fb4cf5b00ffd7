/*
 * Reads and writes a TaskList2 as a structure with one optional element, files, whose list
 * serializer comes from the lazy array TaskList2.childSerializers. Decoding sets bit 1 when files
 * arrives and passes the mask and list to the TaskList2 constructor. Encoding reads the list from
 * the items field and leaves it out when it equals EmptyList.INSTANCE and the output's check
 * returns false.
 */
package app.models;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import generated.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SnapshotsSerializer implements GeneratedSerializer {
    public static final SnapshotsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SnapshotsSerializer snapshotsSerializer = new SnapshotsSerializer();
        INSTANCE = snapshotsSerializer;
        // The final argument declares one element, and the true flag marks files as optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.Snapshots", snapshotsSerializer, 1);
        serialDescriptor.addElement("files", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Reading element 0 of the lazy array creates the files list serializer on first use, and
        // the same instance is reused after that.
        return new KSerializer[]{(KSerializer) TaskList2.childSerializers[0].getValue()};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Object callUnwrap;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder result = decoder.beginStructure(descriptor2);
        // The lazy array is read once before the loop. Only index 0 is accepted, and any other
        // index throws UnknownFieldException.
        Lazy[] serializers = TaskList2.childSerializers;
        Object firstResult = null;
        int i = 1;
        int firstResult1 = 0;
        while (i != 0) {
            int index = result.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                callUnwrap = result.decodeSerializableElement(descriptor2, 0, (KSerializer) serializers[0].getValue(), firstResult);
                firstResult1 |= 1;
                firstResult = callUnwrap;
            } else {
                i = 0;
            }
        }
        result.endStructure(descriptor2);
        // A missing files key gives mask 0 and a null list, so the TaskList2 constructor decides
        // the default.
        return new TaskList2(firstResult1, (List) firstResult);
    }

    @Override
    public void serialize(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        TaskList2 value = (TaskList2) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        kotlinx.serialization.json.internal.b_2 output = encoder.a(descriptor2);
        TaskListCompanion companion = TaskList2.Companion;
        boolean shouldEncodeFiles = output.w(descriptor2);
        List files = value.items;
        // The check uses equality with EmptyList.INSTANCE, so an empty list of any List type
        // counts as the default and is left out.
        if (shouldEncodeFiles || !Intrinsics.areEqual(files, EmptyList.INSTANCE)) {
            output.q(descriptor2, 0, (KSerializer) TaskList2.childSerializers[0].getValue(), files);
        }
        output.v(descriptor2);
    }
}
