/*
 * Runs on the main thread to show the outcome of a task-add reply: variant 0 serves a
 * ServerSettingsFragment and any other variant an AddTorrentFragment. Each branch first drops the
 * reply unless its session is still current. It then decodes the raw response again as
 * ApiResultCommon to pass its version to the session. A non-blank error text becomes a toast.
 * Otherwise the parsed ApiResultTaskAdd's errorCode leads to one of three outcomes: "ok" records
 * the new task and navigates back, three known codes show fixed alerts, and any other code shows
 * an alert quoting the server's errorMessage. errorRef and resultRef are filled by
 * GlobalUserApiCallback before this runs.
 */
package app.home.callbacks;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import java.util.Objects;

import app.ads.ActivityRunnable;
import app.models.ApiResultCommon;
import app.models.ApiResultTaskAdd;
import app.models.NativeState;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;
import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;
import app.util.StringResources;

public final class ResultNotifier implements Runnable {
    public final int variant;
    public final RepeaterApi api;
    public final long sessionId;
    /**
     * Error text from decoding; empty unless decoding the result failed.
     */
    public final ObjectRef errorRef;
    /**
     * Decoded ApiResultTaskAdd, or whatever ApiHelpers.newDataRef set when decoding failed.
     */
    public final ObjectRef resultRef;
    public final String response;
    public final Fragment fragment;
    /**
     * Session that must still be current for a successful add to be stored in NativeState.
     */
    public final long pendingSessionId;

    /**
     * fragment is cast by variant in run: 0 to ServerSettingsFragment, any other value to
     * AddTorrentFragment.
     */
    public ResultNotifier(RepeaterApi repeaterApi, long j, ObjectRef objectRef, ObjectRef objectRef2, String str, Fragment baseFragment, long j2, int i) {
        this.variant = i;
        this.api = repeaterApi;
        this.sessionId = j;
        this.errorRef = objectRef;
        this.resultRef = objectRef2;
        this.response = str;
        this.fragment = baseFragment;
        this.pendingSessionId = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String stringRes;
        switch (this.variant) {
            case 0: {
                RepeaterApi repeaterApi = this.api;
                long j = this.sessionId;
                ObjectRef objectRef = this.errorRef;
                ObjectRef objectRef2 = this.resultRef;
                String str = this.response;
                ServerSettingsFragment serverSettingsFragment = (ServerSettingsFragment) this.fragment;
                long j2 = this.pendingSessionId;
                // A reply whose session is no longer current is ignored entirely: no version
                // update, no toast and no dialog.
                if (repeaterApi.isCurrentSession(j)) {
                    Object b;
                    try {
                        // The response is decoded a second time, only to read version. A failure
                        // here is swallowed and skips just the version update.
                        b = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), str);
                    } catch (Throwable th) {
                        b = ResultKt.createFailure(th);
                    }
                    if (!(b instanceof Failure)) {
                        repeaterApi.session.updateVersion(((ApiResultCommon) b).version, j);
                    }
                    // A decoding error takes priority: the toast is shown and resultRef is not
                    // examined.
                    if (!StringsKt.isBlank((CharSequence) objectRef.element)) {
                        Object[] objArr = {objectRef.element};
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            // The error text is the single format argument. Without an activity
                            // the message is empty.
                            stringRes = StringResources.format(objArr, 1, activity, 2132017333, "getString(...)");
                        } else {
                            stringRes = "";
                        }
                        // The toast uses the fragment's activity, so it is shown only while the
                        // fragment is added.
                        if (serverSettingsFragment.isAdded()) {
                            Toast.makeText(serverSettingsFragment.getActivity(), stringRes, 1).show();
                            return;
                        }
                        return;
                    }
                    Object obj = objectRef2.element;
                    if (obj != null) {
                        ApiResultTaskAdd apiResultTaskAdd = (ApiResultTaskAdd) obj;
                        String str2 = apiResultTaskAdd.errorCode;
                        // Objects.equals returns false for a null errorCode instead of throwing.
                        if (Objects.equals(str2, "ok")) {
                            // A changed pending session returns here, before any feedback, and the
                            // task is not recorded.
                            if (!RepeaterApi.shared.isCurrentSession(j2)) {
                                return;
                            }
                            NativeState nativeState = NativeState.INSTANCE;
                            // Pairs the new task with its session, e.g. Pair(7, task) when
                            // pendingSessionId is 7.
                            nativeState.addedTask = new Pair(Long.valueOf(j2), apiResultTaskAdd.task);
                        }
                        if (serverSettingsFragment.isAdded()) {
                            // Switching on hashCode and then confirming with equals handles
                            // different strings that share a hash. A code that passes neither test
                            // breaks out to the generic alert below. For example, "ok" hashes to
                            // 111 * 31 + 107 = 3548, the value of the last case.
                            switch (str2.hashCode()) {
                                case -1452231686:
                                    if (str2.equals("folder_not_exist")) {
                                        // The host is cast to MainActivity; a null activity skips
                                        // the alert but still returns.
                                        MainActivity mainActivity5 = (MainActivity) serverSettingsFragment.getActivity();
                                        if (mainActivity5 != null) {
                                            Object[] objArr2 = new Object[0];
                                            Activity activity2 = JniHelper.instance.activity;
                                            String stringRes2;
                                            if (activity2 != null) {
                                                // objArr2.length is 0, so the message resource is
                                                // formatted without arguments.
                                                stringRes2 = StringResources.format(objArr2, objArr2.length, activity2, 2132017734, "getString(...)");
                                            } else {
                                                stringRes2 = "";
                                            }
                                            mainActivity5.showAlertDialog(stringRes2, null);
                                        }
                                        return;
                                    }
                                    break;
                                case -1289358244:
                                    // Same handling as folder_not_exist, with a different fixed
                                    // message.
                                    if (str2.equals("exists")) {
                                        MainActivity mainActivity7 = (MainActivity) serverSettingsFragment.getActivity();
                                        if (mainActivity7 != null) {
                                            Object[] objArr4 = new Object[0];
                                            Activity activity4 = JniHelper.instance.activity;
                                            String stringRes3;
                                            if (activity4 != null) {
                                                stringRes3 = StringResources.format(objArr4, objArr4.length, activity4, 2132017887, "getString(...)");
                                            } else {
                                                stringRes3 = "";
                                            }
                                            mainActivity7.showAlertDialog(stringRes3, null);
                                        }
                                        return;
                                    }
                                    break;
                                case -444618026:
                                    // Same handling again, with the message for this code.
                                    if (str2.equals("access_denied")) {
                                        MainActivity mainActivity4 = (MainActivity) serverSettingsFragment.getActivity();
                                        if (mainActivity4 != null) {
                                            Object[] objArr5 = new Object[0];
                                            Activity activity4 = JniHelper.instance.activity;
                                            String stringRes3;
                                            if (activity4 != null) {
                                                stringRes3 = StringResources.format(objArr5, objArr5.length, activity4, 2132017731, "getString(...)");
                                            } else {
                                                stringRes3 = "";
                                            }
                                            mainActivity4.showAlertDialog(stringRes3, null);
                                        }
                                        return;
                                    }
                                    break;
                                case 3548:
                                    // Reached only after the task was stored, because a stale
                                    // pending session returned earlier.
                                    if (str2.equals("ok")) {
                                        FragmentActivity hostActivity = serverSettingsFragment.getActivity();
                                        MainActivity mainActivity3;
                                        // Uses instanceof rather than a cast, so a host of another
                                        // type still navigates back but gets no follow-up.
                                        if (hostActivity instanceof MainActivity) {
                                            mainActivity3 = (MainActivity) hostActivity;
                                        } else {
                                            mainActivity3 = null;
                                        }
                                        // The follow-up runs only when navigateUp really moved
                                        // back. It sets notificationPermissionPending and posts
                                        // ActivityRunnable variant 1 on the activity's handler
                                        // instead of running it immediately.
                                        if (NavHostFragment.findNavController(serverSettingsFragment).navigateUp() && mainActivity3 != null) {
                                            mainActivity3.notificationPermissionPending = true;
                                            Handler handler = mainActivity3.mainHandler;
                                            handler.post(new ActivityRunnable(mainActivity3, 1));
                                        }
                                        return;
                                    }
                                    break;
                            }
                            // Reached for any errorCode not handled above, including a hash match
                            // whose equals test failed; the server's errorMessage is the one
                            // format argument.
                            MainActivity mainActivity6 = (MainActivity) serverSettingsFragment.getActivity();
                            if (mainActivity6 != null) {
                                Object[] objArr3 = {apiResultTaskAdd.errorMessage};
                                Activity activity3 = JniHelper.instance.activity;
                                String stringRes4;
                                if (activity3 != null) {
                                    stringRes4 = StringResources.format(objArr3, 1, activity3, 2132017333, "getString(...)");
                                } else {
                                    stringRes4 = "";
                                }
                                mainActivity6.showAlertDialog(stringRes4, null);
                                return;
                            }
                        }
                        // When the fragment isn't added nothing is shown, although an "ok" task
                        // has already been stored in NativeState.
                        return;
                    }
                    // Neither an error text nor a parsed result: a generic message with no
                    // arguments is toasted.
                    Object[] objArr6 = new Object[0];
                    Activity activity5 = JniHelper.instance.activity;
                    if (activity5 != null) {
                        stringRes = StringResources.format(objArr6, objArr6.length, activity5, 2132017236, "getString(...)");
                    } else {
                        stringRes = "";
                    }
                    if (serverSettingsFragment.isAdded()) {
                        Toast.makeText(serverSettingsFragment.getActivity(), stringRes, 1).show();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                RepeaterApi repeaterApi2 = this.api;
                long j3 = this.sessionId;
                ObjectRef objectRef3 = this.errorRef;
                ObjectRef objectRef4 = this.resultRef;
                String str3 = this.response;
                AddTorrentFragment addTorrentFragment = (AddTorrentFragment) this.fragment;
                long j4 = this.pendingSessionId;
                // Same session gate as variant 0. A stale reply returns without touching
                // isSubmitting, so the form's submit state stays as it was.
                if (repeaterApi2.isCurrentSession(j3)) {
                    Object b2;
                    try {
                        // Second decode to read version only, as in variant 0.
                        b2 = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), str3);
                    } catch (Throwable th) {
                        b2 = ResultKt.createFailure(th);
                    }
                    if (!(b2 instanceof Failure)) {
                        repeaterApi2.session.updateVersion(((ApiResultCommon) b2).version, j3);
                    }
                    if (!StringsKt.isBlank((CharSequence) objectRef3.element)) {
                        Object[] objArr7 = {objectRef3.element};
                        Activity activity6 = JniHelper.instance.activity;
                        if (activity6 != null) {
                            stringRes = StringResources.format(objArr7, 1, activity6, 2132017333, "getString(...)");
                        } else {
                            stringRes = "";
                        }
                        // The submit flag is cleared and the button refreshed before the toast, so
                        // the form can be submitted again even when the toast is skipped.
                        addTorrentFragment.isSubmitting = false;
                        addTorrentFragment.updateSubmitButton();
                        // This branch guards its UI with isBindingReady rather than isAdded.
                        if (AddTorrentFragment.isBindingReady(addTorrentFragment)) {
                            Toast.makeText(addTorrentFragment.getActivity(), stringRes, 1).show();
                            return;
                        }
                        return;
                    }
                    if (objectRef4.element != null) {
                        ApiResultTaskAdd apiResultTaskAdd2 = (ApiResultTaskAdd) objectRef4.element;
                        // Submitting ends here for every parsed result, before errorCode is read,
                        // so even a stale pending session re-enables the button.
                        addTorrentFragment.isSubmitting = false;
                        addTorrentFragment.updateSubmitButton();
                        String str4 = apiResultTaskAdd2.errorCode;
                        if (Objects.equals(str4, "ok")) {
                            // Returns without feedback when the pending session is no longer
                            // current; the task is not recorded.
                            if (!RepeaterApi.shared.isCurrentSession(j4)) {
                                return;
                            }
                            NativeState nativeState2 = NativeState.INSTANCE;
                            nativeState2.addedTask = new Pair(Long.valueOf(j4), apiResultTaskAdd2.task);
                        }
                        if (AddTorrentFragment.isBindingReady(addTorrentFragment)) {
                            // Same errorCode dispatch as variant 0: three known codes show fixed
                            // alerts, "ok" navigates back, and anything else falls through to the
                            // errorMessage alert.
                            switch (str4.hashCode()) {
                                case -1452231686:
                                    if (str4.equals("folder_not_exist")) {
                                        MainActivity mainActivity8 = (MainActivity) addTorrentFragment.getActivity();
                                        if (mainActivity8 != null) {
                                            Object[] objArr8 = new Object[0];
                                            Activity activity7 = JniHelper.instance.activity;
                                            String stringRes3;
                                            if (activity7 != null) {
                                                stringRes3 = StringResources.format(objArr8, objArr8.length, activity7, 2132017734, "getString(...)");
                                            } else {
                                                stringRes3 = "";
                                            }
                                            mainActivity8.showAlertDialog(stringRes3, null);
                                        }
                                        return;
                                    }
                                    break;
                                case -1289358244:
                                    if (str4.equals("exists")) {
                                        MainActivity mainActivity9 = (MainActivity) addTorrentFragment.getActivity();
                                        if (mainActivity9 != null) {
                                            Object[] objArr10 = new Object[0];
                                            Activity activity9 = JniHelper.instance.activity;
                                            String stringRes3;
                                            if (activity9 != null) {
                                                stringRes3 = StringResources.format(objArr10, objArr10.length, activity9, 2132017887, "getString(...)");
                                            } else {
                                                stringRes3 = "";
                                            }
                                            mainActivity9.showAlertDialog(stringRes3, null);
                                        }
                                        return;
                                    }
                                    break;
                                case -444618026:
                                    if (str4.equals("access_denied")) {
                                        MainActivity mainActivity10 = (MainActivity) addTorrentFragment.getActivity();
                                        if (mainActivity10 != null) {
                                            Object[] objArr11 = new Object[0];
                                            Activity activity10 = JniHelper.instance.activity;
                                            String stringRes3;
                                            if (activity10 != null) {
                                                stringRes3 = StringResources.format(objArr11, objArr11.length, activity10, 2132017731, "getString(...)");
                                            } else {
                                                stringRes3 = "";
                                            }
                                            mainActivity10.showAlertDialog(stringRes3, null);
                                        }
                                        return;
                                    }
                                    break;
                                case 3548:
                                    if (str4.equals("ok")) {
                                        FragmentActivity hostActivity2 = addTorrentFragment.getActivity();
                                        MainActivity mainActivity2;
                                        if (hostActivity2 instanceof MainActivity) {
                                            mainActivity2 = (MainActivity) hostActivity2;
                                        } else {
                                            mainActivity2 = null;
                                        }
                                        // As in variant 0, the follow-up is posted only when
                                        // navigateUp returns true and the host is a MainActivity.
                                        if (NavHostFragment.findNavController(addTorrentFragment).navigateUp() && mainActivity2 != null) {
                                            mainActivity2.notificationPermissionPending = true;
                                            Handler handler2 = mainActivity2.mainHandler;
                                            handler2.post(new ActivityRunnable(mainActivity2, 1));
                                        }
                                        return;
                                    }
                                    break;
                            }
                            // Generic alert quoting the server's errorMessage for codes not
                            // handled above.
                            MainActivity mainActivity82 = (MainActivity) addTorrentFragment.getActivity();
                            if (mainActivity82 != null) {
                                Object[] objArr9 = {apiResultTaskAdd2.errorMessage};
                                Activity activity8 = JniHelper.instance.activity;
                                String stringRes4;
                                if (activity8 != null) {
                                    stringRes4 = StringResources.format(objArr9, 1, activity8, 2132017333, "getString(...)");
                                } else {
                                    stringRes4 = "";
                                }
                                mainActivity82.showAlertDialog(stringRes4, null);
                                return;
                            }
                        }
                        return;
                    }
                    Object[] objArr12 = new Object[0];
                    Activity activity11 = JniHelper.instance.activity;
                    if (activity11 != null) {
                        stringRes = StringResources.format(objArr12, objArr12.length, activity11, 2132017236, "getString(...)");
                    } else {
                        stringRes = "";
                    }
                    // The submit state is reset on this path too, so the error, parsed and empty
                    // outcomes of a current-session reply all clear isSubmitting.
                    addTorrentFragment.isSubmitting = false;
                    addTorrentFragment.updateSubmitButton();
                    if (AddTorrentFragment.isBindingReady(addTorrentFragment)) {
                        Toast.makeText(addTorrentFragment.getActivity(), stringRes, 1).show();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
