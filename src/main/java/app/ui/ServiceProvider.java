/*
 * Function0 whose index, fixed at construction, selects what each invoke() builds: a fresh
 * ViewModelStore, a view-model factory with an initializer for SavedStateViewModel, Unit after
 * reading RepeaterApi.shared, or a kotlinx.serialization ArrayListSerializer for one model element
 * type. For every index but 2 each call creates a new object, so a caller that wants one shared
 * instance must keep the result itself. Indices 3 to 23 first read a result type's companion,
 * while 24 to 28 and the default return their list serializer directly.
 */
package app.ui;

import app.settings.RepeaterApi;

import app.models.ApiResultConfigNewTaskGet;
import app.models.ApiResultConfigNewTaskGetCompanion;
import app.models.ApiResultRssFeedFilterItems;
import app.models.ApiResultRssFeedGetItems;
import app.models.ApiResultRssFeedItemsAction;
import app.models.ApiResultRssFeedSortItems;
import app.models.ApiResultRssFeedsAction;
import app.models.ApiResultRssFeedsGet;
import app.models.ApiResultRssFeedsSort;
import app.models.ApiResultTaskConnectionsGet;
import app.models.ApiResultTaskFilesGet;
import app.models.ApiResultTaskListAction;
import app.models.ApiResultTaskPeersGet;
import app.models.ApiResultTaskServersGet;
import app.models.ApiResultTaskTrackersGet;
import app.models.ApiResultTasksActionV2;
import app.models.ApiResultTasksDelete;
import app.models.ApiResultTasksFilter;
import app.models.ApiResultTasksGet;
import app.models.ApiResultTasksSort;
import app.models.NativeTaskProgressInfoSerializer;
import app.models.NativeUpnpDeviceSerializer;
import app.models.NativeUpnpMappingSerializer;
import app.models.RssFeedItemSerializer;
import app.models.RssFeedSerializer;
import app.models.SaveFolderSerializer;
import app.models.SnapshotImageSerializer;
import app.models.SnapshotUrlSerializer;
import app.models.TaskConnectionSerializer;
import app.models.TaskFileSerializer;
import app.models.TaskPeerSerializer;
import app.models.TaskSerializer;
import app.models.TaskServerSerializer;
import app.models.TaskTrackerSerializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelStore;

import app.navigation.InitializerFn;

import app.lifecycle.FactoryBuilder;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class ServiceProvider implements Function0 {
    public final int index;

    /**
     * Any int is accepted; values other than 0 to 28 reach the default branch.
     */
    public ServiceProvider(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // A new, empty store on each call.
                return new ViewModelStore();
            case 1:
                // The factory gets one initializer keyed by SavedStateViewModel's Kotlin class, so
                // the returned factory can build that view model; the result is whatever build()
                // yields.
                FactoryBuilder factoryBuilder = new FactoryBuilder(1);
                InitializerFn initializerFn = new InitializerFn(10);
                factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(SavedStateViewModel.class), initializerFn);
                return factoryBuilder.build();
            case 2:
                // Returns Unit, not the RepeaterApi instance, so the result carries no data.
                RepeaterApi repeaterApi = RepeaterApi.shared;
                return Unit.INSTANCE;
            case 3: {
                ApiResultConfigNewTaskGetCompanion companion = ApiResultConfigNewTaskGet.Companion;
                // Example: index 3 yields ArrayListSerializer(SaveFolderSerializer.INSTANCE), a
                // serializer for a list of save folders.
                return new ArrayListSerializer(SaveFolderSerializer.INSTANCE);
            }
            case 4: {
                // Indices 4 to 7 all return a list serializer for RssFeedItem elements, and 8 to
                // 10 return one for RssFeed elements.
                ApiResultRssFeedFilterItems.Companion companion = ApiResultRssFeedFilterItems.Companion;
                return new ArrayListSerializer(RssFeedItemSerializer.INSTANCE);
            }
            case 5: {
                ApiResultRssFeedGetItems.Companion companion = ApiResultRssFeedGetItems.Companion;
                return new ArrayListSerializer(RssFeedItemSerializer.INSTANCE);
            }
            case 6: {
                ApiResultRssFeedItemsAction.Companion companion = ApiResultRssFeedItemsAction.Companion;
                return new ArrayListSerializer(RssFeedItemSerializer.INSTANCE);
            }
            case 7: {
                ApiResultRssFeedSortItems.Companion companion = ApiResultRssFeedSortItems.Companion;
                return new ArrayListSerializer(RssFeedItemSerializer.INSTANCE);
            }
            case 8: {
                ApiResultRssFeedsAction.Companion companion = ApiResultRssFeedsAction.Companion;
                return new ArrayListSerializer(RssFeedSerializer.INSTANCE);
            }
            case 9: {
                // Example: index 9 gives ArrayListSerializer(RssFeedSerializer.INSTANCE), the same
                // serializer type as 8 and 10.
                ApiResultRssFeedsGet.Companion companion = ApiResultRssFeedsGet.Companion;
                return new ArrayListSerializer(RssFeedSerializer.INSTANCE);
            }
            case 10: {
                ApiResultRssFeedsSort.Companion companion = ApiResultRssFeedsSort.Companion;
                return new ArrayListSerializer(RssFeedSerializer.INSTANCE);
            }
            case 11: {
                ApiResultTaskConnectionsGet.Companion companion = ApiResultTaskConnectionsGet.Companion;
                return new ArrayListSerializer(TaskConnectionSerializer.INSTANCE);
            }
            case 12: {
                ApiResultTaskFilesGet.Companion companion = ApiResultTaskFilesGet.Companion;
                return new ArrayListSerializer(TaskFileSerializer.INSTANCE);
            }
            case 13: {
                // TaskSerializer lists come from indices 13, 17, 19, 20 and 23.
                ApiResultTaskListAction.Companion companion = ApiResultTaskListAction.Companion;
                return new ArrayListSerializer(TaskSerializer.INSTANCE);
            }
            case 14: {
                ApiResultTaskPeersGet.Companion companion = ApiResultTaskPeersGet.Companion;
                return new ArrayListSerializer(TaskPeerSerializer.INSTANCE);
            }
            case 15: {
                ApiResultTaskServersGet.Companion companion = ApiResultTaskServersGet.Companion;
                return new ArrayListSerializer(TaskServerSerializer.INSTANCE);
            }
            case 16: {
                ApiResultTaskTrackersGet.Companion companion = ApiResultTaskTrackersGet.Companion;
                return new ArrayListSerializer(TaskTrackerSerializer.INSTANCE);
            }
            case 17: {
                ApiResultTasksActionV2.Companion companion = ApiResultTasksActionV2.Companion;
                return new ArrayListSerializer(TaskSerializer.INSTANCE);
            }
            case 18: {
                ApiResultTasksDelete.Companion companion = ApiResultTasksDelete.Companion;
                // Indices 18, 21, 22 and 27 share w8.a0_2.a as their element serializer, so their
                // lists are handled the same way.
                return new ArrayListSerializer(w8.a0_2.a);
            }
            case 19: {
                ApiResultTasksFilter.Companion companion = ApiResultTasksFilter.Companion;
                return new ArrayListSerializer(TaskSerializer.INSTANCE);
            }
            case 20: {
                ApiResultTasksGet.Companion companion = ApiResultTasksGet.Companion;
                return new ArrayListSerializer(TaskSerializer.INSTANCE);
            }
            case 21: {
                ApiResultTasksGet.Companion companion = ApiResultTasksGet.Companion;
                return new ArrayListSerializer(w8.a0_2.a);
            }
            case 22: {
                ApiResultTasksGet.Companion companion = ApiResultTasksGet.Companion;
                return new ArrayListSerializer(w8.a0_2.a);
            }
            case 23: {
                ApiResultTasksSort.Companion companion = ApiResultTasksSort.Companion;
                return new ArrayListSerializer(TaskSerializer.INSTANCE);
            }
            case 24:
                // From 24 on no companion is read; each case wraps one native or snapshot element
                // serializer.
                return new ArrayListSerializer(NativeTaskProgressInfoSerializer.INSTANCE);
            case 25:
                return new ArrayListSerializer(NativeUpnpMappingSerializer.INSTANCE);
            case 26:
                return new ArrayListSerializer(NativeUpnpDeviceSerializer.INSTANCE);
            case 27:
                return new ArrayListSerializer(w8.a0_2.a);
            case 28:
                return new ArrayListSerializer(SnapshotUrlSerializer.INSTANCE);
            default:
                // Reached for 29 and every other index outside 0 to 28, negatives included: new
                // ServiceProvider(-1).invoke() yields a list serializer over
                // SnapshotImageSerializer.
                return new ArrayListSerializer(SnapshotImageSerializer.INSTANCE);
        }
    }
}
