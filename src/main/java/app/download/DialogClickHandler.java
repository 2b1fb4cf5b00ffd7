/*
 * Handles a dialog button press by running one of eight actions picked by mode, with owner and
 * target cast to whatever each case needs. Some cases act on the UI directly: opening the app's
 * system settings, navigating after storing a server host, or setting the shared task list's name.
 * Others send a request through the shared RepeaterApi after the same ver_min version check used
 * by the other API calls. The rest validate text fields and write them into Settings2, save it,
 * push the values to JniHelper's native setters and refresh the settings screen. Numeric settings
 * are clamped to zero or above, and input that fails to parse leaves them untouched.
 */
package app.download;

import app.home.callbacks.ApiResultCallback;
import app.settings.RepeaterApi;
import app.settings.Settings2;
import app.settings.TaggedHolder;
import app.rssfeeds.ResponseDispatcher;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import app.library.MultiTypeHolder;
import app.models.ApiResultRssFeedFilterItems;
import app.models.ApiResultTaskPropertyGet;
import app.models.NativeState;
import app.models.TaskList;
import app.models.TaskListState;
import app.connection.SupportUtils;
import app.ads.StringResolver;
import app.util.StringResources;
import versions.VersionComparator;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.HomeFragment;
import com.selvalio.android.ui.home.TaskFragment;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import com.selvalio.android.ui.settings.SettingsFragment;
import com.selvalio.android.ui.widget.ClearableEditText;
import com.google.android.gms.internal.ads.Zk;
import androidx.navigation.fragment.NavHostFragment;

import java.lang.reflect.Field;

import org.json.JSONObject;

/**
 * The constructor order is (owner, mode, target), unlike the field order; swapping owner and
 * target fails at the casts in onClick.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object target;

    public DialogClickHandler(Object obj, int mode, Object obj2) {
        this.mode = mode;
        this.owner = obj;
        this.target = obj2;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            switch (this.mode) {
                // Opens the system application-details settings screen for this app's package.
                // This happens only while the fragment is added and its current view owner is the
                // one stored in owner and is at least STARTED.
                case 0:
                    Fragment baseFragment = (Fragment) this.target;
                    Object obj = baseFragment.getViewLifecycleOwnerLiveData().getValue();
                    if (obj == null) {
                        obj = null;
                    }
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) this.owner;
                    if (SaveFolderPermissions.isStartedAndActive(lifecycleOwner, obj, lifecycleOwner.getLifecycle().getCurrentState(), baseFragment.isAdded())) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Context context = baseFragment.getActivity();
                        // With no activity, the package part of the URI is null.
                        intent.setData(Uri.fromParts("package", context != null ? context.getPackageName() : null, null));
                        baseFragment.startActivity(intent);
                        return;
                    }
                    return;
                case 1:
                    // The ObjectRef's string is stored as the native server host before the
                    // navigation call runs.
                    Ref.ObjectRef objectRef = (Ref.ObjectRef) this.owner;
                    NativeState.INSTANCE.serverHost = (String) objectRef.element;
                    SupportUtils.navigateToDestination(NavHostFragment.findNavController((HomeFragment) this.target), 2131361891, null, 14);
                    return;
                case 2:
                    // The typed text becomes the name of the shared TaskList.EMPTY instance, so
                    // every holder of that instance sees the change; an empty entry is stored as
                    // is.
                    String valueOf = String.valueOf(((ClearableEditText) ((Zk) this.owner).E).getText());
                    TaskList taskList = TaskList.EMPTY;
                    taskList.getClass();
                    taskList.name = valueOf;
                    HomeFragment homeFragment = (HomeFragment) this.target;
                    // The home fragment clears its state and pending request, refreshes its header
                    // and options menu, and reloads last.
                    homeFragment.resetState();
                    homeFragment.pendingRequest = null;
                    homeFragment.updateHeader();
                    homeFragment.requireActivity().invalidateOptionsMenu();
                    homeFragment.reload();
                    return;
                case 3:
                    TaggedHolder taggedHolder = (TaggedHolder) this.owner;
                    TaskFragment taskFragment = (TaskFragment) this.target;
                    String obj2 = ((EditText) taggedHolder.value).getText().toString();
                    // A task id of 0 sends nothing.
                    if (taskFragment.taskId != 0) {
                        // For task 42, the body carries task_id "42", property tracker_list, and
                        // tracker_list holding the edited text unchanged.
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("task_id", String.valueOf(taskFragment.taskId));
                        jSONObject.put("property", "tracker_list");
                        jSONObject.put("tracker_list", obj2);
                        RepeaterApi repeaterApi = RepeaterApi.shared;
                        long sessionId = repeaterApi.session.id;
                        // Stop here when the server is older than the minimum version this call needs
                        Field[] declaredFields = ApiResultTaskPropertyGet.class.getDeclaredFields();
                        // Looks up ver_min on the property result class; the check and its outcome
                        // match the other requests here.
                        int length = declaredFields.length;
                        int index = 0;
                        Field field;
                        while (true) {
                            if (index >= length) {
                                field = null;
                                break;
                            }
                            field = declaredFields[index];
                            if (Intrinsics.areEqual(field.getName(), "ver_min")) {
                                break;
                            }
                            index++;
                        }
                        if (field != null) {
                            Object minVersion = StringResources.getFieldValue(field, true, ApiResultTaskPropertyGet.class);
                            if (minVersion instanceof String) {
                                String minVer = (String) minVersion;
                                if (!StringsKt.isBlank(minVer) && !StringsKt.isBlank(repeaterApi.session.version) && !VersionComparator.isAtLeast(repeaterApi.session.version, minVer)) {
                                    String message = StringResources.replacePlaceholder(StringResolver.getString(new Object[0], 2132017238), "min_ver", minVer);
                                    if (taskFragment.isAdded()) {
                                        Toast.makeText(taskFragment.getActivity(), message, 1).show();
                                    }
                                    return;
                                }
                            }
                        }
                        // Queues task/property/set; the two ApiResultCallback handlers share the
                        // session id read before the check and differ only in their trailing code,
                        // 9 or 10.
                        repeaterApi.enqueueRequest("task/property/set", jSONObject, new ApiResultCallback(repeaterApi, sessionId, taskFragment, 9), new ApiResultCallback(repeaterApi, sessionId, taskFragment, 10), "api", true);
                        return;
                    }
                    return;
                case 4:
                    Zk zk = (Zk) this.owner;
                    RssFeedItemsFragment rssFeedItemsFragment = (RssFeedItemsFragment) this.target;
                    String valueOf2 = String.valueOf(((ClearableEditText) zk.E).getText());
                    // The filter is stored on the shared TaskListState before the request, and the
                    // keyword sent is read back from it. The stored filter therefore stays set
                    // even when the version check stops the request.
                    TaskListState taskListState = TaskListState.instance;
                    taskListState.getClass();
                    taskListState.filter = valueOf2;
                    rssFeedItemsFragment.getClass();
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("feed_id", String.valueOf(rssFeedItemsFragment.feedId));
                    jSONObject2.put("keyword", taskListState.filter);
                    RepeaterApi repeaterApi2 = RepeaterApi.shared;
                    long sessionId2 = repeaterApi2.session.id;
                    // Stop here when the server is older than the minimum version this call needs
                    Field[] declaredFields2 = ApiResultRssFeedFilterItems.class.getDeclaredFields();
                    int length2 = declaredFields2.length;
                    int index2 = 0;
                    Field field2;
                    while (true) {
                        if (index2 >= length2) {
                            field2 = null;
                            break;
                        }
                        field2 = declaredFields2[index2];
                        if (Intrinsics.areEqual(field2.getName(), "ver_min")) {
                            break;
                        }
                        index2++;
                    }
                    if (field2 != null) {
                        Object minVersion2 = StringResources.getFieldValue(field2, true, ApiResultRssFeedFilterItems.class);
                        if (minVersion2 instanceof String) {
                            String minVer2 = (String) minVersion2;
                            if (!StringsKt.isBlank(minVer2) && !StringsKt.isBlank(repeaterApi2.session.version) && !VersionComparator.isAtLeast(repeaterApi2.session.version, minVer2)) {
                                String message2 = StringResources.replacePlaceholder(StringResolver.getString(new Object[0], 2132017238), "min_ver", minVer2);
                                // Unlike the toast used elsewhere, a too-old server here stops
                                // refreshing and shows the message in the fragment's own layout,
                                // provided the fragment is still added.
                                if (rssFeedItemsFragment.isAdded()) {
                                    ((SwipeRefreshLayout) rssFeedItemsFragment.binding.i).setRefreshing(false);
                                    ((CardView) rssFeedItemsFragment.binding.b).setVisibility(0);
                                    ((TextView) rssFeedItemsFragment.binding.a).setText(message2);
                                }
                                return;
                            }
                        }
                    }
                    // Queues rss_feed/filter_items with handlers 14 and 15 sharing the captured
                    // session id.
                    repeaterApi2.enqueueRequest("rss_feed/filter_items", jSONObject2, new ResponseDispatcher(repeaterApi2, sessionId2, rssFeedItemsFragment, 14), new ResponseDispatcher(repeaterApi2, sessionId2, rssFeedItemsFragment, 15), "api", true);
                    return;
                case 5:
                    Zk zk2 = (Zk) this.owner;
                    SettingsFragment settingsFragment = (SettingsFragment) this.target;
                    String obj3 = ((EditText) zk2.E).getText().toString();
                    // An empty first field shows a short toast and returns before anything is
                    // written or saved.
                    if (obj3.length() == 0) {
                        androidx.fragment.app.FragmentActivity hostActivity = settingsFragment.getActivity();
                        Object[] objArr = new Object[0];
                        Activity activity = JniHelper.instance.activity;
                        Toast.makeText(hostActivity, activity != null ? StringResources.getString(objArr, 0, activity, 2132018066, "getString(...)") : "", 0).show();
                        return;
                    }
                    Settings2.instance.defaultUser = obj3;
                    String obj4 = ((EditText) zk2.D).getText().toString();
                    // The second field is checked the same way; when it is empty, the method
                    // returns before save, so nothing from this dialog is persisted.
                    if (obj4.length() == 0) {
                        androidx.fragment.app.FragmentActivity hostActivity2 = settingsFragment.getActivity();
                        Object[] objArr2 = new Object[0];
                        Activity activity2 = JniHelper.instance.activity;
                        Toast.makeText(hostActivity2, activity2 != null ? StringResources.getString(objArr2, 0, activity2, 2132018062, "getString(...)") : "", 0).show();
                        return;
                    }
                    Settings2.instance.defaultName = obj4;
                    // Saving comes first. The native setup then receives six settings in one call,
                    // including the two just entered.
                    Settings2.instance.save(settingsFragment.requireContext());
                    JniHelper jniHelper = JniHelper.instance;
                    Settings2 settings2 = Settings2.instance;
                    jniHelper.nativeSetupWebUI(settings2.allowCellular, settings2.defaultUser, settings2.defaultName, settings2.followRedirects, settings2.showNotification, settings2.remoteHost);
                    settingsFragment.refreshUi();
                    return;
                case 6:
                    String obj5 = ((EditText) ((MultiTypeHolder) this.target).value).getText().toString();
                    SettingsFragment settingsFragment2 = (SettingsFragment) this.owner;
                    settingsFragment2.getClass();
                    try {
                        // Negative numbers clamp to 0, so "-3" stores 0 and "7" stores 7. A
                        // non-numeric or empty entry throws NumberFormatException, which is
                        // swallowed, so nothing is changed, saved or sent.
                        int max = Math.max(0, Integer.parseInt(obj5));
                        Settings2.instance.maxActiveTorrents = max;
                        Settings2.instance.save(settingsFragment2.requireContext());
                        JniHelper jniHelper2 = JniHelper.instance;
                        Settings2 settings22 = Settings2.instance;
                        // The native seeding auto-stop call takes four settings together, so a
                        // change to maxActiveTorrents also resends the current
                        // notificationsEnabled, downloadMode and retryDelay.
                        jniHelper2.nativeSetSeedingAutoStop(settings22.notificationsEnabled, settings22.maxActiveTorrents, settings22.downloadMode, settings22.retryDelay);
                        settingsFragment2.refreshUi();
                    } catch (Exception unused) {
                        break;
                    }
                    break;
                default:
                    // Three edit fields from the holder are combined into one minute count.
                    app.wrapper.TaggedHolder inputHolder = (app.wrapper.TaggedHolder) this.target;
                    String obj6 = ((EditText) inputHolder.target).getText().toString();
                    String obj7 = ((EditText) inputHolder.helper).getText().toString();
                    String obj8 = ((EditText) inputHolder.extra).getText().toString();
                    SettingsFragment settingsFragment3 = (SettingsFragment) this.owner;
                    settingsFragment3.getClass();
                    try {
                        // The first field counts 1440 minutes per unit and the second 60, so 1, 2
                        // and 30 give 1440 + 120 + 30 = 1590. A negative total clamps to 0, and
                        // any field that fails to parse skips the whole update.
                        Settings2.instance.retryDelay = Math.max(0, (Integer.parseInt(obj6.toString()) * 1440) + (Integer.parseInt(obj7.toString()) * 60) + Integer.parseInt(obj8.toString()));
                        Settings2.instance.save(settingsFragment3.requireContext());
                        JniHelper jniHelper3 = JniHelper.instance;
                        Settings2 settings23 = Settings2.instance;
                        // Sends the same four settings as the previous case, now with the new
                        // retryDelay.
                        jniHelper3.nativeSetSeedingAutoStop(settings23.notificationsEnabled, settings23.maxActiveTorrents, settings23.downloadMode, settings23.retryDelay);
                        settingsFragment3.refreshUi();
                    } catch (Exception unused2) {
                        break;
                    }
                    break;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
