package app.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared state reached through the static, reassignable instance. Every list starts empty and
 * every holder starts newly built.
 */
public final class AppStore {
    public static AppStore instance = new AppStore();
    public AppInfo filterState = new AppInfo();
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
}
