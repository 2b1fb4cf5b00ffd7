package app.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared state reached through the static, reassignable instance. Every list starts empty and
 * every holder starts newly built.
 */
public final class AppStore {
    public static AppStore instance = new AppStore();
    /** instance under the name the task files reply handler uses. */
    public static final AppStore shared = instance;
    public TaskDetail filterState = new TaskDetail();
    public TaskStatus sortState = new TaskStatus();
    public List tasks = new ArrayList();
    public List trackers = new ArrayList();
    public List peers = new ArrayList();
    public CounterBlock trackerState = new CounterBlock();
    public List labels = new ArrayList();
    public List categories = new ArrayList();
    public List feeds = new ArrayList();
    public TaskFileSelection statsState = new TaskFileSelection();
    public TorrentSummary userState = new TorrentSummary();

    /** The files of the torrent handed to the file selection screen (held in feeds). */
    public java.util.List<TaskFile> getFiles() {
        return feeds;
    }

    /** Puts a task that a reply carried into the shared task list, in place of its old copy. */
    public final void updateTask(Task task) {
        TaskList.instance.putTask(task);
    }
}
