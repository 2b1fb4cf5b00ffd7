/*
 * Handles a dialog button press by running one of four confirmed actions picked by the action code
 * given at construction. Each case reads its inputs from three untyped slots and casts them to its
 * own types. Code 0 runs a TaskDispatcher only while the fragment's view is still started. Code 1
 * sends a task delete request, code 2 passes the selected save folder's path to a callback, and
 * any other code sends an RSS feed rename. Before queueing on the shared RepeaterApi, both network
 * cases look for a ver_min field on their result model class and stop with a message when the
 * connected server's version falls below it.
 */
package app.download;

import app.home.callbacks.HomeRefreshResponseHandler;
import app.home.callbacks.ResponseHandler;
import app.settings.RepeaterApi;
import app.rssfeeds.ResponseDispatcher;
import androidx.fragment.app.Fragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import app.models.ApiResultRssFeedRename;
import app.models.ApiResultTasksDelete;
import app.models.SaveFolder;
import app.models.Task;
import app.ads.StringResolver;
import app.ui.FragmentCallback;
import app.util.StringResources;
import versions.VersionComparator;
import app.work.TaskDispatcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;


import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.HomeFragment;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import com.selvalio.android.ui.widget.ClearableEditText;
import com.google.android.gms.internal.ads.Zk;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The meaning of first, second and third depends on action, so a caller must pass objects of the
 * types the matching case casts to, or onClick fails with ClassCastException.
 */
public final class ConfirmClickHandler implements DialogInterface.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments as given; nothing is checked until the button is clicked.
     */
    public ConfirmClickHandler(int action, Object obj, Object obj2, Object obj3) {
        this.action = action;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The which argument is ignored; behaviour depends only on action and the three stored
     * objects.
     */
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            int taskIndex = 0;
            switch (this.action) {
                // The dispatcher runs only if three things hold: the fragment is added, its
                // current view lifecycle owner is the same object stored in second, and that owner
                // is at least STARTED. A dialog answered after the view was destroyed or recreated
                // does nothing.
                case 0:
                    Fragment baseFragment = (Fragment) this.first;
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) this.second;
                    TaskDispatcher taskDispatcher = (TaskDispatcher) this.third;
                    Object obj = baseFragment.getViewLifecycleOwnerLiveData().getValue();
                    if (obj == null) {
                        obj = null;
                    }
                    if (SaveFolderPermissions.isStartedAndActive(lifecycleOwner, obj, lifecycleOwner.getLifecycle().getCurrentState(), baseFragment.isAdded())) {
                        taskDispatcher.invoke();
                        return;
                    }
                    return;
                case 1:
                    HomeFragment homeFragment = (HomeFragment) this.first;
                    Ref.BooleanRef booleanRef = (Ref.BooleanRef) this.second;
                    ArrayList arrayList = (ArrayList) this.third;
                    // A true flag in the BooleanRef selects the delete_all action, otherwise
                    // delete_task; the selected task ids are sent in both cases.
                    String str = booleanRef.element ? "delete_all" : "delete_task";
                    homeFragment.getClass();
                    RepeaterApi repeaterApi = RepeaterApi.shared;
                    // When the API is not ready, no request is made and a toast is shown instead.
                    if (repeaterApi.isReady()) {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("action", str);
                        // Task ids are sent as strings, so tasks 5 and 9 become the JSON array
                        // ["5", "9"]; an empty list sends an empty array.
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                        int size = arrayList.size();
                        while (taskIndex < size) {
                            Object obj2 = arrayList.get(taskIndex);
                            taskIndex++;
                            arrayList2.add(String.valueOf(((Task) obj2).taskId));
                        }
                        jSONObject.put("task_ids", new JSONArray(arrayList2));
                        long requestSessionId = repeaterApi.session.id;
                        long callbackSessionId = repeaterApi.session.id;
                        // Stop here when the server is older than the minimum version this call needs
                        Field[] declaredFields = ApiResultTasksDelete.class.getDeclaredFields();
                        // Searches the result class's declared fields by name for ver_min; a class
                        // without that field leaves field null and the request goes out without a
                        // version check.
                        int length = declaredFields.length;
                        int fieldIndex = 0;
                        Field field;
                        while (true) {
                            if (fieldIndex >= length) {
                                field = null;
                                break;
                            }
                            field = declaredFields[fieldIndex];
                            if (Intrinsics.areEqual(field.getName(), "ver_min")) {
                                break;
                            }
                            fieldIndex++;
                        }
                        if (field != null) {
                            // The check applies only when the value is a non-blank String and the
                            // session also reports a non-blank version; a blank on either side
                            // skips the comparison and the request is sent.
                            Object minVersion = StringResources.getFieldValue(field, true, ApiResultTasksDelete.class);
                            if (minVersion instanceof String) {
                                String minVer = (String) minVersion;
                                if (!StringsKt.isBlank(minVer) && !StringsKt.isBlank(repeaterApi.session.version) && !VersionComparator.isAtLeast(repeaterApi.session.version, minVer)) {
                                    // The required minimum is put into the min_ver placeholder of
                                    // the message. The toast is skipped if the fragment is
                                    // detached, but the request is dropped either way.
                                    String message = StringResources.replacePlaceholder(StringResolver.getString(new Object[0], 2132017238), "min_ver", minVer);
                                    if (homeFragment.isAdded()) {
                                        Toast.makeText(homeFragment.getActivity(), message, 1).show();
                                    }
                                    return;
                                }
                            }
                        }
                        // Queues tasks/delete with the api_v2 argument, where the other requests
                        // here pass api. Both handlers receive the session id read before
                        // queueing, and the second also gets the list of tasks being deleted.
                        repeaterApi.enqueueRequest("tasks/delete", jSONObject, new ResponseHandler(repeaterApi, callbackSessionId, homeFragment, 6), new HomeRefreshResponseHandler(repeaterApi, callbackSessionId, homeFragment, repeaterApi, requestSessionId, arrayList), "api_v2", true);
                        return;
                    }
                    androidx.fragment.app.FragmentActivity hostActivity = homeFragment.getActivity();
                    Object[] objArr = new Object[0];
                    Activity activity = JniHelper.instance.activity;
                    // With no current activity in JniHelper, the toast text is an empty string.
                    Toast.makeText(hostActivity, activity != null ? StringResources.getString(objArr, 0, activity, 2132017193, "getString(...)") : "", 1).show();
                    return;
                case 2:
                    // The index is read from the IntRef at click time, so whatever value it holds
                    // when the button is pressed is used. An index at or past the end of the list
                    // does nothing.
                    Ref.IntRef selectedIndex = (Ref.IntRef) this.first;
                    int position = selectedIndex.element;
                    List list = (List) this.second;
                    if (position < list.size()) {
                        String str2 = ((SaveFolder) list.get(selectedIndex.element)).path;
                        ((FragmentCallback) this.third).invoke(str2);
                        return;
                    }
                    return;
                default:
                    // second holds the feed's current name and the edit field holds the new one. A
                    // blank current name, or an unchanged name such as "News" to "News", sends
                    // nothing.
                    Zk zk = (Zk) this.first;
                    String str3 = (String) this.second;
                    RssFeedItemsFragment rssFeedItemsFragment = (RssFeedItemsFragment) this.third;
                    String valueOf = String.valueOf(((ClearableEditText) zk.E).getText());
                    if (StringsKt.isBlank(str3) || str3.equals(valueOf)) {
                        return;
                    }
                    // The feed id and new name go into the body as strings, so feed 12 renamed to
                    // Tech becomes {"feed_id":"12","new_name":"Tech"}.
                    int feedId = rssFeedItemsFragment.feedId;
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("feed_id", String.valueOf(feedId));
                    jSONObject2.put("new_name", valueOf);
                    RepeaterApi repeaterApi2 = RepeaterApi.shared;
                    long sessionId = repeaterApi2.session.id;
                    // Stop here when the server is older than the minimum version this call needs
                    Field[] declaredFields2 = ApiResultRssFeedRename.class.getDeclaredFields();
                    // Same ver_min lookup and outcome as the delete case, here against the rename
                    // result class.
                    int length2 = declaredFields2.length;
                    int fieldIndex2 = 0;
                    Field field2;
                    while (true) {
                        if (fieldIndex2 >= length2) {
                            field2 = null;
                            break;
                        }
                        field2 = declaredFields2[fieldIndex2];
                        if (Intrinsics.areEqual(field2.getName(), "ver_min")) {
                            break;
                        }
                        fieldIndex2++;
                    }
                    if (field2 != null) {
                        Object minVersion2 = StringResources.getFieldValue(field2, true, ApiResultRssFeedRename.class);
                        if (minVersion2 instanceof String) {
                            String minVer2 = (String) minVersion2;
                            if (!StringsKt.isBlank(minVer2) && !StringsKt.isBlank(repeaterApi2.session.version) && !VersionComparator.isAtLeast(repeaterApi2.session.version, minVer2)) {
                                String message2 = StringResources.replacePlaceholder(StringResolver.getString(new Object[0], 2132017238), "min_ver", minVer2);
                                if (rssFeedItemsFragment.isAdded()) {
                                    Toast.makeText(rssFeedItemsFragment.getActivity(), message2, 1).show();
                                }
                                return;
                            }
                        }
                    }
                    // Both ResponseDispatcher handlers share the session id read before the
                    // version check and differ only in their trailing code, 7 or 8.
                    repeaterApi2.enqueueRequest("rss_feed/rename", jSONObject2, new ResponseDispatcher(repeaterApi2, sessionId, rssFeedItemsFragment, 7), new ResponseDispatcher(repeaterApi2, sessionId, rssFeedItemsFragment, 8), "api", true);
                    return;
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
