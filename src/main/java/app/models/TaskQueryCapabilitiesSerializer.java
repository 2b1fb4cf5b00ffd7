package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for TaskQueryCapabilities: ten boolean flags, each optional, each defaulting to false
 * on both encode and decode.
 */
public final class TaskQueryCapabilitiesSerializer implements GeneratedSerializer {
    public static final TaskQueryCapabilitiesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TaskQueryCapabilitiesSerializer taskQueryCapabilitiesSerializer = new TaskQueryCapabilitiesSerializer();
        INSTANCE = taskQueryCapabilitiesSerializer;
        // The element count 10 must equal the number of keys registered below and the length of
        // the array returned by a().
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.TaskQueryCapabilities", taskQueryCapabilitiesSerializer, 10);
        // Registration order gives each key its index 0–9. b() and c() hard-code those indices, so
        // reordering keys means updating both switches.
        pluginDescriptor.addElement("task_query_stateless", true);
        pluginDescriptor.addElement("task_query_filtering", true);
        pluginDescriptor.addElement("task_query_sorting", true);
        pluginDescriptor.addElement("task_query_paging", true);
        pluginDescriptor.addElement("task_query_locate", true);
        pluginDescriptor.addElement("task_query_validate_ids", true);
        pluginDescriptor.addElement("task_query_reconcile_exclusions", true);
        pluginDescriptor.addElement("task_filter_download_in_progress", true);
        pluginDescriptor.addElement("task_sort_added_time", true);
        pluginDescriptor.addElement("task_delete_result_guids", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One boolean serializer per element, in the same order as the registered keys.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TaskQueryCapabilities value = (TaskQueryCapabilities) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // A field is written when it differs from its default (false) or defaults are always encoded.
        boolean writeStateless = output.shouldEncodeElementDefault(serialDescriptor, 0);
        boolean stateless = value.taskQueryStateless;
        if (writeStateless || stateless) {
            output.encodeBooleanElement(serialDescriptor, 0, stateless);
        }
        boolean writeFiltering = output.shouldEncodeElementDefault(serialDescriptor, 1);
        boolean filtering = value.taskQueryFiltering;
        if (writeFiltering || filtering) {
            output.encodeBooleanElement(serialDescriptor, 1, filtering);
        }
        boolean writeSorting = output.shouldEncodeElementDefault(serialDescriptor, 2);
        boolean sorting = value.taskQuerySorting;
        if (writeSorting || sorting) {
            output.encodeBooleanElement(serialDescriptor, 2, sorting);
        }
        boolean writePaging = output.shouldEncodeElementDefault(serialDescriptor, 3);
        boolean paging = value.taskQueryPaging;
        if (writePaging || paging) {
            output.encodeBooleanElement(serialDescriptor, 3, paging);
        }
        boolean writeLocate = output.shouldEncodeElementDefault(serialDescriptor, 4);
        boolean locate = value.taskQueryLocate;
        if (writeLocate || locate) {
            output.encodeBooleanElement(serialDescriptor, 4, locate);
        }
        boolean writeValidateIds = output.shouldEncodeElementDefault(serialDescriptor, 5);
        boolean validateIds = value.taskQueryValidateIds;
        if (writeValidateIds || validateIds) {
            output.encodeBooleanElement(serialDescriptor, 5, validateIds);
        }
        boolean writeReconcileExclusions = output.shouldEncodeElementDefault(serialDescriptor, 6);
        boolean reconcileExclusions = value.taskQueryReconcileExclusions;
        if (writeReconcileExclusions || reconcileExclusions) {
            output.encodeBooleanElement(serialDescriptor, 6, reconcileExclusions);
        }
        boolean writeDownloadInProgress = output.shouldEncodeElementDefault(serialDescriptor, 7);
        boolean downloadInProgress = value.taskFilterDownloadInProgress;
        if (writeDownloadInProgress || downloadInProgress) {
            output.encodeBooleanElement(serialDescriptor, 7, downloadInProgress);
        }
        boolean writeSortAddedTime = output.shouldEncodeElementDefault(serialDescriptor, 8);
        boolean sortAddedTime = value.taskSortAddedTime;
        if (writeSortAddedTime || sortAddedTime) {
            output.encodeBooleanElement(serialDescriptor, 8, sortAddedTime);
        }
        boolean writeDeleteResultGuids = output.shouldEncodeElementDefault(serialDescriptor, 9);
        boolean deleteResultGuids = value.taskDeleteResultGuids;
        if (writeDeleteResultGuids || deleteResultGuids) {
            output.encodeBooleanElement(serialDescriptor, 9, deleteResultGuids);
        }
        // Closes the structure; it must come after the last field write.
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // This is an int used as a loop flag. Index -1 ends the loop, and any index outside 0–9
        // throws instead of being skipped.
        int reading = 1;
        // Bit n is set once field n has been read.
        int seenMask = 0;
        // Flags start false, so a key missing from the input decodes to the same value the encoder
        // would have omitted.
        boolean stateless = false;
        boolean filtering = false;
        boolean sorting = false;
        boolean paging = false;
        boolean locate = false;
        boolean validateIds = false;
        boolean reconcileExclusions = false;
        boolean downloadInProgress = false;
        boolean sortAddedTime = false;
        boolean deleteResultGuids = false;
        while (reading != 0) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    stateless = input.decodeBooleanElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    filtering = input.decodeBooleanElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    sorting = input.decodeBooleanElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    paging = input.decodeBooleanElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    locate = input.decodeBooleanElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    validateIds = input.decodeBooleanElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    reconcileExclusions = input.decodeBooleanElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    downloadInProgress = input.decodeBooleanElement(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    sortAddedTime = input.decodeBooleanElement(serialDescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    deleteResultGuids = input.decodeBooleanElement(serialDescriptor, 9);
                    seenMask |= 512;
                    break;
                default:
                    // An unknown index aborts the whole decode; no partial object is returned.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // seenMask is passed on so the constructor can tell an absent key from one read as false.
        // For example, input with only task_query_paging and task_sort_added_time gives 8 | 256 =
        // 264.
        return new TaskQueryCapabilities(seenMask, stateless, filtering, sorting, paging, locate, validateIds, reconcileExclusions, downloadInProgress, sortAddedTime, deleteResultGuids);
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
