/*
 * Reads and writes TorrentSummary as four optional elements: base_name, total_size, infohash_hex
 * and files. The files list serializer comes from the lazy array TorrentSummary.childSerializers.
 * Unlike the other serializers here, decoding builds an empty TorrentSummary itself and fills each
 * field from either the decoded value or a default, chosen by the presence mask. It then copies
 * infohashHex into hashHex. Encoding leaves out each element that still holds its default, unless
 * the output's check returns true.
 */
package app.models;

import java.util.ArrayList;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TorrentSummarySerializer implements GeneratedSerializer {
    public static final TorrentSummarySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TorrentSummarySerializer torrentSummarySerializer = new TorrentSummarySerializer();
        INSTANCE = torrentSummarySerializer;
        // The final argument declares four elements, and each true flag marks its element as
        // optional. The order set here fixes indexes 0 to 3.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.TorrentSummary", torrentSummarySerializer, 4);
        serialDescriptor.addElement("base_name", true);
        serialDescriptor.addElement("total_size", true);
        serialDescriptor.addElement("infohash_hex", true);
        serialDescriptor.addElement("files", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] serializers = TorrentSummary.childSerializers;
        // Elements 0 and 2 share the string serializer, element 1 is a long, and element 3 comes
        // from the lazy array. This order must match the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[3].getValue()};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder result = decoder.beginStructure(descriptor2);
        // The lazy array is read once, before decoding starts. Only index 3 needs it.
        Lazy[] serializers = TorrentSummary.childSerializers;
        Object child3Result = null;
        int firstItem = 0;
        long secondResult = 0;
        String firstResult = null;
        String secondFirstResult = null;
        int i = 1;
        // Loops until the decoder returns -1. Bits 1, 2, 4 and 8 record base_name, total_size,
        // infohash_hex and files, and an index above 3 throws UnknownFieldException.
        while (i != 0) {
            int index = result.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    firstResult = result.decodeStringElement(descriptor2, 0);
                    firstItem |= 1;
                } else if (index == 1) {
                    secondResult = result.decodeLongElement(descriptor2, 1);
                    firstItem |= 2;
                } else if (index == 2) {
                    secondFirstResult = result.decodeStringElement(descriptor2, 2);
                    firstItem |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    // The list decoded so far is passed as the previous value, so a repeated files
                    // key is decoded with that earlier list available.
                    child3Result = result.decodeSerializableElement(descriptor2, 3, (KSerializer) serializers[3].getValue(), child3Result);
                    firstItem |= 8;
                }
            } else {
                i = 0;
            }
        }
        result.endStructure(descriptor2);
        // The object is built first and its fields are assigned afterwards. Defaults therefore
        // come from this method and do not depend on what the constructor sets.
        TorrentSummary torrentSummary = new TorrentSummary(0);
        // Each clear bit selects a default. For example, input with only total_size = 42 gives
        // firstItem = 2, baseName "", totalSize 42, infohashHex "" and a new empty ArrayList for
        // files.
        if ((firstItem & 1) == 0) {
            torrentSummary.baseName = "";
        } else {
            torrentSummary.baseName = firstResult;
        }
        if ((firstItem & 2) == 0) {
            torrentSummary.totalSize = 0L;
        } else {
            torrentSummary.totalSize = secondResult;
        }
        if ((firstItem & 4) == 0) {
            torrentSummary.infohashHex = "";
        } else {
            torrentSummary.infohashHex = secondFirstResult;
        }
        if ((firstItem & 8) == 0) {
            torrentSummary.files = new ArrayList();
        } else {
            torrentSummary.files = (List) child3Result;
        }
        // hashHex is copied only here, after infohashHex is resolved, so after decoding the two
        // always hold the same value. Later changes to infohashHex do not update hashHex.
        torrentSummary.hashHex = torrentSummary.infohashHex;
        return torrentSummary;
    }

    @Override
    public void serialize(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        TorrentSummary value = (TorrentSummary) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        kotlinx.serialization.json.internal.b_2 output = encoder.a(descriptor2);
        TorrentSummaryCompanion companion = TorrentSummary.Companion;
        boolean shouldEncodeBaseName = output.w(descriptor2);
        String baseName = value.baseName;
        if (shouldEncodeBaseName || !Intrinsics.areEqual(baseName, "")) {
            output.u(descriptor2, 0, baseName);
        }
        boolean shouldEncodeTotalSize = output.w(descriptor2);
        long totalSize = value.totalSize;
        // A total size of 0 is left out unless the output's check returns true, so a decoded 0 and
        // a missing key read back the same way.
        if (shouldEncodeTotalSize || totalSize != 0L) {
            output.n(descriptor2, 1, totalSize);
        }
        boolean shouldEncodeInfohashHex = output.w(descriptor2);
        String infohashHex = value.infohashHex;
        if (shouldEncodeInfohashHex || !Intrinsics.areEqual(infohashHex, "")) {
            output.u(descriptor2, 2, infohashHex);
        }
        boolean shouldEncodeFiles = output.w(descriptor2);
        List files = value.files;
        // files is left out when ValueOutlines.equalsEmptyArrayList reports it as equal to an
        // empty list and the output's check returns false. Decoding then restores it as a new
        // empty ArrayList.
        if (shouldEncodeFiles || !ValueOutlines.equalsEmptyArrayList(files)) {
            output.q(descriptor2, 3, (KSerializer) TorrentSummary.childSerializers[3].getValue(), files);
        }
        output.v(descriptor2);
    }
}
