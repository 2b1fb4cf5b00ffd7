/*
 * A single View.OnClickListener whose mode picks one of several click actions across different
 * fragments, with first, second and third holding that action's objects. Each branch casts these
 * to fixed types, so a listener built with the wrong mode or argument order fails with
 * ClassCastException when clicked, not when built. Depending on the branch, it updates fragment
 * state and refreshes views, navigates to the video selection screen with a Bundle describing one
 * file, or sends a task property request through the shared RepeaterApi. Any throwable leaves
 * onClick unwrapped via rethrow.
 */
package app.home.callbacks;

import app.settings.RepeaterApi;
import app.settings.SettingsBackupManager;
import binding.ConnectionInputHolder;
import app.download.DownloadSaveLocationTarget;
import app.download.FileSelectionItem;
import app.files.FileItemWrapper;
import kotlin.Pair;
import app.models.ApiResultTaskPropertyGet;
import app.models.AppStore;
import app.models.Server;
import app.models.SnapshotFile;
import app.models.Task;
import app.models.TaskFile;
import app.models.TaskList;
import app.models.TaskListQuery;
import app.models.TaskLocationIntent;
import kotlin.jvm.internal.Intrinsics;
import app.ads.SpannableTemplate;
import app.ads.StringResolver;
import kotlin.text.StringsKt;
import app.text.StringUtils;
import androidx.appcompat.app.AlertDialog;
import app.util.StringResources;
import versions.VersionComparator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.selvalio.android.R;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.AddTorrentFileSelectFragment;
import com.selvalio.android.ui.home.HomeFragment;
import com.selvalio.android.ui.home.TaskFragment;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;

import org.json.JSONObject;

public final class ViewClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public ViewClickHandler(int mode, Object first, Object second, Object third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (mode) {
                case 0:
                    // Server chip in ServerSettingsFragment. When
                    // SettingsBackupManager.requiresSaveAccess() returns true, this server becomes
                    // the selected cloud server. Otherwise the chip is unchecked again and a toast
                    // is shown.
                    ServerSettingsFragment this$0 = (ServerSettingsFragment) first;
                    Server server = (Server) second;
                    Chip chip = (Chip) third;
                    // While controlsLocked is true the click is ignored and the chip keeps
                    // whatever state it already has.
                    if (this$0.controlsLocked) return;
                    SettingsBackupManager settingsBackupManager = SettingsBackupManager.instance;
                    boolean requiresSaveAccess = settingsBackupManager.requiresSaveAccess();
                    if (requiresSaveAccess) {
                        this$0.revision++;
                        // The local and cloud flags are set together so the state names one cloud
                        // server by id. rebuildServerChips then redraws the chips from that state.
                        this$0.localServerSelected = false;
                        this$0.selectedServerId = server.id;
                        this$0.cloudServerSelected = true;
                        y1_2.p(new DownloadSaveLocationTarget(false, true, server.id));
                        this$0.rebuildServerChips();
                    } else {
                        chip.setChecked(false);
                        Context requireContext = this$0.requireContext();
                        int messageRes = 2132017702;
                        Object[] array = new Object[0];
                        JniHelper jniHelper = JniHelper.instance;
                        Activity defaultContext = jniHelper.activity;
                        // Toast length 0 is LENGTH_SHORT. The text is looked up through
                        // JniHelper's activity and is empty when none is set, while the toast
                        // itself uses the fragment's context.
                        Toast.makeText(requireContext, defaultContext != null ? StringResources.getString(array, 0, defaultContext, messageRes, "getString(...)") : "", 0).show();
                    }
                    return;
                case 1:
                    // Opens the video selection destination for one file. The hash and total size
                    // come from AppStore's userState, not from the clicked file.
                    TaskFile taskFile = (TaskFile) first;
                    SnapshotFile snapshotFile = (SnapshotFile) second;
                    FileItemHolder fileItemHolder = (FileItemHolder) third;
                    Pair[] headerArr = {new Pair("filename", taskFile.getFileName())};
                    Bundle bundleF = BundleKt.bundleOf(headerArr);
                    int snapshotFileIndex = snapshotFile.snapshotFileIndex;
                    bundleF.putInt("snapshotFileIndex", snapshotFileIndex);
                    bundleF.putString("taskHashHex", AppStore.instance.userState.hashHex);
                    long taskSize = AppStore.instance.userState.totalSize;
                    bundleF.putLong("totalSize", taskSize);
                    // Navigation uses the fragment stored on the holder, which must be an
                    // AddTorrentFileSelectFragment.
                    AddTorrentFileSelectFragment fragment = (AddTorrentFileSelectFragment) fileItemHolder.fragment;
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_file_select_to_video_selection, bundleF, null);

                    return;
                case 2:
                    FileItemWrapper fileItemWrapper = (FileItemWrapper) first;
                    FileSelectionItem fileSelectionItem = (FileSelectionItem) second;
                    FileItemHolder fileItemHolder2 = (FileItemHolder) third;
                    // Selection is toggled by writing the inverse of the item's current flag
                    // through the wrapper. The holder is then cleared and the fragment's file info
                    // re-bound so the change shows.
                    boolean selected = !fileSelectionItem.selected;
                    fileItemWrapper.setSelected(selected);
                    fileItemHolder2.clear();
                    ((AddTorrentFileSelectFragment) fileItemHolder2.fragment).bindFileInfo();
                    return;
                case 3:
                    // Same server-chip logic as mode 0, for AddTorrentFragment: isLoading blocks
                    // the click, and requestCount, serverIsLocal, serverId and serverIsCloud take
                    // the places of revision and the selection fields.
                    AddTorrentFragment this$02 = (AddTorrentFragment) first;
                    Server server2 = (Server) second;
                    Chip chip2 = (Chip) third;
                    if (this$02.isLoading) return;
                    SettingsBackupManager settingsBackupManager2 = SettingsBackupManager.instance;
                    boolean requiresSaveAccess2 = settingsBackupManager2.requiresSaveAccess();
                    if (requiresSaveAccess2) {
                        this$02.requestCount++;
                        this$02.serverIsLocal = false;
                        this$02.serverId = server2.id;
                        this$02.serverIsCloud = true;
                        y1_2.p(new DownloadSaveLocationTarget(false, true, server2.id));
                        this$02.populateChips();
                    } else {
                        chip2.setChecked(false);
                        Context requireContext2 = this$02.requireContext();
                        int messageRes2 = 2132017702;
                        Object[] array2 = new Object[0];
                        JniHelper jniHelper = JniHelper.instance;
                        Activity defaultContext2 = jniHelper.activity;
                        Toast.makeText(requireContext2, defaultContext2 != null ? StringResources.getString(array2, 0, defaultContext2, messageRes2, "getString(...)") : "", 0).show();
                    }
                    return;
                case 4:
                    RepeaterApi this$1 = (RepeaterApi) first;
                    Pair header = (Pair) second;
                    HomeFragment homeFragment = (HomeFragment) third;
                    // The Pair's first element is a session id, read as a long from any Number,
                    // and its second is the Task. Nothing happens if the session is stale or the
                    // fragment's binding is null.
                    long jLongValue = ((Number) header.getFirst()).longValue();
                    boolean currentSession = this$1.isCurrentSession(jLongValue);
                    if (currentSession) {
                        Object binding = homeFragment.binding;
                        if (binding != null) {
                            Task task = (Task) header.getSecond();
                            long jLongValue2 = ((Number) header.getFirst()).longValue();
                            TaskListQuery query = homeFragment.currentQuery();
                            String statusFilter = homeFragment.statusFilter;
                            // A fresh locate request replaces any earlier one, using the current
                            // query and status filter, and locateIndex restarts at 0 before
                            // applyLocate runs.
                            homeFragment.locateRequest = new TaskLocationIntent(task, jLongValue2, query, statusFilter);
                            homeFragment.locateIndex = 0;
                            homeFragment.applyLocate();
                        }
                    }
                    return;
                case 5:
                    TaskList taskList = TaskList.EMPTY;
                    FileItemHolder holder = (FileItemHolder) first;
                    // The task is looked up by the TaskFilesFragment's taskId. If it is not found,
                    // or its taskGuid is null or blank, the click does nothing.
                    Task taskFindTask = taskList.findTask(((TaskFilesFragment) holder.fragment).taskId);
                    if (taskFindTask != null) {
                        String str = taskFindTask.taskGuid;
                        String path;
                        if (str != null && !StringUtils.isBlank(str)) {
                            // The hash hex passed on is the guid minus its first three characters:
                            // for example, "abcd1234" gives "d1234".
                            String strSubstring = str.substring(3);
                            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                            path = strSubstring;
                        } else {
                            path = null;
                        }
                        if (path != null) {
                            TaskFile taskFile2 = (TaskFile) second;
                            SnapshotFile snapshotFile2 = (SnapshotFile) third;
                            // Unlike mode 1, the filename and index come from second and third,
                            // and the total size from the found task.
                            Pair[] headerArr2 = {new Pair("filename", taskFile2.getFileName())};
                            Bundle bundleF2 = BundleKt.bundleOf(headerArr2);
                            int snapshotFileIndex2 = snapshotFile2.snapshotFileIndex;
                            bundleF2.putInt("snapshotFileIndex", snapshotFileIndex2);
                            bundleF2.putString("taskHashHex", path);
                            long taskTotalSize = taskFindTask.totalSize;
                            bundleF2.putLong("totalSize", taskTotalSize);
                            NavHostFragment.findNavController((TaskFilesFragment) holder.fragment).navigate(R.id.action_file_select_to_video_selection, bundleF2, null);
                        }
                    }
                    return;
                default:
                    // Connection-count dialog: the typed text must parse as an int from 1 to 2000
                    // inclusive. Otherwise the field shows an error and the dialog stays open.
                    ConnectionInputHolder holder2 = (ConnectionInputHolder) first;
                    final TaskFragment this$03 = (TaskFragment) second;
                    final AlertDialog dialog = (AlertDialog) third;
                    EditText editText = holder2.editText;
                    String input = editText.getText().toString();
                    Intrinsics.checkNotNullParameter(input, "input");
                    Integer intOrNull = StringsKt.toIntOrNull(input);
                    if (intOrNull != null) {
                        int i2 = intOrNull.intValue();
                        // Range check: 0 or 2001 become null just like non-numeric text, while 1
                        // and 2000 are kept.
                        intOrNull = (1 > i2 || i2 >= 2001) ? null : intOrNull;
                    }
                    if (intOrNull == null) {
                        // The error text fills the MIN and MAX placeholders of a resource string
                        // with the same bounds used in the check.
                        String string = StringResolver.getFormattedString(new Object[]{}, 2132017201);

                        SpannableTemplate spannableTemplate = new SpannableTemplate(string);
                        spannableTemplate.putValue("MIN", Integer.valueOf(1));
                        spannableTemplate.putValue("MAX", Integer.valueOf(2000));
                        String strApplyPatterns = spannableTemplate.applyPatterns();
                        editText.setError(strApplyPatterns);
                        editText.requestFocus();
                    } else {
                        int iIntValue = intOrNull.intValue();
                        // With taskId 0 no request is sent, but the dialog is still dismissed
                        // below.
                        if (this$03.taskId != 0) {
                            JSONObject jSONObject = new JSONObject();
                            // task_id is sent as a decimal string while the count stays a JSON
                            // number. A JSONException from put leaves onClick through rethrow.
                            jSONObject.put("task_id", String.valueOf(this$03.taskId));
                            jSONObject.put("property", "http_max_connection_count");
                            jSONObject.put("http_max_connection_count", iIntValue);
                            RepeaterApi repeaterApi = RepeaterApi.shared;
                            // The session id is captured before sending, and both
                            // ApiResultCallback instances are tied to it.
                            long sessionId = repeaterApi.session.id;
                            // Look up the minimum server version declared by the result type.
                            Field[] declaredFields = ApiResultTaskPropertyGet.class.getDeclaredFields();
                            Intrinsics.checkNotNullExpressionValue(declaredFields, "getDeclaredFields(...)");
                            int index = 0;
                            Field field;
                            // Finds the first declared field of ApiResultTaskPropertyGet named
                            // ver_min, or null if there is none. In that case the request is
                            // always sent.
                            while (true) {
                                if (index < declaredFields.length) {
                                    field = declaredFields[index];
                                    if (Intrinsics.areEqual(field.getName(), "ver_min")) {
                                        break;
                                    } else {
                                        index++;
                                    }
                                } else {
                                    field = null;
                                    break;
                                }
                            }
                            Object fieldValue;
                            String str2;
                            // Sending is skipped only when ver_min is a non-blank String, the
                            // session version is non-blank, and VersionComparator.isAtLeast
                            // returns false for them.
                            if (field != null && (fieldValue = StringResources.getFieldValue(field, true, ApiResultTaskPropertyGet.class)) instanceof String
                                    && !StringUtils.isBlank(str2 = (String) fieldValue) && !StringUtils.isBlank(repeaterApi.session.version)
                                    && !VersionComparator.isAtLeast(repeaterApi.session.version, str2)) {
                                String string = StringResolver.getFormattedString(new Object[]{}, 2132017238);
                                String templateValue = StringResources.formatValue(string, "min_ver", str2);
                                String strApplyPatterns2 = templateValue;
                                // The long toast (length 1) is shown only while the fragment is
                                // added, since requireContext throws when it is not attached.
                                if (this$03.isAdded()) {
                                    Toast.makeText(this$03.requireContext(), strApplyPatterns2, 1).show();
                                }
                            } else {
                                // ApiResultCallback instances with modes 4 and 5, both bound to
                                // this fragment and session id, fill the two callback slots of
                                // enqueueRequest.
                                repeaterApi.enqueueRequest("task/property/set", jSONObject, new ApiResultCallback(repeaterApi, sessionId, this$03, 4), new ApiResultCallback(repeaterApi, sessionId, this$03, 5), "api", true);
                            }
                        }
                        // Dismissal follows either outcome of the version check, so a blocked
                        // request still closes the dialog.
                        dialog.dismiss();
                    }
                    return;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
