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

    /** newTaskConfig under the name the RSS item screen uses. */
    public final ApiResultConfigNewTaskGet getConfig() {
        return newTaskConfig;
    }

    public final void setConfig(ApiResultConfigNewTaskGet config) {
        newTaskConfig = config;
    }

    /** currentServerId under the name the RSS item screen calls. */
    public static String serverId() {
        return currentServerId();
    }
}
