/*
 * Shows the files of one task in a list, keeps a selection summary with download progress, and
 * lets the user change which files the task fetches or open a finished file in a viewer. The task
 * id comes from the fragment arguments. onViewCreated wires the list and four button listeners,
 * then loads the files through RepeaterApi with "task/files/get". onResume posts refreshTask on
 * the main handler and onPause removes it, and TaskList2 results reach onResult, which stores them
 * and redraws every row. selectionStore is the one FileTree behind the list, and submitSelection
 * toggles select mode, sending "task/files/select" on exit when the selection differs from the one
 * captured on entry. Row taps go through showItemActions, which opens a download context menu when
 * DownloadManager2 knows the folder and otherwise calls openFile.
 */
package app.home.callbacks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util.StringResources;
import databinding.FragmentSnapshotBinding;
import app.models.ApiResultTaskFilesGet;
import app.models.ApiResultTaskFilesSelect;
import app.models.NativeState;
import app.models.Refreshable;
import app.models.ResultCallback;
import app.models.Task;
import app.models.TaskFile;
import app.models.TaskList;
import app.models.TaskList2;
import format.Closeables;
import kotlin.Pair;
import app.adapters.FileListAdapter;
import app.files.FileItemWrapper;
import okhttp3.Call;
import versions.VersionComparator;
import locale.Localizer;
import views.ViewFinder;
import app.connection.DispatchRunnable;
import app.download.DownloadManager2;
import app.download.DownloadTask;
import app.download.FileSelectionSummary;
import app.download.FileTree;
import app.download.SnapshotClient;
import app.settings.RepeaterApi;
import app.task.RunnableTask;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.format.Formatter;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;
import com.devzone.fillprogresslayout.FillProgressLayout;
import androidx.navigation.fragment.NavHostFragment;
import com.mikepenz.iconics.view.IconicsButton;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Implements Refreshable so refresh() reloads the file list only while attached, and
 * ResultCallback so onResult receives TaskList2 results; it is also the owner and listener for the
 * NativeState observers registered in onCreate.
 */
public final class TaskFilesFragment extends Fragment implements Refreshable, ResultCallback {
    /**
     * Task whose files are shown, read from the "taskId" argument; while it is 0, loadTaskFiles
     * and submitSelection send no request.
     */
    public int taskId;
    /**
     * Poll period, fixed at 1000 ms by the constructor.
     */
    public final long refreshIntervalMs;
    /** Set until the poll has refreshed once, so a stopped task is still shown when the tab opens. */
    public boolean forceRefresh = true;
    /** refreshIntervalMs under the name the poll (DispatchRunnable) reads. */
    public final long refreshInterval;
    /**
     * Folder path of the row last tapped, set by showItemActions; the context menu handlers look
     * up the DownloadTask by this path, so it must be set before the menu opens.
     */
    public String taskFolderName;
    /**
     * Non-null only between onCreateView and onDestroyView; updateSummary and the listener wiring
     * assert it with checkNotNull, so calling them outside that window throws.
     */
    public FragmentSnapshotBinding binding;
    public FileItemHolder adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Set on each onResume; no shown code clears it.
     */
    public boolean resumed;
    /**
     * Posted to mainHandler in onResume and removed in onPause, so polling runs only while the
     * fragment is resumed.
     */
    public final DispatchRunnable refreshTask;
    /**
     * Main-looper handler created in onCreate; onPause and onResume throw an
     * uninitialized-property exception if it is still null.
     */
    public Handler mainHandler;

    /**
     * Last non-null TaskList2 from onResult; while it is null, onViewCreated also asks
     * SnapshotClient for a snapshot.
     */
    public TaskList2 lastResult;

    /**
     * Summary as last computed by updateSummary from selectionStore; its selectedSize and
     * selectedDownloadedSize drive the size text and the progress fill.
     */
    public FileSelectionSummary currentSelection = new FileSelectionSummary();
    /**
     * Baseline captured when select mode is entered; submitSelection compares the current
     * selection to it on exit to decide whether to send a request.
     */
    public FileSelectionSummary pendingSelection = new FileSelectionSummary();

    /**
     * openFile walks its items to build the video playlist, and refreshItem finds row positions in
     * it with indexOf.
     */
    public final FileTree selectionStore = new FileTree(0);
    /** selectionStore under the names the reply and button handlers read. */
    public final FileTree fileTree = selectionStore;
    public final FileTree fileSelection = selectionStore;
    /** adapter under the name the reply and button handlers read; set in onViewCreated. */
    public FileItemHolder _recyclerViewAdapter;
    /**
     * Row the user picked last; updateSelection toggles it and redraws both the old and the new
     * row.
     */
    public FileItemWrapper currentItem;
    /**
     * True while the user edits which files to fetch; updateSummary shows rightButton and
     * rootLayout only in this mode, and submitSelection flips it.
     */
    public boolean selectMode;

    /**
     * Fixes the poll period and builds the poll runnable with this fragment as its target;
     * refreshInterval copies refreshIntervalMs after that field is assigned, so both hold 1000.
     */
    public TaskFilesFragment() {
        refreshIntervalMs = 1000L;
        this.refreshInterval = this.refreshIntervalMs;
        refreshTask = new DispatchRunnable(24, this);
    }

    // Opens a downloaded file in the viewer that matches its kind; returns whether navigation happened.
    public static final boolean openFile(TaskFilesFragment fragment, String folderName, FileItemWrapper item) {
        // RepeaterApi.shared decides whether files can be opened on this device at all.
        RepeaterApi repeaterApi = RepeaterApi.shared;
        int i = 0;
        // With a remote-only connection (not local but remote), nothing opens: the activity shows
        // a message and false is returned. If getActivity() returns null, the method falls through
        // to the final false.
        if (!repeaterApi.isLocal && repeaterApi.isRemote) {
            MainActivity mainActivity = (MainActivity) fragment.getActivity();
            if (mainActivity != null) {
                Object[] args = new Object[0];
                Activity activity = JniHelper.instance.activity;
                String message = activity != null ? StringResources.getString(args, 0, activity, 2132017337, "getString(...)") : "";
                mainActivity.showMessage(message, null);
                return false;
            }
        } else {
            // Only a real, fully downloaded file qualifies; directories, incomplete files and
            // nodes without a TaskFile all reach the final false.
            int id = fragment.taskId;
            TaskFile file = item.node.file;
            if (file != null && !file.isDirectory() && file.isComplete()) {
                long fileSize = file.size;
                int fileIndex = file.index;
                // Kinds are tried in the order image, video, text, so a file reporting more than
                // one kind goes to the first matching viewer. Every viewer receives the folder,
                // task id, file index and size, and only the image viewer also gets the name.
                if (file.isPreviewableImage()) {
                    Pair[] headers = new Pair[5];
                    headers[0] = new Pair("taskFolderName", folderName);
                    headers[1] = new Pair("taskId", Integer.valueOf(id));
                    headers[2] = new Pair("fileIndex", Integer.valueOf(fileIndex));
                    headers[3] = new Pair("fileSize", Long.valueOf(fileSize));
                    headers[4] = new Pair("fileName", file.getName());
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(headers);
                    NavHostFragment.findNavController(fragment).navigate(2131362472, bundle, null);
                    return true;
                }
                if (file.isPlayableVideo()) {
                    // Collect the playable siblings of the same folder
                    ArrayList<TaskFile> playlist = new ArrayList<>();
                    ArrayList<?> items = fragment.selectionStore.items;
                    int size = items.size();
                    while (i < size) {
                        Object element = items.get(i);
                        i++;
                        FileItemWrapper other = (FileItemWrapper) element;
                        if (Intrinsics.areEqual(other.parent, item.parent)) {
                            TaskFile otherFile = other.node.file;
                            if (otherFile != null && otherFile.isPlayableVideo()) {
                                playlist.add(otherFile);
                            }
                        }
                    }
                    Pair[] headers = new Pair[4];
                    headers[0] = new Pair("taskFolderName", folderName);
                    headers[1] = new Pair("taskId", Integer.valueOf(id));
                    headers[2] = new Pair("fileIndex", Integer.valueOf(fileIndex));
                    headers[3] = new Pair("fileSize", Long.valueOf(fileSize));
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(headers);
                    // The playlist is sent as two parallel lists: entry k of fileIndexList and
                    // entry k of fileSizeList describe the same file, with sizes as decimal
                    // strings. For example, files with index 3 and 7 and sizes 1024 and 2048 give
                    // [3, 7] and ["1024", "2048"].
                    ArrayList<Integer> indexList = new ArrayList<>();
                    ArrayList<String> sizeList = new ArrayList<>();
                    int playlistSize = playlist.size();
                    int j = 0;
                    while (j < playlistSize) {
                        TaskFile entry = playlist.get(j);
                        j++;
                        indexList.add(Integer.valueOf(entry.index));
                        sizeList.add(String.valueOf(entry.size));
                    }
                    bundle.putIntegerArrayList("fileIndexList", indexList);
                    bundle.putStringArrayList("fileSizeList", sizeList);
                    NavHostFragment.findNavController(fragment).navigate(2131362459, bundle, null);
                    return true;
                }
                if (file.isPreviewableText()) {
                    Pair[] headers = new Pair[4];
                    headers[0] = new Pair("taskFolderName", folderName);
                    headers[1] = new Pair("taskId", Integer.valueOf(id));
                    headers[2] = new Pair("fileIndex", Integer.valueOf(fileIndex));
                    headers[3] = new Pair("fileSize", Long.valueOf(fileSize));
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(headers);
                    NavHostFragment.findNavController(fragment).navigate(2131362470, bundle, null);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Handles the three download menu items for the DownloadTask at taskFolderName: one stops it,
     * one restarts it and one removes it. Any other item id returns false so other handlers can
     * take it. The three known ids return true even when no task is found or its state already
     * matches.
     */
    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        int id;
        String topLevel;

        Intrinsics.checkNotNullParameter(item, "item");
        id = item.getItemId();

        if (id != 2131361899) {
            if (id != 2131361900) {
                if (id != 2131361860) {
                    return false;
                }

                // Removal branch: drops the download by its path, then runs the task's cacheSink
                // if it has one, then shows a short toast.
                DownloadManager2 downloadManager = DownloadManager2.instance;
                DownloadTask task = downloadManager.findByPath(this.taskFolderName);
                if (task != null) {
                    topLevel = this.taskFolderName;
                    Intrinsics.checkNotNull(topLevel);
                    downloadManager.removeDownload(topLevel, false);

                    // cacheSink is read from the task reference taken before removal, so it still
                    // runs after the manager has dropped the task.
                    RunnableTask cacheSink = task.cacheSink;
                    if (cacheSink != null) {
                        cacheSink.invoke();
                    }

                    Context context = getContext();
                    Object[] args = new Object[0];
                    Activity activity = JniHelper.instance.activity;
                    String message = activity != null ? StringResources.getString(args, args.length, activity, 2132017696, "getString(...)") : "";
                    Toast.makeText(context, message, 0).show();
                }
            } else {
                // Restart branch: only a task whose cancelled flag is set is restarted, and the
                // flag is already false when startDownload is called.
                DownloadManager2 manager = DownloadManager2.instance;
                DownloadTask task = manager.findByPath(this.taskFolderName);
                if (task != null) {
                    AtomicBoolean cancelled = task.cancelled;

                    if (cancelled.get()) {
                        cancelled.set(false);
                        manager.startDownload(task);

                        Context context = getContext();
                        Object[] args = new Object[0];
                        Activity activity = JniHelper.instance.activity;
                        String message = activity != null ? StringResources.getString(args, args.length, activity, 2132017700, "getString(...)") : "";
                        Toast.makeText(context, message, 0).show();
                        return true;
                    }
                }
            }
        } else {
            // Stop branch: acts only if the task is not yet cancelled. It sets the flag and
            // cancels activeCall, the OkHttp call in flight if any, so a second stop does nothing.
            DownloadManager2 manager = DownloadManager2.instance;
            DownloadTask task = manager.findByPath(this.taskFolderName);
            if (task != null) {
                AtomicBoolean cancelled = task.cancelled;

                if (!cancelled.get()) {
                    cancelled.set(true);
                    Call activeCall = task.activeCall;
                    if (activeCall != null) {
                        activeCall.cancel();
                    }

                    Context context = getContext();
                    Object[] args = new Object[0];
                    Activity activity = JniHelper.instance.activity;
                    String message = activity != null ? StringResources.getString(args, args.length, activity, 2132017698, "getString(...)") : "";
                    Toast.makeText(context, message, 0).show();
                    return true;
                }
            }
        }

        return true;
    }

    /**
     * Creates mainHandler before onResume can post to it, and registers this fragment with
     * NativeState's tracker and error listeners, passing itself as both owner and listener.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mainHandler = new Handler(Looper.getMainLooper());

        NativeState state = NativeState.INSTANCE;
        state.trackerListeners.observe(this, this);
        state.errorListeners.observe(this, this);
    }

    /**
     * Inflates the layout and builds FragmentSnapshotBinding by hand. Each required child is
     * looked up in turn, and the first one missing throws a NullPointerException naming its
     * resource, so a layout that drops any of these views fails here rather than later.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558490, container, false);

        ConstraintLayout rootLayout = (ConstraintLayout) ViewFinder.find(view, 2131362789);
        if (rootLayout != null) {
            TextView sizeText = (TextView) ViewFinder.find(view, 2131362790);
            if (sizeText != null) {
                FillProgressLayout progressLayout = (FillProgressLayout) ViewFinder.find(view, 2131362791);
                if (progressLayout != null) {
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, 2131362792);
                    if (recyclerView != null) {
                        IconicsButton selectButton = (IconicsButton) ViewFinder.find(view, 2131362793);
                        if (selectButton != null) {
                            Button cancelButton = (Button) ViewFinder.find(view, 2131362794);
                            if (cancelButton != null) {
                                Barrier barrier = (Barrier) ViewFinder.find(view, 2131362795);
                                if (barrier != null) {
                                    Button rightButton = (Button) ViewFinder.find(view, 2131362796);
                                    if (rightButton != null) {
                                        ProgressBar progressBar = (ProgressBar) ViewFinder.find(view, 2131362797);
                                        if (progressBar != null) {
                                            TextView infoText = (TextView) ViewFinder.find(view, 2131362798);
                                            if (infoText != null) {
                                                View statusText = ViewFinder.find(view, 2131362799);
                                                if (statusText != null) {
                                                    ConstraintLayout innerLayout = (ConstraintLayout) ViewFinder.find(view, 2131362800);
                                                    if (innerLayout != null) {
                                                        IconicsButton submitButton = (IconicsButton) ViewFinder.find(view, 2131362801);
                                                        if (submitButton != null) {
                                                            // The inflated root is itself the ConstraintLayout
                                                            // that is returned to the fragment and held by the
                                                            // binding.
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            this.binding = new FragmentSnapshotBinding(root, rootLayout, sizeText, progressLayout, recyclerView, selectButton, cancelButton, rightButton, progressBar, infoText, statusText, submitButton);

                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                                                            return root;
                                                        }

                                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362801)));
                                                    }

                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362800)));
                                                }

                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362799)));
                                            }

                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362798)));
                                        }

                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362797)));
                                    }

                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362796)));
                                }

                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362795)));
                            }

                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362794)));
                        }

                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362793)));
                    }

                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362792)));
                }

                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362791)));
            }

            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362790)));
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362789)));
    }

    /**
     * Drops the binding so the views can be freed; any later use of binding fails its checkNotNull
     * until onCreateView runs again.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Stops polling by removing any pending post of refreshTask.
     */
    @Override
    public final void onPause() {
        super.onPause();
        Handler mainHandler = this.mainHandler;

        if (mainHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_mainHandler");
            throw null;
        }

        mainHandler.removeCallbacks(this.refreshTask);
    }

    /**
     * Posts refreshTask once to start polling; the uninitialized-property throw can only happen if
     * onCreate did not run.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.resumed = true;

        Handler mainHandler = this.mainHandler;

        if (mainHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_mainHandler");
            throw null;
        }

        mainHandler.post(this.refreshTask);
    }

    /**
     * Wires the list and its buttons. If the arguments carry "taskId", it stores the id, draws the
     * summary and loads the files; arguments without that key leave taskId unchanged and skip both
     * calls.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        this.layoutManager = new LinearLayoutManager(getContext());
        this.adapter = new FileItemHolder(this);
        // Both adapter fields point to the same FileItemHolder.
        this._recyclerViewAdapter = this.adapter;

        FragmentSnapshotBinding binding;
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        // The RecyclerView is told not to assume a fixed size, so content changes go through a
        // full layout pass.
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = this.layoutManager;
        String substring = null;

        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_recyclerViewLayoutManager");
            throw null;
        }

        recyclerView.setLayoutManager(layoutManager);
        FileItemHolder adapter = this.adapter;

        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_recyclerViewAdapter");
            throw null;
        }

        recyclerView.setAdapter(adapter);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);

        // BatchActionClickListener takes a discriminator: 0, 1, 2 and 3 go to cancelButton,
        // rightButton, selectButton and submitButton in that order.
        BatchActionClickListener clickListener = new BatchActionClickListener(this, 0);
        ((Button) binding.cancelButton).setOnClickListener(clickListener);
        binding = this.binding;

        Intrinsics.checkNotNull(binding);

        BatchActionClickListener clickListener1 = new BatchActionClickListener(this, 1);
        ((Button) binding.rightButton).setOnClickListener(clickListener1);
        Bundle bundle = getArguments();

        if (bundle != null) {
            if (!bundle.containsKey("taskId")) {
                bundle = null;
            }

            if (bundle != null) {
                this.taskId = bundle.getInt("taskId");
                // updateSummary runs before the request, so the summary first shows selectionStore
                // as it stands before any reply.
                this.updateSummary();
                this.loadTaskFiles();
            }
        }

        binding = this.binding;
        Intrinsics.checkNotNull(binding);

        BatchActionClickListener clickListener2 = new BatchActionClickListener(this, 2);
        ((IconicsButton) binding.selectButton).setOnClickListener(clickListener2);
        binding = this.binding;

        Intrinsics.checkNotNull(binding);

        BatchActionClickListener clickListener3 = new BatchActionClickListener(this, 3);
        ((IconicsButton) binding.submitButton).setOnClickListener(clickListener3);

        // The snapshot fetch runs only when no TaskList2 has arrived yet, so it is skipped on a
        // recreated view after a reply.
        if (this.lastResult == null) {
            Task task = TaskList.shared.findTask(this.taskId);
            if (task != null) {
                String taskGuid = task.taskGuid;

                if (taskGuid != null && !StringsKt.isBlank(taskGuid)) {
                    // substring(3) drops the first three characters of a non-blank guid; a null or
                    // blank guid leaves substring null and no fetch is made.
                    substring = taskGuid.substring(3);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                }

                if (substring != null) {
                    // SnapshotClient receives the task's total size, its type and the shortened
                    // guid.
                    SnapshotClient.INSTANCE.fetch(task.totalSize, task.type, substring);
                }
            }
        }
    }

    /**
     * Acts only while attached and with a non-null list: it keeps the list as lastResult and
     * redraws every row. The boolean flag is not read, and errorCode is only checked for null.
     */
    @Override
    public final void onResult(boolean z, String str, TaskList2 taskList) {
        Intrinsics.checkNotNullParameter(str, "errorCode");

        if (this.isAdded() && taskList != null) {
            this.lastResult = taskList;
            FileListAdapter fileListAdapter = this.adapter;

            if (fileListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_recyclerViewAdapter");
                throw null;
            }

            fileListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Posts "task/files/get" with the task id as a string, unless taskId is 0 or the server
     * reports a version below the API's minimum.
     */
    public final void loadTaskFiles() {
        try {
            if (this.taskId != 0) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("task_id", String.valueOf(this.taskId));

                RepeaterApi repeaterApi = RepeaterApi.shared;
                // The session id is read before the request is queued and is handed to both
                // response handlers.
                long sessionId = repeaterApi.session.id;

                // The minimum version is found by reflection: the loop stops at the first declared
                // field named "ver_min", or leaves field null if there is none, and then the
                // request is sent without a version check.
                Field[] declaredFields = ApiResultTaskFilesGet.class.getDeclaredFields();
                Intrinsics.checkNotNullExpressionValue(declaredFields, "getDeclaredFields(...)");

                int length = declaredFields.length;
                int i2 = 0;
                Field field;

                while (true) {
                    if (i2 >= length) {
                        field = null;
                        break;
                    }
                    field = declaredFields[i2];
                    if (Intrinsics.areEqual(field.getName(), "ver_min")) {
                        break;
                    }
                    i2++;
                }

                // Skip the request when the server is older than the API's minimum version
                if (field != null) {
                    // The static value is used only if it is a String; a blank minimum or a blank
                    // session version also skips the check. If isAtLeast reports the session below
                    // the minimum, a long toast with "min_ver" replaced by the minimum is shown
                    // while attached, and no request is sent.
                    Object value = StringResources.getStaticField(field, true, ApiResultTaskFilesGet.class);
                    if (value instanceof String) {
                        String minVersion = (String) value;
                        if (!StringsKt.isBlank(minVersion) && !StringsKt.isBlank(repeaterApi.session.version)
                                && !VersionComparator.isAtLeast(repeaterApi.session.version, minVersion)) {
                            String message = StringResources.replace(Localizer.getString(new Object[0], 2132017238), "min_ver", minVersion);
                            if (this.isAdded()) {
                                Toast.makeText(this.getActivity(), message, 1).show();
                            }
                            return;
                        }
                    }
                }

                // The two ApiResponseHandler instances differ only in their discriminator, 0 and
                // 1; submitSelection uses 2 and 3 for its own request.
                repeaterApi.enqueueRequest("task/files/get", jSONObject, new ApiResponseHandler(repeaterApi, sessionId, this, 0), new ApiResponseHandler(repeaterApi, sessionId, this, 1), "api", true);
                return;
            }
        } catch (Throwable error) {
            // A JSONException from put, or any other throwable, leaves the method unwrapped
            // through sneakyThrow.
            throw sneakyThrow(error);
        }
    }

    /**
     * Reloads only while attached, so a poll that fires after detach sends no request.
     */
    @Override
    public final void refresh() {
        if (this.isAdded()) {
            this.loadTaskFiles();
        }
    }

    /**
     * Redraws the row of one item; when indexOf cannot place the item it returns null and nothing
     * is redrawn.
     */
    public final void refreshItem(FileItemWrapper fileItemWrapper) {
        Number number = this.selectionStore.indexOf(fileItemWrapper);

        if (number != null) {
            int intValue = number.intValue();
            FileListAdapter fileListAdapter = this.adapter;

            if (fileListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_recyclerViewAdapter");
                throw null;
            }

            fileListAdapter.notifyItemChanged(intValue);
        }
    }

    /**
     * Recomputes currentSelection from selectionStore, then sets the size text, the progress fill,
     * the status text and the button row from it; it needs a live binding.
     */
    public final void updateSummary() {
        this.currentSelection = this.selectionStore.getTopLevel();

        FragmentSnapshotBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // A negative selectedSize hides the size text, the progress fill and the summary text (8
        // is View.GONE, 0 is View.VISIBLE).
        int visibility = this.currentSelection.selectedSize < 0L ? 8 : 0;
        ((TextView) binding.sizeText).setVisibility(visibility);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        visibility = this.currentSelection.selectedSize < 0L ? 8 : 0;
        ((FillProgressLayout) binding.progressLayout).setVisibility(visibility);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        visibility = this.currentSelection.selectedSize < 0L ? 8 : 0;
        ((TextView) binding.summaryText).setVisibility(visibility);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Formatter.formatFileSize turns the selected byte count into a short localized size
        // string.
        String formatFileSize = Formatter.formatFileSize(requireContext(), this.currentSelection.selectedSize);
        Intrinsics.checkNotNullExpressionValue(formatFileSize, "formatFileSize(...)");
        ((TextView) binding.sizeText).setText(formatFileSize);

        FileSelectionSummary summary = this.currentSelection;
        long downloaded = summary.selectedDownloadedSize;
        long selectedSize = summary.selectedSize;

        // Progress in per mille; anything started shows at least 1
        int progress;
        // Progress is in per mille. With 2500 of 10000 bytes it is 250. With 5 of 10000 it
        // computes 0 and is raised to 1, so a started download never shows as zero. Downloaded
        // bytes equal to or above the size give 1000, and nothing downloaded or a zero or negative
        // size gives 0.
        if (selectedSize > 0L) {
            progress = 1000;
            if (downloaded < selectedSize) {
                if (downloaded > 0L) {
                    progress = (int) (downloaded * 1000 / selectedSize);
                    if (1 >= progress) {
                        progress = 1;
                    }
                } else {
                    progress = 0;
                }
            }
        } else {
            progress = 0;
        }

        // The fill layout takes a percentage, so the per-mille value is divided by ten: 250
        // becomes 25, and 1 to 9 become 0.
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((FillProgressLayout) binding.progressLayout).c(progress / 10, true);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The status text is built from the same per-mille value, not from the rounded percentage.
        SpannableString status = Closeables.formatProgress(requireContext(), progress, false, true, com.google.android.gms.internal.play_billing.m0_2.u(22));
        ((TextView) binding.summaryText).setText(status);

        // With one file or fewer there is nothing to choose, so both buttons and rootLayout are
        // hidden whatever selectMode holds.
        if (this.currentSelection.totalCount <= 1) {
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((Button) binding.cancelButton).setVisibility(8);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((Button) binding.rightButton).setVisibility(8);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ConstraintLayout) binding.rootLayout).setVisibility(8);
            return;
        }

        // In select mode only rightButton and rootLayout are shown; outside it only cancelButton
        // is shown.
        if (this.selectMode) {
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((Button) binding.cancelButton).setVisibility(8);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((Button) binding.rightButton).setVisibility(0);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ConstraintLayout) binding.rootLayout).setVisibility(0);
            return;
        }

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((Button) binding.cancelButton).setVisibility(0);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((Button) binding.rightButton).setVisibility(8);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ConstraintLayout) binding.rootLayout).setVisibility(8);
    }

    /**
     * Redraws the old and new rows first, then compares ids. If the item has the same id as
     * currentItem, currentItem becomes null; any other item becomes current. Passing null always
     * leaves currentItem null.
     */
    public final void updateSelection(FileItemWrapper fileItem) {
        this.refreshItem(this.currentItem);
        this.refreshItem(fileItem);

        Long selectedId = fileItem != null ? Long.valueOf(fileItem.getId()) : null;
        FileItemWrapper fileItemWrapper = this.currentItem;

        // Selecting the current item again clears the selection
        this.currentItem = Intrinsics.areEqual(selectedId, fileItemWrapper != null ? Long.valueOf(fileItemWrapper.getId()) : null) ? null : fileItem;
    }

    /**
     * Toggles select mode. Entering it captures selectionStore's top-level summary as
     * pendingSelection. Leaving it compares currentSelection's selection with that baseline and,
     * if they differ and taskId is set, posts "task/files/select" after the same ver_min check as
     * loadTaskFiles. Both paths then clear the picked item, redraw all rows and recompute the
     * summary.
     */
    public final void submitSelection() {
        try {
            if (!this.selectMode) {
                pendingSelection = this.selectionStore.getTopLevel();
            } else if (!Intrinsics.areEqual(currentSelection.fileSelection.selection, pendingSelection.fileSelection.selection)) {
                // On exit, a request is sent only when the Intrinsics.areEqual check between the current and
                // baseline selections is false and taskId is non-zero.
                FileSelectionSummary selection = currentSelection;
                if (taskId != 0) {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("task_id", String.valueOf(this.taskId));
                    // The selection object goes into the JSON unchanged under "file_selection".
                    jSONObject.put("file_selection", selection.fileSelection.selection);

                    RepeaterApi repeaterApi = RepeaterApi.shared;
                    long sessionId = repeaterApi.session.id;

                    Field[] declaredFields = ApiResultTaskFilesSelect.class.getDeclaredFields();
                    Intrinsics.checkNotNullExpressionValue(declaredFields, "getDeclaredFields(...)");

                    int length = declaredFields.length;
                    int i2 = 0;
                    Field field;

                    while (true) {
                        if (i2 >= length) {
                            field = null;
                            break;
                        }
                        field = declaredFields[i2];
                        if (Intrinsics.areEqual(field.getName(), "ver_min")) {
                            break;
                        }
                        i2++;
                    }

                    Object value;
                    String minVersion;
                    // Same minimum-version gate as loadTaskFiles, written as one condition: a
                    // String, non-blank ver_min that the non-blank session version does not reach
                    // shows a toast and skips the request.
                    if (field != null && (value = StringResources.getStaticField(field, true, ApiResultTaskFilesSelect.class)) instanceof String
                            && !StringsKt.isBlank(minVersion = (String) value) && !StringsKt.isBlank(repeaterApi.session.version)
                            && !VersionComparator.isAtLeast(repeaterApi.session.version, minVersion)) {
                        String message = StringResources.replace(Localizer.getString(new Object[0], 2132017238), "min_ver", minVersion);
                        if (this.isAdded()) {
                            Toast.makeText(this.getActivity(), message, 1).show();
                        }
                    } else {
                        repeaterApi.enqueueRequest(
                                "task/files/select",
                                jSONObject,
                                new ApiResponseHandler(repeaterApi, sessionId, this, 2),
                                new ApiResponseHandler(repeaterApi, sessionId, this, 3),
                                "api",
                                true
                        );
                    }
                }
            }

            // The mode flips only after any request is queued; updateSummary then recomputes
            // currentSelection and sets the buttons for the new mode.
            this.updateSelection(null);
            this.selectMode = !this.selectMode;

            FileListAdapter fileListAdapter = this.adapter;

            if (fileListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_recyclerViewAdapter");
                throw null;
            }

            fileListAdapter.notifyDataSetChanged();
            this.updateSummary();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Builds the download menu only when a DownloadTask exists at taskFolderName. The cancelled
     * flag chooses both the menu resource and the header title, so a stopped task gets a different
     * menu from a running one.
     */
    @Override
    public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(view, "v");
        super.onCreateContextMenu(menu, view, menuInfo);

        DownloadTask task = DownloadManager2.instance.findByPath(this.taskFolderName);

        if (task != null) {
            MenuInflater menuInflater = this.requireActivity().getMenuInflater();
            AtomicBoolean cancelled = task.cancelled;

            menuInflater.inflate(cancelled.get() ? 2131689475 : 2131689474, menu);
            int titleResId = cancelled.get() ? 2132017698 : 2132017701;

            Object[] args = new Object[0];
            Activity activity = JniHelper.instance.activity;

            menu.setHeaderTitle(activity != null ? StringResources.getString(args, args.length, activity, titleResId, "getString(...)") : "");
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable pass without being declared, and the declared
        // return type lets callers write throw sneakyThrow(e) to end a branch.
        throw (T) thrown;
    }

    /** Shows the selection summary again after the file list changed. */
    public final void updateViews() {
        updateSummary();
    }

    /** Asks for the task's files again. */
    public final void reload() {
        refresh();
    }

    /**
     * A tap on a file row: while its copy is being downloaded into the cache (folderName), the
     * pause/resume/cancel menu opens; otherwise the file opens. Returns whether either happened.
     */
    public static final boolean showItemActions(TaskFilesFragment fragment, String folderName, FileItemWrapper item) {
        // Path and item are stored first so that the context menu handlers act on this row.
        fragment.taskFolderName = folderName;
        fragment.currentItem = item;
        View view = fragment.getView();
        if (view == null || DownloadManager2.instance.findByPath(folderName) == null) {
            return openFile(fragment, folderName, item);
        }
        // The view is registered only around this one showContextMenu call, so it is not left
        // registered for long presses.
        fragment.registerForContextMenu(view);
        boolean shown = view.showContextMenu();
        fragment.unregisterForContextMenu(view);
        return shown;
    }

    /** refreshItem under the name the row listeners call. */
    public final void notifyItemChanged(FileItemWrapper item) {
        refreshItem(item);
    }
}
