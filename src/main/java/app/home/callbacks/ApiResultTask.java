/*
 * Applies a decoded task-files reply to a TaskFilesFragment on the main thread, after
 * ApiResponseHandler has filled in the shared error and data refs. run does nothing unless
 * api.checkSeq(sequence) accepts the reply. It then decodes the common envelope to refresh the
 * stored token, and only after that looks at the error text and the data. Variant 0 handles a
 * files-get reply by publishing the file list and building or updating the fragment's file tree.
 * The other variant handles a files-select reply by reloading, showing progress or opening an
 * alert, depending on the reply's status.
 */
package app.home.callbacks;

import kotlinx.serialization.json.Json;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;
import databinding.FragmentSnapshotBinding;
import app.download.FileTree;
import app.files.FileItemWrapper;
import app.models.ApiResultCommon;
import app.models.ApiResultTaskFilesGet;
import app.models.ApiResultTaskFilesSelect;
import app.models.AppStore;
import app.models.FileTreeNode;
import app.models.Task;
import app.models.TaskFile;
import app.models.TaskFileList;
import app.models.TaskFileSelection;
import app.recycler.Adapter;
import app.settings.ChunkBuilder;
import app.settings.JsonHolder;
import app.settings.NaturalSort;
import app.settings.RepeaterApi;
import app.sorting.NaturalOrderComparator;
import app.util.StringResources;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ApiResultTask implements Runnable {
    public final int classId;
    public final RepeaterApi api;
    public final long sequence;
    /**
     * Holds a String: blank means the decode in ApiResponseHandler succeeded, and non-blank text
     * is shown to the user as the argument of resource string 2132017333.
     */
    public final ObjectRef errorResult;
    /**
     * Holds the decoded reply object, or whatever the data-field extraction produced; it is cast
     * to the variant's result type only when the error text is blank.
     */
    public final ObjectRef result;
    /**
     * The raw reply JSON, decoded again here only for its common token field.
     */
    public final String content;
    public final TaskFilesFragment fragment;

    public ApiResultTask(RepeaterApi repeaterApi, long sequence, ObjectRef errorResult, ObjectRef result, String content, TaskFilesFragment taskFilesFragment, int classId) {
        this.classId = classId;
        this.api = repeaterApi;
        this.sequence = sequence;
        this.errorResult = errorResult;
        this.result = result;
        this.content = content;
        this.fragment = taskFilesFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ObjectRef result = this.result;
        TaskFilesFragment fragment = this.fragment;
        String str = "";
        ObjectRef errorResult = this.errorResult;
        String content = this.content;
        long sequence = this.sequence;
        RepeaterApi api = this.api;
        switch (this.classId) {
            case 0:
                // A false checkSeq ends run with no effect at all, not even the token update.
                if (api.checkSeq(sequence)) {
                    Object common;
                    try {
                        Json json = JsonHolder.json;
                        // The token update does not depend on the error branch: a reply whose
                        // payload failed to decode still refreshes the token if the common fields
                        // parse.
                        common = (ApiResultCommon) json.decodeFromString(ApiResultCommon.Companion.serializer(), content);
                    } catch (Throwable e) {
                        common = kotlin.ResultKt.createFailure(e);
                    }
                    if (!(common instanceof Failure)) {
                        String token = ((ApiResultCommon) common).token;
                        api.tokenStore.update(token, sequence);
                    }
                    Toast toast;
                    if (!StringsKt.isBlank((CharSequence) errorResult.element)) {
                        Object[] args = {errorResult.element};
                        Activity activity = JniHelper.current.activity;
                        if (activity != null) {
                            // str keeps its empty default when there is no current activity, so
                            // the toast then shows empty text.
                            str = StringResources.formatString(args, 1, activity, 2132017333, "getString(...)");
                        }
                        // A fragment that is no longer added has no context for the Toast, so the
                        // message is dropped.
                        if (!fragment.isAdded()) {
                            return;
                        }
                        toast = Toast.makeText(fragment.getContext(), str, 1);
                    } else {
                        Object data = result.element;
                        if (data != null) {
                            ApiResultTaskFilesGet filesResult = (ApiResultTaskFilesGet) data;
                            // The global store and TaskFileList.current are updated before the
                            // isAdded check, so the new file list is kept even after the fragment
                            // has left the screen.
                            AppStore.shared.updateTask(filesResult.task);
                            TaskFileList fileList = TaskFileList.current;
                            List files = filesResult.files;
                            fileList.files = files;
                            if (fragment.isAdded()) {
                                FileTree fileTree = fragment.fileTree;
                                // An empty tree is built from scratch in natural path order;
                                // otherwise each existing item is passed to FileTree.update with
                                // the new list instead of being rebuilt.
                                if (fileTree.items.isEmpty()) {
                                    Iterable allFiles = TaskFileList.current.files;
                                    ArrayList keyed = new ArrayList<>();
                                    for (TaskFile file : (Iterable<TaskFile>) allFiles) {
                                        String path = file.path;
                                        char[] chars = path.toCharArray();
                                        ArrayList chunks = new ArrayList<>();
                                        ArrayList digits = new ArrayList<>();
                                        ArrayList letters = new ArrayList<>();
                                        ChunkBuilder builder = new ChunkBuilder(0);
                                        int index = 0;
                                        // split the path into runs of digits and non-digits for natural ordering
                                        for (char c : chars) {
                                            int next = index + 1;
                                            // index is the position of c, so stepping it back
                                            // reads the previous character, and a switch between
                                            // digit and non-digit closes the current chunk. For
                                            // "ep10.mkv" the chunks are "ep", "10" and ".mkv";
                                            // both lists are cleared at each switch, so only one
                                            // of them is non-empty per chunk.
                                            if (index > 0) {
                                                index--;
                                                if (Character.isDigit(chars[index]) != Character.isDigit(c)) {
                                                    chunks.add(builder.build(letters, digits));
                                                    digits.clear();
                                                    letters.clear();
                                                }
                                            }
                                            if (Character.isDigit(c)) {
                                                digits.add(Character.valueOf(c));
                                            } else {
                                                letters.add(Character.valueOf(c));
                                            }
                                            // Restores index to the position after c, undoing the
                                            // step back above.
                                            index = next;
                                        }
                                        // Flushes the last run; an empty path produces no chunks.
                                        if (!digits.isEmpty() || !letters.isEmpty()) {
                                            chunks.add(builder.build(letters, digits));
                                        }
                                        // Pairs the chunk key with its file, so the sort can
                                        // compare keys and the file can be recovered afterwards.
                                        keyed.add(new Pair(chunks, file));
                                    }
                                    NaturalOrderComparator comparator = NaturalSort.comparator;
                                    if (keyed.size() > 1) {
                                        Collections.sort(keyed, comparator);
                                    }
                                    // After sorting with NaturalSort.comparator, only the files
                                    // are kept, in the sorted order.
                                    ArrayList sorted = new ArrayList<>();
                                    int size = keyed.size();
                                    int i = 0;
                                    while (i < size) {
                                        Object entry = keyed.get(i);
                                        i++;
                                        sorted.add(((Pair) entry).getSecond());
                                    }
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    // group the files into folders by their path parts
                                    FileTreeNode root = new FileTreeNode();
                                    int size1 = sorted.size();
                                    int i2 = 0;
                                    while (i2 < size1) {
                                        Object entry = sorted.get(i2);
                                        i2++;
                                        TaskFile file = (TaskFile) entry;
                                        // Splitting on "/" leaves the file name last: "a/b/c.txt"
                                        // gives [a, b, c.txt], so the file joins the node found or
                                        // created for [a, b]. A path with no slash stays in
                                        // root.files, and files are added in sorted order, so each
                                        // folder keeps that order.
                                        List parts = StringsKt.split(file.path, new String[]{"/"}, false, 0);
                                        if (parts.size() > 1) {
                                            root.findOrCreate(parts.subList(0, parts.size() - 1)).files.add(file);
                                            continue;
                                        }
                                        root.files.add(file);
                                    }
                                    TaskFileSelection selection = new TaskFileSelection();
                                    int size2 = sorted.size();
                                    int i3 = 0;
                                    while (i3 < size2) {
                                        Object entry = sorted.get(i3);
                                        i3++;
                                        TaskFile file = (TaskFile) entry;
                                        // Each file starts selected unless it is excluded, keyed
                                        // by its id.
                                        selection.setSelected(file.id, !file.isExcluded());
                                    }
                                    // The built list replaces the tree's items; once it holds
                                    // items, later replies take the update branch below.
                                    fileTree.items = FileTree.build(selection, root, null);
                                } else {
                                    List currentFiles = TaskFileList.current.files;
                                    ArrayList items = fileTree.items;
                                    int size = items.size();
                                    int i = 0;
                                    while (i < size) {
                                        Object item = items.get(i);
                                        i++;
                                        FileTree.update(currentFiles, (FileItemWrapper) item);
                                    }
                                }
                                Adapter adapter = fragment._recyclerViewAdapter;
                                // The adapter field behaves like an unset Kotlin lateinit
                                // property: reaching this point before it is assigned throws
                                // UninitializedPropertyAccessException.
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("_recyclerViewAdapter");
                                    throw null;
                                }
                                // Every row is redrawn because either the whole item list was
                                // replaced or any item may have been updated.
                                adapter.notifyDataSetChanged();
                                fragment.updateViews();
                                return;
                            }
                            return;
                        }
                        // Blank error text with no data falls back to resource string 2132017236,
                        // the same text ApiResponseHandler uses for a decode failure.
                        Object[] args = new Object[0];
                        Activity activity = JniHelper.current.activity;
                        if (activity != null) {
                            str = StringResources.formatString(args, args.length, activity, 2132017236, "getString(...)");
                        }
                        if (!fragment.isAdded()) {
                            return;
                        }
                        toast = Toast.makeText(fragment.getContext(), str, 1);
                    }
                    // Both toast paths meet here; a Toast duration of 1 is Toast.LENGTH_LONG.
                    toast.show();
                }
                return;
            default:
                // Files-select variant: the same sequence check and token refresh as above, after
                // which the reply's status decides the outcome.
                if (api.checkSeq(sequence)) {
                    Object common;
                    try {
                        Json json = JsonHolder.json;
                        common = (ApiResultCommon) json.decodeFromString(ApiResultCommon.Companion.serializer(), content);
                    } catch (Throwable e) {
                        common = kotlin.ResultKt.createFailure(e);
                    }
                    if (!(common instanceof Failure)) {
                        String token = ((ApiResultCommon) common).token;
                        api.tokenStore.update(token, sequence);
                    }
                    if (!StringsKt.isBlank((CharSequence) errorResult.element)) {
                        Object[] args = {errorResult.element};
                        Activity activity = JniHelper.current.activity;
                        if (activity != null) {
                            str = StringResources.formatString(args, 1, activity, 2132017333, "getString(...)");
                        }
                        if (!fragment.isAdded()) {
                            return;
                        }
                    } else {
                        Object data = result.element;
                        if (data != null) {
                            ApiResultTaskFilesSelect selectResult = (ApiResultTaskFilesSelect) data;
                            // Unlike the files-get branch, nothing is stored when the fragment is
                            // no longer added.
                            if (fragment.isAdded()) {
                                String status = selectResult.status;
                                // Status "ok" stores the task and reloads the fragment. "updating"
                                // stores it and shows the progress bar, since visibility 0 is
                                // View.VISIBLE. Any other status shows the reply's message in an
                                // alert dialog instead of a toast.
                                boolean isOk = Intrinsics.areEqual(status, "ok");
                                Task task = selectResult.task;
                                if (isOk) {
                                    AppStore.shared.updateTask(task);
                                    fragment.reload();
                                    return;
                                }
                                if (Intrinsics.areEqual(status, "updating")) {
                                    AppStore.shared.updateTask(task);
                                    FragmentSnapshotBinding binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    ((ProgressBar) binding.progressBar).setVisibility(0);
                                    return;
                                }
                                // A null context means the fragment has no host, and then no
                                // dialog is shown.
                                MainActivity mainActivity = (MainActivity) fragment.getContext();
                                if (mainActivity != null) {
                                    Object[] args = {selectResult.message};
                                    Activity current = JniHelper.current.activity;
                                    // Without a current activity the dialog text falls back to the
                                    // empty str.
                                    String text = current != null ? StringResources.formatString(args, 1, current, 2132017333, "getString(...)") : str;
                                    int i = MainActivity.firstMenuIdBase;
                                    mainActivity.showAlertDialog(text, null);
                                    return;
                                }
                            }
                            return;
                        }
                        Object[] args = new Object[0];
                        Activity activity = JniHelper.current.activity;
                        if (activity != null) {
                            str = StringResources.formatString(args, args.length, activity, 2132017236, "getString(...)");
                        }
                        if (!fragment.isAdded()) {
                            return;
                        }
                    }
                    // Reached only from the error path or the no-data path, both of which set str
                    // and passed the isAdded check.
                    Toast.makeText(fragment.getContext(), str, 1).show();
                }
                return;
        }
    }
}
