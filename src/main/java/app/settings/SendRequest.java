/*
 * Function1 that sends one API request and receives a finish step as its argument. It wraps the
 * caller's callbacks in a PostMessageCallback and a DataCallback tied to this request id and to
 * finish, then takes one of two routes. Without a restored, connected session it sends over HTTP
 * through postRequent, first fetching the certificate when there is neither a TLS host nor the
 * default key. Otherwise it encrypts the request and sends it over the RepeaterClient WebSocket to
 * the selected remote device with a 60 second timeout, reporting each unmet precondition as an
 * error message.
 */
package app.settings;

import app.dispatch.EventDispatcher;
import app.dispatch2.CallbackDispatcher;
import app.models.RepeaterService;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.R;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SendRequest implements kotlin.jvm.functions.Function1 {
    public final String apiName;
    public final boolean forward;
    public final long requestId;
    public final kotlin.jvm.functions.Function1 onFailure;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final String path;
    public final JSONObject body;
    public final ApiClient session;

    public SendRequest(ApiClient session, String path, JSONObject body, String apiName, long requestId, kotlin.jvm.functions.Function1 onSuccess, boolean forward, kotlin.jvm.functions.Function1 onFailure) {
        this.session = session;
        this.path = path;
        this.body = body;
        this.apiName = apiName;
        this.requestId = requestId;
        this.onSuccess = onSuccess;
        this.forward = forward;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object value) {
        // Runs this request when it is taken from the session's task queue.
        ApiClient session = this.session;
        String path = this.path;
        JSONObject body = this.body;
        String apiName = this.apiName;
        long requestId = this.requestId;
        kotlin.jvm.functions.Function1 onSuccess = this.onSuccess;
        boolean forward = this.forward;
        kotlin.jvm.functions.Function1 onFailure = this.onFailure;
        kotlin.jvm.functions.Function0 finish = (kotlin.jvm.functions.Function0) value;
        Intrinsics.checkNotNullParameter(finish, "finish");
        // messageCallback carries onSuccess, and this method feeds its error messages to it.
        // dataCallback carries onFailure and passes on whatever string it receives. Both share
        // finish, and DataCallback posts a DispatchRunnable built around finish each time it is
        // called.
        PostMessageCallback messageCallback = new PostMessageCallback(session, requestId, onSuccess, finish, forward, path);
        DataCallback dataCallback = new DataCallback(session, requestId, onFailure, finish);
        // Captured now, before any request goes out. The certificate branch checks ErrorCallback
        // and RetryAction against this queue id rather than against requestId.
        long pendingId = session.session.id;
        if (!session.restored || !session.connected) {
            // Need to either set up a new session or restore current one.
            session.excludedHosts.clear();
            if (session.host.length() == 0) {
                session.host = session.nextHost();
            }
            if (session.tlsHost.length() > 0 || session.usingDefaultKey) {
                // Already have everything required to call postRequest.
                session.postRequent(path, body, messageCallback, apiName, dataCallback);
            } else {
                // Fetch the certificate first, then send the request.
                ErrorCallback errorCallback = new ErrorCallback(session, pendingId, messageCallback);
                RetryAction retryAction = new RetryAction(session, pendingId, path, body, messageCallback, apiName, dataCallback);
                JSONObject payload = new JSONObject();
                CallbackDispatcher task = new CallbackDispatcher(1, session, errorCallback, retryAction);
                // The certificate request uses an empty JSON body and apiName "api". Its errors
                // reach messageCallback through errorCallback, and task is built around
                // retryAction, which resends the original request.
                session.postRequent("https_cert/get", payload, errorCallback, "api", task);
            }
            return kotlin.Unit.INSTANCE;
        } else {
            // Connected and restored: send the request through the repeater.
            RepeaterClient foo = RepeaterClient.INSTANCE;
            String apiToken = session.apiToken;
            // Fails fast on a null apiToken before any repeater state is read.
            Intrinsics.checkNotNullParameter(apiToken, "apiToken");
            // Any state other than Online is reported as the local device being offline. In every
            // resource lookup here, the text stays empty when JniHelper has no activity.
            if (foo.connectionState != ConnectionState.Online) {
                Activity context5 = JniHelper.instance.activity;
                String offlineMsg = ""; if (context5 != null) { offlineMsg = context5.getString(R.string.api_error_local_device_offline, new Object[0]); Intrinsics.checkNotNullExpressionValue(offlineMsg, "getString(...)"); }
                messageCallback.a(offlineMsg);
                return kotlin.Unit.INSTANCE;
            } else {
                // RepeaterClient is also connected.
                String str3 = "";
                String token = foo.token;
                // A null or empty token skips to the no-remote-device message below, and so does a
                // null uuid.
                if (token != null && token.length() != 0) {
                    // Logged in: look up the RepeaterService for the remote device's UUID.
                    UUID uuid = foo.uuid;
                    if (uuid != null) {
                        RepeaterService rs = foo.findRequest(uuid);
                        if (rs == null) {
                            Activity context6 = JniHelper.instance.activity;
                            String noRemoteMsg = ""; if (context6 != null) { noRemoteMsg = context6.getString(R.string.api_error_no_remote_device_configured, new Object[0]); Intrinsics.checkNotNullExpressionValue(noRemoteMsg, "getString(...)"); }
                            messageCallback.a(noRemoteMsg);
                            return kotlin.Unit.INSTANCE;
                        } else if (!rs.connected) {
                            Activity context9 = JniHelper.instance.activity;
                            String notConnectedMsg = ""; if (context9 != null) { notConnectedMsg = context9.getString(2132017335, new Object[0]); Intrinsics.checkNotNullExpressionValue(notConnectedMsg, "getString(...)"); }
                            messageCallback.a(notConnectedMsg);
                            return kotlin.Unit.INSTANCE;
                        } else {
                            // Have the connected RepeaterService for the required UUID; send the api request.
                            Handler handler = new Handler(Looper.getMainLooper());
                            // Holds the callback id, so the timeout task can read it once it is assigned.
                            kotlin.jvm.internal.Ref.IntRef feedStub = new kotlin.jvm.internal.Ref.IntRef();
                            // Timeout task, posted below with a 60 second delay.
                            EventDispatcher timeout = new EventDispatcher(rs, 19, feedStub);
                            // Callbacks for the response and for failure.
                            CallbackDispatcher onSuccess2 = new CallbackDispatcher(2, handler, timeout, messageCallback);
                            // messageCallback is wrapped as kind 2 and dataCallback as kind 3, and
                            // both dispatchers get the main handler and the timeout task.
                            CallbackDispatcher onFailure2 = new CallbackDispatcher(3, handler, timeout, dataCallback);
                            // Register both callbacks in the RepeaterService and keep the returned id.
                            feedStub.element = rs.registerCallback(onSuccess2, onFailure2);
                            // The timeout is scheduled before the frame is sent, so it is already
                            // pending even when the send fails below.
                            handler.postDelayed(timeout, 60000L);
                            try {
                                // These puts change the caller's body object itself, replacing any
                                // platform, version or token keys it already had.
                                body.put("platform", "android");
                                body.put("version", 20261025);
                                body.put("token", apiToken);
                                // Example: apiName "api" and path "tasks/get" give
                                // "/api/tasks/get".
                                String routePath = "/" + apiName + "/" + path;
                                UUID uuid3 = foo.uuid;
                                Intrinsics.checkNotNull(uuid3);
                                String messageOut = RepeaterClient.encodeMessage(uuid3, "device");
                                Intrinsics.checkNotNull(foo.uuid);
                                // The stored settings token is used as the encryption key.
                                String key = Settings2.instance.token;
                                String json = body.toString(); Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                                // The encrypted payload is built from the registered callback id,
                                // the route, the API token and the JSON body, under the settings
                                // token key.
                                byte[] encrypted = RepeaterClient.encryptRequest(feedStub.element, routePath, apiToken, key, json);
                                // The payload is wrapped in a Forward frame addressed by
                                // messageOut, which was built above from the device uuid.
                                okio.ByteString frame2 = RepeaterClient.buildFrame(MessageType.Forward, messageOut, encrypted);
                                okhttp3.WebSocket ws = foo.webSocket;
                                if (ws == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("_wsSocket");
                                    throw null;
                                } else {
                                    // send returns false when the frame could not be enqueued. A
                                    // true result ends the call here, and the reply is expected
                                    // through the registered callbacks.
                                    if (ws.send(frame2)) {
                                        return kotlin.Unit.INSTANCE;
                                    }
                                    int callbackId = feedStub.element;
                                    Context context7 = JniHelper.instance.activity;
                                    if (context7 != null) { str3 = context7.getString(R.string.api_error_local_device_offline, new Object[0]); Intrinsics.checkNotNullExpressionValue(str3, "getString(...)"); }
                                    // A failed send is reported through the service under the same
                                    // callback id, with the offline message.
                                    rs.failCallback(callbackId, str3);
                                    return kotlin.Unit.INSTANCE;
                                }
                            } catch (RuntimeException e) {
                                // This also catches the exception raised when webSocket is null,
                                // whose message names the _wsSocket property. A null message
                                // becomes "RuntimeException".
                                String emptyMessage2 = e.getMessage(); if (emptyMessage2 == null) { emptyMessage2 = "RuntimeException"; }
                                rs.failCallback(feedStub.element, emptyMessage2);
                                return kotlin.Unit.INSTANCE;
                            } catch (JSONException e) {
                                // JSONException is a checked exception, so sneakyThrow lets it
                                // leave invoke undeclared and reach whoever called invoke.
                                throw sneakyThrow(e);
                            }
                        }
                    }
                }
                // Not logged in or no device selected: report that no remote device is configured.
                Activity context8 = JniHelper.instance.activity;
                String noRepMsg = ""; if (context8 != null) { noRepMsg = context8.getString(R.string.api_error_no_remote_device_configured, new Object[0]); Intrinsics.checkNotNullExpressionValue(noRepMsg, "getString(...)"); }
                messageCallback.a(noRepMsg);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
