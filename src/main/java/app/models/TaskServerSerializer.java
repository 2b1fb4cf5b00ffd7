package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes TaskServer as seven optional elements. Absent ones fall back to "" or 0.
 */
public final class TaskServerSerializer implements GeneratedSerializer {
    public static final TaskServerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TaskServerSerializer taskServerSerializer = new TaskServerSerializer();
        INSTANCE = taskServerSerializer;
        // This element order fixes the indices used in a(), b() and c(). Reorder all of them
        // together, or values land in the wrong fields.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.TaskServer", taskServerSerializer, 7);
        builder.addElement("url", true);
        builder.addElement("num_connection", true);
        builder.addElement("num_worker", true);
        builder.addElement("dl_speed", true);
        builder.addElement("dl_size", true);
        builder.addElement("status", true);
        builder.addElement("flag", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element index: url, then four ints, then status and flag.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, intSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CompositeEncoder output;
        TaskServer taskServer = (TaskServer) obj;
        Intrinsics.checkNotNullParameter(taskServer, "value");
        SerialDescriptor serialDesc = descriptor;
        output = encoder.beginStructure(serialDesc);
        // Each field is written only when w reports true or the value differs from its default.
        // Default values can therefore be left out of the output, and c() restores them.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(taskServer.url, "")) {
            output.encodeStringElement(serialDesc, 0, taskServer.url);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || taskServer.numConnection != 0) {
            output.encodeIntElement(serialDesc, 1, taskServer.numConnection);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || taskServer.numWorker != 0) {
            output.encodeIntElement(serialDesc, 2, taskServer.numWorker);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || taskServer.dlSpeed != 0) {
            output.encodeIntElement(serialDesc, 3, taskServer.dlSpeed);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || taskServer.dlSize != 0) {
            output.encodeIntElement(serialDesc, 4, taskServer.dlSize);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(taskServer.status, "")) {
            output.encodeStringElement(serialDesc, 5, taskServer.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(taskServer.flag, "")) {
            output.encodeStringElement(serialDesc, 6, taskServer.flag);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input;
        SerialDescriptor serialDesc = descriptor;
        input = decoder.beginStructure(serialDesc);
        String url = null;
        String status = null;
        String flag = null;
        boolean reading = true;
        int seen = 0;
        int numConnection = 0;
        int numWorker = 0;
        int dlSpeed = 0;
        int dlSize = 0;
        while (reading) {
            // -1 ends the loop, and an index outside 0..6 throws UnknownFieldException. Bit
            // 1<<index records which elements arrived.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    url = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    numConnection = input.decodeIntElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    numWorker = input.decodeIntElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    dlSpeed = input.decodeIntElement(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    dlSize = input.decodeIntElement(serialDesc, 4);
                    seen |= 16;
                    break;
                case 5:
                    status = input.decodeStringElement(serialDesc, 5);
                    seen |= 32;
                    break;
                case 6:
                    flag = input.decodeStringElement(serialDesc, 6);
                    seen |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        TaskServer taskServer = new TaskServer();
        // Elements that never arrived get the same defaults b() leaves out, so a default value
        // survives a round trip unchanged.
        if ((seen & 1) == 0) {
            taskServer.url = "";
        } else {
            taskServer.url = url;
        }
        if ((seen & 2) == 0) {
            taskServer.numConnection = 0;
        } else {
            taskServer.numConnection = numConnection;
        }
        if ((seen & 4) == 0) {
            taskServer.numWorker = 0;
        } else {
            taskServer.numWorker = numWorker;
        }
        if ((seen & 8) == 0) {
            taskServer.dlSpeed = 0;
        } else {
            taskServer.dlSpeed = dlSpeed;
        }
        if ((seen & 16) == 0) {
            taskServer.dlSize = 0;
        } else {
            taskServer.dlSize = dlSize;
        }
        if ((seen & 32) == 0) {
            taskServer.status = "";
        } else {
            taskServer.status = status;
        }
        if ((seen & 64) == 0) {
            taskServer.flag = "";
        } else {
            taskServer.flag = flag;
        }
        return taskServer;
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
