/*
 * Converts connection entries, held as PlainValueHolder, to and from a structure of five elements:
 * url, dl_speed, dl_size, status and flag. The holder's generic fields map by position: text to
 * url, firstValue to dl_speed, secondValue to dl_size, textA to status and textB to flag. One
 * shared instance and one static descriptor serve serialize, deserialize and childSerializers, all
 * in the same index order. On both paths strings default to the empty string and ints to 0.
 */
package app.models;

import decoding.InputDecoder;
import decoding.StructureReader;
import descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import serializers.ByteRange;
import serializers.GeneratedDescriptor;
import serializers.IntCodec;
import serializers.StringCodec;
import strategies.DeserializationStrategy;

public final class TaskConnectionSerializer implements ByteRange {

    public static final TaskConnectionSerializer instance;
    public static final TaskConnectionSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        TaskConnectionSerializer syncTaskConnectionSerializer = new TaskConnectionSerializer();
        instance = syncTaskConnectionSerializer;
        INSTANCE = syncTaskConnectionSerializer;
        // Five elements; the order of the addElement calls fixes the indexes 0..4 used in
        // serialize and deserialize.
        GeneratedDescriptor builder = new GeneratedDescriptor("com.selvalio.android.models.TaskConnection", syncTaskConnectionSerializer, 5);
        builder.addElement("url", true);
        builder.addElement("dl_speed", true);
        builder.addElement("dl_size", true);
        builder.addElement("status", true);
        builder.addElement("flag", true);
        descriptor = builder;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        StringCodec stringCodec = StringCodec.instance;
        IntCodec intCodec = IntCodec.instance;
        // Types by index: string, int, int, string, string, matching the holder fields read and
        // written below.
        return new DeserializationStrategy[]{stringCodec, intCodec, intCodec, stringCodec, stringCodec};
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        PlainValueHolder syncTaskConnection = (PlainValueHolder) obj;
        Intrinsics.checkNotNullParameter(syncTaskConnection, "value");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.json.internal.b_2 composite = encoder.a(serialDescriptor);
        // Each value is left out when it equals its default ("" or 0) unless
        // composite.w(descriptor) returns true. A holder with only text set therefore writes just
        // index 0.
        if (composite.w(serialDescriptor) || !Intrinsics.areEqual(syncTaskConnection.text, "")) {
            composite.u(serialDescriptor, 0, syncTaskConnection.text);
        }

        // The int writer takes index and value before the descriptor, unlike the string writer,
        // which takes the descriptor first.
        if (composite.w(serialDescriptor) || syncTaskConnection.firstValue != 0) {
            composite.l(1, syncTaskConnection.firstValue, serialDescriptor);
        }

        if (composite.w(serialDescriptor) || syncTaskConnection.secondValue != 0) {
            composite.l(2, syncTaskConnection.secondValue, serialDescriptor);
        }

        if (composite.w(serialDescriptor) || !Intrinsics.areEqual(syncTaskConnection.textA, "")) {
            composite.u(serialDescriptor, 3, syncTaskConnection.textA);
        }

        if (composite.w(serialDescriptor) || !Intrinsics.areEqual(syncTaskConnection.textB, "")) {
            composite.u(serialDescriptor, 4, syncTaskConnection.textB);
        }

        composite.v(serialDescriptor);
    }

    @Override
    public final Object deserialize(InputDecoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        StructureReader reader = decoder.openStructure(serialDescriptor);
        // The string locals start as null, not "". The mask checks after the loop, not these
        // initial values, supply the empty-string defaults.
        String url = null;
        String status = null;
        boolean reading = true;
        String flag = null;
        int dlSpeed = 0;
        int dlSize = 0;
        int mask = 0;
        while (reading) {
            // Reads until nextElementIndex returns -1. A repeated index keeps the last value, and
            // an index above 4 raises UnknownFieldException before finish is called.
            int index = reader.nextElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                url = reader.readString(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                dlSpeed = reader.readInt(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                dlSize = reader.readInt(serialDescriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                status = reader.readString(serialDescriptor, 3);
                mask |= 8;
            } else {
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                flag = reader.readString(serialDescriptor, 4);
                mask |= 16;
            }
        }
        reader.finish(serialDescriptor);
        // Fills the holder field by field. With mask 18, for instance, only dl_speed and flag
        // arrived, so text and textA become "" and secondValue becomes 0.
        PlainValueHolder plainValueHolder = new PlainValueHolder();
        if ((mask & 1) == 0) {
            plainValueHolder.text = "";
        } else {
            plainValueHolder.text = url;
        }
        if ((mask & 2) == 0) {
            plainValueHolder.firstValue = 0;
        } else {
            plainValueHolder.firstValue = dlSpeed;
        }
        if ((mask & 4) == 0) {
            plainValueHolder.secondValue = 0;
        } else {
            plainValueHolder.secondValue = dlSize;
        }
        if ((mask & 8) == 0) {
            plainValueHolder.textA = "";
        } else {
            plainValueHolder.textA = status;
        }
        if ((mask & 16) == 0) {
            plainValueHolder.textB = "";
        } else {
            plainValueHolder.textB = flag;
        }
        return plainValueHolder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
