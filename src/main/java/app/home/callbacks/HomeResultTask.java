/*
 * Main-thread step for HomeResponseHandler. After the session check and the version update from
 * ApiResultCommon, it acts on the decoded result or reports an error through
 * HomeFragment.showError. For kind 0 it clears requestPending, and on "ok" or "skipped" (both
 * ignoring case) removes tasks built from deletedTaskGuids unless
 * RepeaterApi.shared.skipLocalUpdate is set, then clears the selection and reloads. For other
 * kinds it clears requestPending, and on success resets the action mode and reloads. Server errors
 * go out with messageId; decode errors and a null result go out with requestId.
 */
package app.home.callbacks;

import kotlinx.serialization.json.Json;
import android.app.Activity;

import app.models.ApiResultCommon;
import app.models.ApiResultTasksActionV2;
import app.models.ApiResultTasksDelete;
import app.models.Task;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

public final class HomeResultTask implements Runnable {
        // 0: result is an ApiResultTasksDelete, otherwise an ApiResultTasksActionV2
        public final int kind;
        public final RepeaterApi store;
        public final long taskId;
        public final kotlin.jvm.internal.Ref.ObjectRef errorRef;
        public final kotlin.jvm.internal.Ref.ObjectRef resultRef;
        public final String rawJson;
        public final long requestId;
        public final HomeFragment fragment;
        public final long messageId;

        public HomeResultTask(RepeaterApi store, long taskId, kotlin.jvm.internal.Ref.ObjectRef errorRef, kotlin.jvm.internal.Ref.ObjectRef resultRef, String rawJson, long requestId, HomeFragment fragment, long messageId, int kind) {
            this.kind = kind;
            this.store = store;
            this.taskId = taskId;
            this.errorRef = errorRef;
            this.resultRef = resultRef;
            this.rawJson = rawJson;
            this.requestId = requestId;
            this.fragment = fragment;
            this.messageId = messageId;
        }

        @Override
        public final void run() {
            // A false isCurrentSession(taskId) drops the response and leaves requestPending as it
            // was.
            if (!store.isCurrentSession(taskId)) {
                return;
            }

            Object commonResult;
            try {
                Json json = JsonHolder.json;
                // Decoded apart from the typed result, so a version is still passed on when only
                // the typed decode failed.
                commonResult = json.decodeFromString(ApiResultCommon.Companion.serializer(), rawJson);
            } catch (Throwable e) {
                commonResult = kotlin.ResultKt.createFailure(e);
            }
            if (!(commonResult instanceof kotlin.Result.Failure)) {
                ApiResultCommon common = (ApiResultCommon) commonResult;
                store.session.updateVersion(common.version, taskId);
            }

            String msg = "";
            // A decode error formats its text into msg and goes straight to the final showError
            // with requestId; msg stays empty without an activity.
            if (!kotlin.text.StringsKt.isBlank((CharSequence) errorRef.element)) {
                Object[] obj = new Object[]{errorRef.element};
                Activity activity = JniHelper.instance.activity;
                if (activity != null) {
                    msg = activity.getString(2132017333, obj);
                }
            } else {
                if (resultRef.element != null) {
                    if (kind == 0) {
                        ApiResultTasksDelete deleteResult = (ApiResultTasksDelete) resultRef.element;
                        // requestPending is cleared only once a result is decoded; the
                        // decode-error and null-result paths leave it set.
                        fragment.requestPending = false;
                        if (kotlin.text.StringsKt.equals(deleteResult.errorCode, "ok", true) || kotlin.text.StringsKt.equals(deleteResult.errorCode, "skipped", true)) {
                            // With skipLocalUpdate set no tasks are removed here, and the list
                            // changes only through reloadTasks below.
                            if (!RepeaterApi.shared.skipLocalUpdate) {
                                List<String> deletedTaskGuids = deleteResult.deletedTaskGuids;
                                if (deletedTaskGuids != null) {
                                    List<String> guids = deletedTaskGuids;
                                    ArrayList<Task> migratedTasks = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(guids, 10));
                                    for (String guid : guids) {
                                        // One Task per guid, built from 16381 and the guid; for
                                        // example, guids [a, b] yield two Tasks for removeTasks.
                                        // collectionSizeOrDefault only presizes the list.
                                        migratedTasks.add(new Task(16381, guid));
                                    }
                                    HomeFragment.removeTasks(fragment, migratedTasks);
                                }
                            }

                            // A null binding skips the refresh but still returns, so success never
                            // reaches showError.
                            if (fragment.binding != null) {
                                fragment.clearSelection();
                                fragment.reloadTasks();
                            }
                            return;
                        } else {
                            // Server-side failures are reported with messageId and the server's
                            // errorMessage, not with requestId.
                            HomeFragment.showError(messageId, fragment, deleteResult.errorMessage);
                            return;
                        }
                    } else {
                        ApiResultTasksActionV2 actionResult = (ApiResultTasksActionV2) resultRef.element;
                        fragment.requestPending = false;
                        if (kotlin.text.StringsKt.equals(actionResult.errorCode, "ok", true) || kotlin.text.StringsKt.equals(actionResult.errorCode, "skipped", true)) {
                            if (fragment.binding != null) {
                                fragment.resetActionMode();
                                fragment.reloadTasks();
                            }
                            return;
                        } else {
                            HomeFragment.showError(messageId, fragment, actionResult.errorMessage);
                            return;
                        }
                    }
                }

                // Reached only with no decode error and a null resultRef.element, so the generic
                // message goes to the same showError call with requestId.
                Object[] obj2 = new Object[0];
                Activity activity2 = JniHelper.instance.activity;
                if (activity2 != null) {
                    msg = activity2.getString(2132017236, obj2);
                }
            }
            HomeFragment.showError(requestId, fragment, msg);
        }
    }
