/*
 * Runs on the main thread to finish an add-task config request. It first checks
 * store.isCurrentSession(taskId), then decodes the raw JSON again as ApiResultCommon to pass its
 * version to store.session.updateVersion, and then takes one of three outcomes. A non-blank
 * errorRef shows a toast, replaces NativeState.settings with a new ApiResultConfigNewTaskGet(0)
 * and sends a kind-0 EventSender carrying label. A decoded resultRef becomes NativeState.settings
 * and is followed by a kind-1 EventSender carrying url. Any other case takes the toast-and-reset
 * path with a generic message.
 */
package app.home.callbacks;

import kotlinx.serialization.json.Json;
import android.app.Activity;
import android.widget.Toast;

import app.models.ApiResultCommon;
import app.models.ApiResultConfigNewTaskGet;
import app.models.NativeState;
import app.models.SaveFolder;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;
import app.settings.Settings2;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.core.common.System1;
import com.selvalio.android.ui.home.AddFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AddResultTask implements Runnable {
    public final RepeaterApi store;
    public final long taskId;
    public final kotlin.jvm.internal.Ref.ObjectRef errorRef;
    public final kotlin.jvm.internal.Ref.ObjectRef resultRef;
    public final String rawJson;
    public final AddFragment fragment;
    public final String label;
    public final String url;

    public AddResultTask(RepeaterApi store, long taskId, kotlin.jvm.internal.Ref.ObjectRef errorRef, kotlin.jvm.internal.Ref.ObjectRef resultRef, String rawJson, AddFragment fragment, String label, String url) {
        this.store = store;
        this.taskId = taskId;
        this.errorRef = errorRef;
        this.resultRef = resultRef;
        this.rawJson = rawJson;
        this.fragment = fragment;
        this.label = label;
        this.url = url;
    }

    @Override
    public final void run() {
        // When the store does not accept taskId the response is dropped before the version update
        // and before any NativeState or UI change.
        if (!store.isCurrentSession(taskId)) {
            return;
        }

        Object commonResult;
        // ApiResultCommon is decoded separately from the raw text, so the version is still passed
        // on when the typed decode in AddResponseHandler failed; a failure here only skips
        // updateVersion.
        try {
            Json json = JsonHolder.json;
            commonResult = json.decodeFromString(ApiResultCommon.Companion.serializer(), rawJson);
        } catch (Throwable e) {
            commonResult = kotlin.ResultKt.createFailure(e);
        }
        if (!(commonResult instanceof kotlin.Result.Failure)) {
            ApiResultCommon common = (ApiResultCommon) commonResult;
            store.session.updateVersion(common.version, taskId);
        }

        String str = label;
        androidx.fragment.app.Fragment baseFragment = fragment;
        NativeState nativeState;
        EventSender eventSender;
        String msg = "";
        // The cast assumes errorRef.element is a CharSequence; it is non-blank only when
        // AddResponseHandler's decode failed.
        if (!kotlin.text.StringsKt.isBlank((CharSequence) errorRef.element)) {

            Object[] obj = new Object[]{errorRef.element};
            Activity activity = JniHelper.instance.activity;
            if (activity != null) {
                // The error text is the format argument of the resource string; with no activity
                // msg stays empty and the toast shows blank text.
                msg = activity.getString(2132017333, obj);
            }
            // Checked before the toast and the settings reset, so a detached fragment leaves
            // NativeState untouched and no event is sent.
            if (!baseFragment.isAdded()) {
                return;
            }

            Toast.makeText(baseFragment.getActivity(), msg, Toast.LENGTH_LONG).show();

            NativeState templates = NativeState.INSTANCE;
            ApiResultConfigNewTaskGet result = new ApiResultConfigNewTaskGet(0);

            // Later readers of NativeState.settings see this ApiResultConfigNewTaskGet(0) value
            // instead of any earlier config.
            templates.settings = result;

            nativeState = NativeState.INSTANCE;
            eventSender = new EventSender(0, str);
            // Kind 0 with label is what listeners receive on both failure paths; the success path
            // sends kind 1 with url.
            nativeState.taskListeners.sendEvent(eventSender);
            return;
        }

        if (resultRef.element != null) {
            ApiResultConfigNewTaskGet settings = (ApiResultConfigNewTaskGet) resultRef.element;

            nativeState = NativeState.INSTANCE;
            // Published before the fragment check, so NativeState holds the new config even when
            // the fragment is detached and no event follows.
            nativeState.settings = settings;

            // Only for server type "server_local" are the save folders from the server cleared and
            // rebuilt. Up to three local entries are added in this order: Settings2.localPath, the
            // private downloads directory, and the private SD card directory. Each is added only
            // when its path is non-blank, so a device with just a private downloads directory ends
            // with one folder.
            if (Intrinsics.areEqual(NativeState.getServerType(), "server_local")) {
                settings = nativeState.settings;
                List<SaveFolder> saveFolders = settings.saveFolders;
                saveFolders.clear();

                Settings2 s = Settings2.instance;

                List<SaveFolder> parentList;
                String path;
                if (!kotlin.text.StringsKt.isBlank(s.localPath)) {
                     settings = nativeState.settings;
                     parentList = settings.saveFolders;
                     path = s.localPath;
                    Object[] obj = {};

                    String displayName = "";

                    Activity activity = JniHelper.instance.activity;
                    if (activity != null) {
                        // Without an activity the folder is still added, but with an empty display
                        // name; the same holds for the two entries below.
                        displayName = activity.getString(2132017733, obj);
                    }

                    parentList.add(new SaveFolder(path, displayName));
                }

                if (!kotlin.text.StringsKt.isBlank(System1.getDownloadsDirPrivate())) {
                    settings = nativeState.settings;
                    parentList = settings.saveFolders;
                    String downloadsDirPrivate = System1.getDownloadsDirPrivate();
                    Object[] obj2 = new Object[0];
                    Activity activity2 = JniHelper.instance.activity;
                    String privateLabel = "";
                    if (activity2 != null) {
                        privateLabel = activity2.getString(2132017735, obj2);
                    }
                    parentList.add(new SaveFolder(downloadsDirPrivate, privateLabel));
                }

                if (!kotlin.text.StringsKt.isBlank(System1.getDownloadsDirPrivateSdcard())) {
                    settings = nativeState.settings;
                    parentList = settings.saveFolders;
                    String downloadsDirPrivate2 = System1.getDownloadsDirPrivateSdcard();
                    Object[] obj3 = new Object[0];

                    Activity activity3 = JniHelper.instance.activity;
                    String sdCardLabel = "";
                    if (activity3 != null) {
                        sdCardLabel = activity3.getString(2132017736, obj3);
                    }
                    parentList.add(new SaveFolder(downloadsDirPrivate2, sdCardLabel));
                }
            }

            // The config is already stored; only the success event depends on the fragment still
            // being added.
            if (!baseFragment.isAdded()) {
                return;
            }
            String str2 = url;
            EventSender eventSender2 = new EventSender(1, str2);
            nativeState.taskListeners.sendEvent(eventSender2);
            return;
        }

        // Reached when there was no decode error but resultRef.element is null, and it ends
        // exactly like the decode-error path but with the generic message.
        Object[] obj4 = new Object[0];

        Activity activity4 = JniHelper.instance.activity;
        if (activity4 != null) {
            msg = activity4.getString(2132017236, obj4);
        }

        if (!baseFragment.isAdded()) {
            return;
        }
        Toast.makeText(baseFragment.getActivity(), msg, Toast.LENGTH_LONG).show();

        NativeState templates2 = NativeState.INSTANCE;
        ApiResultConfigNewTaskGet result2 = new ApiResultConfigNewTaskGet(0);

        templates2.settings = result2;
        nativeState = NativeState.INSTANCE;
        eventSender = new EventSender(0, str);
        nativeState.taskListeners.sendEvent(eventSender);
    }
}
