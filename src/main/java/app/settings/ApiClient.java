package app.settings;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * The connection state of the API client (RepeaterApi) that the request pipeline (SendRequest,
 * RetryAction, IoErrorRunnable, JsonErrorRunnable and the callbacks beside them) reads and writes.
 */
public abstract class ApiClient {
    /** The host requests go to now; "" while none is chosen. */
    public String host = "";
    /** Hosts that failed in this round, skipped by nextHost. */
    public final LinkedHashSet<String> excludedHosts = new LinkedHashSet<>();
    /** The serial request queue and the session counter. */
    public final SerialTaskQueue session = new SerialTaskQueue();
    /** session under the name the task files reply handler updates the server version through. */
    public final SerialTaskQueue tokenStore = session;
    /** Set when the selected server is used through the relay. */
    public boolean restored;
    /** Set while the relay link to the selected server is verified. */
    public boolean connected;
    /** Host name of a TLS server; "" for plain HTTP. */
    public String tlsHost = "";
    /** True while the local engine is the target: its token is used as it is. */
    public boolean usingDefaultKey = true;
    /**
     * usingDefaultKey under the name the files tab reads (the local engine is the target);
     * RepeaterApi sets the two together.
     */
    public boolean isLocal = true;
    /**
     * restored under the name the files tab reads (the selected server is used through the relay,
     * where its files cannot be opened); RepeaterApi sets the two together.
     */
    public boolean isRemote;
    /**
     * restored under the name the task delete reply reads: through the relay the list is not trimmed
     * locally and only the reload updates it; RepeaterApi sets the two together.
     */
    public boolean skipLocalUpdate;
    /** The device token of the selected server. */
    public String apiToken = "";
    /** Set after a failed request, cleared after a successful one. */
    public boolean pending;

    public abstract boolean isCurrentSession(long sessionId);

    /** isCurrentSession under the name the RSS UI runnables call. */
    public final boolean isCurrentRequest(long sessionId) {
        return isCurrentSession(sessionId);
    }

    /** The session under the getter name the RSS feed click listener calls. */
    public final SerialTaskQueue getSession() {
        return this.session;
    }

    /** The first host that is not excluded, or "". */
    public abstract String nextHost();

    /** Sends one request now: the error text goes to onError, the reply body to onResult. */
    public abstract void postRequent(String urlPath, JSONObject payload, Function1<? super String, ?> onError, String method, Function1<? super String, ?> onResult);

    /**
     * The certificate that https_cert/get returned and that the invite token vouched for. It is
     * what tlsHost holds: once set, requests go over https and need no new certificate fetch.
     */
    public final String getHttpsCert() {
        return tlsHost;
    }

    public final void setHttpsCert(String cert) {
        tlsHost = cert;
    }

    /** Sets the device token that authorizes requests to the selected remote server. */
    public final void setApiToken(String token) {
        this.apiToken = token;
    }
}
