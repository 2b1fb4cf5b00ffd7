/*
 * Converts TaskQueryCapabilities to and from ten boolean flags at indices 0–9, under the names
 * registered in the static block. Encoding writes a flag when it is true or when output.w asks for
 * it. Decoding starts every flag at false, records each flag it reads as one bit of seenMask, and
 * passes the mask and all ten values to the TaskQueryCapabilities constructor. Every method shares
 * the descriptor from the static block. The order of the m(...) calls, the a() array and the
 * switch indices must agree.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class TaskQueryCapabilitiesSerializer implements w8.w_2 {
    public static final TaskQueryCapabilitiesSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        TaskQueryCapabilitiesSerializer taskQueryCapabilitiesSerializer = new TaskQueryCapabilitiesSerializer();
        INSTANCE = taskQueryCapabilitiesSerializer;
        // Ten names follow, and their order sets indices 0–9.
        w8.P_2 pluginDescriptor = new w8.P_2("com.selvalio.android.models.TaskQueryCapabilities", taskQueryCapabilitiesSerializer, 10);
        pluginDescriptor.m("task_query_stateless", true);
        pluginDescriptor.m("task_query_filtering", true);
        pluginDescriptor.m("task_query_sorting", true);
        pluginDescriptor.m("task_query_paging", true);
        pluginDescriptor.m("task_query_locate", true);
        pluginDescriptor.m("task_query_validate_ids", true);
        pluginDescriptor.m("task_query_reconcile_exclusions", true);
        pluginDescriptor.m("task_filter_download_in_progress", true);
        pluginDescriptor.m("task_sort_added_time", true);
        pluginDescriptor.m("task_delete_result_guids", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final s8.a_2[] a() {
        w8.f_2 booleanSerializer = w8.f_2.a;
        // Ten entries, one per flag in index order, all the same element w8.f_2.a.
        return new s8.a_2[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        TaskQueryCapabilities value = (TaskQueryCapabilities) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        u8.f_2 serialDescriptor = descriptor;
        // Each flag below is written with output.c at its own index, and output.v ends the
        // structure after index 9.
        kotlinx.serialization.json.internal.b_2 output = encoder.a(serialDescriptor);
        // A field is written when it differs from its default (false) or defaults are always encoded.
        boolean writeStateless = output.w(serialDescriptor);
        boolean stateless = value.taskQueryStateless;
        // A false flag is left out unless output.w is true, so a value with every flag false can
        // be written with no fields at all.
        if (writeStateless || stateless) {
            output.c(serialDescriptor, 0, stateless);
        }
        boolean writeFiltering = output.w(serialDescriptor);
        boolean filtering = value.taskQueryFiltering;
        if (writeFiltering || filtering) {
            output.c(serialDescriptor, 1, filtering);
        }
        boolean writeSorting = output.w(serialDescriptor);
        boolean sorting = value.taskQuerySorting;
        if (writeSorting || sorting) {
            output.c(serialDescriptor, 2, sorting);
        }
        boolean writePaging = output.w(serialDescriptor);
        boolean paging = value.taskQueryPaging;
        if (writePaging || paging) {
            output.c(serialDescriptor, 3, paging);
        }
        boolean writeLocate = output.w(serialDescriptor);
        boolean locate = value.taskQueryLocate;
        if (writeLocate || locate) {
            output.c(serialDescriptor, 4, locate);
        }
        boolean writeValidateIds = output.w(serialDescriptor);
        boolean validateIds = value.taskQueryValidateIds;
        if (writeValidateIds || validateIds) {
            output.c(serialDescriptor, 5, validateIds);
        }
        boolean writeReconcileExclusions = output.w(serialDescriptor);
        boolean reconcileExclusions = value.taskQueryReconcileExclusions;
        if (writeReconcileExclusions || reconcileExclusions) {
            output.c(serialDescriptor, 6, reconcileExclusions);
        }
        boolean writeDownloadInProgress = output.w(serialDescriptor);
        boolean downloadInProgress = value.taskFilterDownloadInProgress;
        if (writeDownloadInProgress || downloadInProgress) {
            output.c(serialDescriptor, 7, downloadInProgress);
        }
        boolean writeSortAddedTime = output.w(serialDescriptor);
        boolean sortAddedTime = value.taskSortAddedTime;
        if (writeSortAddedTime || sortAddedTime) {
            output.c(serialDescriptor, 8, sortAddedTime);
        }
        boolean writeDeleteResultGuids = output.w(serialDescriptor);
        boolean deleteResultGuids = value.taskDeleteResultGuids;
        if (writeDeleteResultGuids || deleteResultGuids) {
            output.c(serialDescriptor, 9, deleteResultGuids);
        }
        output.v(serialDescriptor);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 serialDescriptor = descriptor;
        v8.a_2 input = decoder.f(serialDescriptor);
        // reading is an int used as a loop flag: 1 keeps the loop going, and the -1 case sets it
        // to 0.
        int reading = 1;
        // Bit n is set once field n has been read.
        int seenMask = 0;
        // Flags start at false. A flag missing from the input reaches the constructor as false,
        // with its bit clear.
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
            // input.s gives the next field index, or -1 when done; any other index above 9 throws
            // UnknownFieldException.
            int index = input.s(serialDescriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // input.b reads the flag at this index. A repeated index overwrites the
                    // earlier value and sets the same bit again.
                    stateless = input.b(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    filtering = input.b(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    sorting = input.b(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    paging = input.b(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    locate = input.b(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    validateIds = input.b(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    reconcileExclusions = input.b(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    downloadInProgress = input.b(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    sortAddedTime = input.b(serialDescriptor, 8);
                    // Bits run 1, 2, 4 … 512 for indices 0–9, so all ten present gives 1023.
                    // Reading only sorting and paging gives 4 | 8 = 12.
                    seenMask |= 256;
                    break;
                case 9:
                    deleteResultGuids = input.b(serialDescriptor, 9);
                    seenMask |= 512;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the input opened by decoder.f once input.s has returned -1.
        input.z(serialDescriptor);
        // seenMask comes first, then the ten flags in index order.
        return new TaskQueryCapabilities(seenMask, stateless, filtering, sorting, paging, locate, validateIds, reconcileExclusions, downloadInProgress, sortAddedTime, deleteResultGuids);
    }

    @Override
    public final u8.f_2 d() {
        // The same descriptor object that b() and c() use.
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters are serialized, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
