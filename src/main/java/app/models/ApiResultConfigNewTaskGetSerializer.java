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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import java.util.List;

import app.util.StringResources;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer of ApiResultConfigNewTaskGet.
 */
public final class ApiResultConfigNewTaskGetSerializer implements GeneratedSerializer {

    public static final ApiResultConfigNewTaskGetSerializer INSTANCE = new ApiResultConfigNewTaskGetSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultConfigNewTaskGet", INSTANCE, 2);
        desc.addElement("save_folders", true);
        desc.addElement("torrent_max_size", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 of childSerializers serves save_folders; torrent_max_size at index 1 needs no
        // entry there.
        return new KSerializer[]{(KSerializer) ApiResultConfigNewTaskGet.childSerializers[0].getValue(), IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiResultConfigNewTaskGet value_ = (ApiResultConfigNewTaskGet) value;
        Intrinsics.checkNotNullParameter(value_, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        ApiResultConfigNewTaskGetCompanion companion = ApiResultConfigNewTaskGet.Companion;
        // saveFolders is left out when StringResources.isEmptyList holds for it, unless
        // output.w(serialDesc) is true.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !StringResources.isEmptyList(value_.saveFolders)) {
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) ApiResultConfigNewTaskGet.childSerializers[0].getValue(), value_.saveFolders);
        }
        // A torrentMaxSize of 0 is left out unless output.w(serialDesc) is true.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value_.torrentMaxSize != 0) {
            output.encodeIntElement(serialDesc, 1, value_.torrentMaxSize);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Lazy[] lazyArr = ApiResultConfigNewTaskGet.childSerializers;
        List saveFolders = null;
        // Stays 0 when index 1 is absent; mask bit 2 tells the constructor whether it was read.
        int torrentMaxSize = 0;
        int mask0 = 0;
        boolean running = true;
        while (running) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    saveFolders = (List) input.decodeSerializableElement(serialDesc, 0, (KSerializer) lazyArr[0].getValue(), saveFolders);
                    mask0 |= 1;
                    break;
                case 1:
                    torrentMaxSize = input.decodeIntElement(serialDesc, 1);
                    mask0 |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // Argument order differs from index order: torrentMaxSize comes before saveFolders.
        return new ApiResultConfigNewTaskGet(mask0, torrentMaxSize, saveFolders);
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
