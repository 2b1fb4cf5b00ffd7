/*
 * Converts ApiResultTorrentCancelDownload to and from a structured format through three optional
 * string elements: error_code, error_message and ver_min. Their descriptor indexes 0 to 2 tie
 * together the child serializer array, the writes in serialize, and the switch cases and mask bits
 * in deserialize. Writing skips values equal to their defaults unless the encoder asks for
 * defaults. Reading collects the present elements into a mask that is passed to the
 * ApiResultTorrentCancelDownload constructor.
 */
package app.models;

import descriptors.SerialDescriptor;
import encoding.Decoder;
import internal.GeneratedSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import encoding.StreamingJsonEncoder;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;

public final class ApiResultTorrentCancelDownloadSerializer implements GeneratedSerializer {
    public static final ApiResultTorrentCancelDownloadSerializer INSTANCE = new ApiResultTorrentCancelDownloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 3 must match the addElement calls that follow. Each element is optional, so
        // input may omit any of them.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultTorrentCancelDownload", INSTANCE, 3);
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("ver_min", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        var stringSerializer = StringSerializer.INSTANCE;
        // Provides one string serializer per element, in descriptor order.
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        return serializers;
    }

    @Override
    public final void serialize(StreamingJsonEncoder encoder, Object obj) {
        var value = (ApiResultTorrentCancelDownload) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        var pluginGeneratedSerialDescriptor = descriptor;
        var beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Fields holding their default value are written only when the format asks for defaults
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(value.errorCode, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.errorCode);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(value.errorMessage, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.errorMessage);
        }
        // ver_min is left out only when it is exactly "1.73"; any other string is written.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(value.verMin, "1.73")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, value.verMin);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        String str2;
        String str3;
        var pluginGeneratedSerialDescriptor = descriptor;
        var beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        var reading = true;
        // Element i sets bit 1 << i, so reading only error_code and ver_min yields mask 1 | 4 = 5.
        var mask = 0;
        str = null;
        str2 = null;
        str3 = null;
        while (reading) {
            var decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                // -1 signals the end of the structure's elements and stops the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Unlike the task-add serializer, str here holds error_code and str2 holds
                    // error_message. The constructor below takes str, str2 and str3 in index
                    // order.
                    str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    str3 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    mask |= 4;
                    break;
                default:
                    // Any index outside 0 to 2 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Absent elements arrive as null with their mask bit clear.
        return new ApiResultTorrentCancelDownload(mask, str, str2, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
