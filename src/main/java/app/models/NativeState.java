package app.models;

import kotlin.Pair;
import app.ads.SingleLiveEvent;
import app.settings.RepeaterApi;
import app.settings.Settings2;

/**
 * Process-wide singleton reached through shared. Its fields are mutable and are not synchronised.
 */
public final class NativeState {
    public static final NativeState shared = new NativeState();
    public String primaryText;
    public String secondaryText;
    public Pair pair;
    /** The (session, task) that the add screen's reply handler stores for the task list's notice. */
    public Pair addedTask;
    public ApiResultConfigNewTaskGet newTaskConfig = new ApiResultConfigNewTaskGet(0);
    public final SingleLiveEvent firstEvent = new SingleLiveEvent();
    public final SingleLiveEvent secondEvent = new SingleLiveEvent();
    public final SingleLiveEvent thirdEvent = new SingleLiveEvent();
    public final SingleLiveEvent fourthEvent = new SingleLiveEvent();
    public final SingleLiveEvent fifthEvent = new SingleLiveEvent();
    public final SingleLiveEvent sixthEvent = new SingleLiveEvent();
    public final SingleLiveEvent seventhEvent = new SingleLiveEvent();
    public final SingleLiveEvent eighthEvent = new SingleLiveEvent();
    public final SingleLiveEvent ninthEvent = new SingleLiveEvent();
    public final SingleLiveEvent tenthEvent = new SingleLiveEvent();
    public final SingleLiveEvent eleventhEvent = new SingleLiveEvent();

    /** shared under the names the screens use. */
    public static final NativeState instance = shared;
    public static final NativeState INSTANCE = shared;
    public static final NativeState serverState = shared;

    /*
     * The eleven event channels under the names their senders and receivers use. A receiver
     * registers itself with register/observe/add, a sender posts a Function1 that is invoked with
     * each registered receiver (SingleLiveEvent.g, ObserverWrapper mode 0).
     */
    public static final SingleLiveEvent taskListeners = shared.firstEvent;
    public static final SingleLiveEvent statusListeners = shared.secondEvent;
    public static final SingleLiveEvent fileListeners = shared.thirdEvent;
    public static final SingleLiveEvent errorListeners = shared.fourthEvent;
    public static final SingleLiveEvent peerListeners = shared.fifthEvent;
    public static final SingleLiveEvent trackerListeners = shared.sixthEvent;
    /** The snapshot query's answer goes where its failure (errorListeners) and its screens listen. */
    public static final SingleLiveEvent updateListeners = shared.fourthEvent;
    /** The settings screen's channel: the engine posts its listen, UPnP and DHT results on taskListeners. */
    public static final SingleLiveEvent rssListeners = shared.firstEvent;
    public static final SingleLiveEvent logListeners = shared.fourthEvent;
    public static final SingleLiveEvent events = shared.tenthEvent;
    public static final SingleLiveEvent stateLiveData = shared.eleventhEvent;
    /** The channel the native event handler posts task_exists on (TaskExistsEvent). */
    public static final SingleLiveEvent configListeners = new SingleLiveEvent();

    /** Runs work off the main thread in order, such as settling an original-snapshot result. */
    public final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();

    /** The new-task config (save folders, torrent size limit) of the current server. */
    public static ApiResultConfigNewTaskGet settings = new ApiResultConfigNewTaskGet(0);

    /** A scanned server invite (QR code text), kept until the remotes screen reads it. */
    public static String serverLabel;

    /** An incoming link for the add screen, cleared once the add screen reads it. */
    public String serverHost;

    /**
     * The default-key check comes first, so any selected item is ignored while that key is in use.
     * When there is no current item, the result is "server_none".
     */
    public static String currentServerId() {
        if (RepeaterApi.shared.usingDefaultKey) {
            return "server_local";
        }
        Server current = Settings2.instance.currentItem();
        if (current != null) {
            return current.id;
        }
        return "server_none";
    }

    // False when running locally or when no server item is current.
    public static boolean isUsingRemoteServer() {
        // Also false when hasSelection is unset, even if a current item exists.
        return (RepeaterApi.shared.usingDefaultKey || Settings2.instance.currentItem() == null || !Settings2.instance.hasSelection) ? false : true;
    }

    /** The new-task config (settings) under the name the RSS item screen uses. */
    public final ApiResultConfigNewTaskGet getConfig() {
        return settings;
    }

    public final void setConfig(ApiResultConfigNewTaskGet config) {
        settings = config;
    }

    /** currentServerId under the name the RSS item screen calls. */
    public static String serverId() {
        return currentServerId();
    }

    /** currentServerId under the name the add screens call. */
    public static String getServerType() {
        return currentServerId();
    }

    /** isUsingRemoteServer under the name the add screens call: the server is used through the relay. */
    public static boolean isServerReady() {
        return isUsingRemoteServer();
    }

    public final ApiResultConfigNewTaskGet getSettings() {
        return settings;
    }

    public final void setSettings(ApiResultConfigNewTaskGet config) {
        settings = config;
    }

    /** serverHost under the name MainActivity sets. */
    public final String getPendingUrl() {
        return serverHost;
    }

    public final void setPendingUrl(String url) {
        serverHost = url;
    }

    public final SingleLiveEvent getTaskListeners() {
        return taskListeners;
    }

    public final SingleLiveEvent getStatusListeners() {
        return statusListeners;
    }

    public final SingleLiveEvent getFileListeners() {
        return fileListeners;
    }

    public final SingleLiveEvent getErrorListeners() {
        return errorListeners;
    }

    public final SingleLiveEvent getPeerListeners() {
        return peerListeners;
    }

    public final SingleLiveEvent getTrackerListeners() {
        return trackerListeners;
    }

    public final SingleLiveEvent getUpdateListeners() {
        return updateListeners;
    }

    public final SingleLiveEvent getRssListeners() {
        return rssListeners;
    }

    public final SingleLiveEvent getLogListeners() {
        return logListeners;
    }

    public final SingleLiveEvent getEvents() {
        return events;
    }

    public final SingleLiveEvent getStateLiveData() {
        return stateLiveData;
    }

    /** The channel the account screen registers on: the native account results are posted on errorListeners. */
    public final SingleLiveEvent getBus() {
        return errorListeners;
    }
}
