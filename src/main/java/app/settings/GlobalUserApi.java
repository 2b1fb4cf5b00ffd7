/*
 * Sends JSON requests over HTTP and turns the replies into app state. postJson adds common client
 * and account fields to the caller's JSONObject, posts it asynchronously to the configured host
 * and port under /api/ plus the given name, and passes the outcome to the callbacks through
 * HandlerHolder. processResponse decodes a reply with JsonHolder.json and maps its error code to a
 * localized message using the activity held by JniHelper. On an "OK" code it stores the user
 * fields in SettingsBackupManager and refreshes MainActivity.
 */
package app.settings;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import android.app.Activity;
import android.os.LocaleList;
import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.models.NativeState;
import app.models.UserApiAndroidGoogleplayPay;
import app.models.UserLevel;
import app.models.UserProfile;
import okhttp3.Request;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Result;
import app.ui.FragmentCallback;
import app.util.StringResources;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;
import com.google.android.gms.internal.ads.HandlerHolder;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class GlobalUserApi {
    public static final GlobalUserApi instance = new GlobalUserApi();
    /** The shared instance under the Kotlin-style name the native event handler reads. */
    public static final GlobalUserApi Companion = instance;
    public String host = "";
    public final OkHttpClient httpClient;

    /**
     * Five seconds to connect and five for the whole call; in OkHttp the call timeout bounds the
     * entire exchange, even though reads and writes alone may each take up to sixty.
     */
    public GlobalUserApi() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(5L, unit);
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.callTimeout(5L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        this.httpClient = builder.build();
        this.host = "[::1]";
    }

    public static void processResponse(String response) {
        // Results are kept in Ref holders, which are passed as they stand to the FragmentCallback
        // registered at the end.
        ObjectRef apiResponse = new ObjectRef();
        ObjectRef errorCode2 = new ObjectRef();
        errorCode2.element = "";
        ObjectRef errorMessage = new ObjectRef();
        errorMessage.element = "";
        Object result;
        // Any Throwable from decoding is turned into a Result failure value instead of leaving the
        // method.
        try {
            Json json = JsonHolder.json;
            json.getClass();
            result = (UserApiAndroidGoogleplayPay) json.decodeFromString(UserApiAndroidGoogleplayPay.Companion.serializer(), response);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (!(result instanceof Failure)) {
            UserApiAndroidGoogleplayPay parsed = (UserApiAndroidGoogleplayPay) result;
            apiResponse.element = parsed;
            errorCode2.element = parsed.errorCode;
            // A non-empty errorMessage from the reply wins; otherwise the code doubles as the
            // message.
            errorMessage.element = parsed.errorMessage.length() > 0 ? parsed.errorMessage : parsed.errorCode;
        }
        Throwable e = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        // On a parse failure the code and message become fixed texts that no case below matches,
        // so the default branch keeps them.
        if (e != null) {
            StringResources.logError("API: invalid json: ", "GlobalUserApi", e);
            errorCode2.element = "API: invalid json";
            errorMessage.element = "API: json data format error";
        }
        Object[] emptyArgs;
        Object[] argString;
        Activity activity;
        BooleanRef success = new BooleanRef();
        String errorCode = (String) errorCode2.element;
        // Known codes replace the message with a localized string, or with an empty one when
        // JniHelper has no activity; only "OK" marks success. PURCHASE_VALID_FAILED and
        // INVALID_SUBSCRIPTION_STATE share one resource and differ only in the text passed as its
        // single argument.
        switch (errorCode) {
            case "PURCHASE_VALID_FAILED":
                argString = new Object[]{"PURCHASE_VALID_FAILED"};
                activity = JniHelper.instance.activity;
                errorMessage.element = activity != null ? StringResources.getString(argString, 1, activity, 2132018071, "getString(...)") : "";
                break;
            case "CONNECT_FAILED":
                emptyArgs = new Object[0];
                activity = JniHelper.instance.activity;
                errorMessage.element = activity != null ? StringResources.getString(emptyArgs, emptyArgs.length, activity, 2132018055, "getString(...)") : "";
                break;
            case "INVALID_SUBSCRIPTION_STATE":
                argString = new Object[]{"INVALID_SubscriptionState"};
                activity = JniHelper.instance.activity;
                errorMessage.element = activity != null ? StringResources.getString(argString, 1, activity, 2132018071, "getString(...)") : "";
                break;
            case "NOT_ORDER_OF_THIS_ACCOUNT":
                emptyArgs = new Object[0];
                activity = JniHelper.instance.activity;
                errorMessage.element = activity != null ? StringResources.getString(emptyArgs, emptyArgs.length, activity, 2132018074, "getString(...)") : "";
                break;
            case "OK":
                success.element = true;
                emptyArgs = new Object[0];
                activity = JniHelper.instance.activity;
                errorMessage.element = activity != null ? StringResources.getString(emptyArgs, emptyArgs.length, activity, 2132018085, "getString(...)") : "";
                break;
            case "INVALID_SESSION":
                emptyArgs = new Object[0];
                activity = JniHelper.instance.activity;
                errorMessage.element = activity != null ? StringResources.getString(emptyArgs, emptyArgs.length, activity, 2132018059, "getString(...)") : "";
                break;
            case "ACCOUNT_NOT_EXIST":
                emptyArgs = new Object[0];
                activity = JniHelper.instance.activity;
                errorMessage.element = activity != null ? StringResources.getString(emptyArgs, emptyArgs.length, activity, 2132018054, "getString(...)") : "";
                break;
            case "TOO_MANY_TOKEN":
                emptyArgs = new Object[0];
                activity = JniHelper.instance.activity;
                errorMessage.element = activity != null ? StringResources.getString(emptyArgs, emptyArgs.length, activity, 2132018065, "getString(...)") : "";
                break;
            default:
                // Unknown codes keep the reply's message; if that is empty the code itself is
                // shown, and "Unknown Error" appears only when both are empty.
                if (((String) errorMessage.element).length() == 0) {
                    errorMessage.element = (String) (((String) errorCode2.element).length() > 0 ? (String) errorCode2.element : "Unknown Error");
                }
                break;
        }
        // Without an activity nothing is applied or logged, but the listener below is still
        // registered.
        final Activity activity2 = JniHelper.instance.activity;
        if (activity2 != null) {
            if (success.element) {
                // apiResponse is always set here, because "OK" can only come from a parsed reply;
                // userSubscriber goes into osInfo and userLevel into packageInfo before
                // exportSettings runs.
                SettingsBackupManager.instance.osInfo = ((UserApiAndroidGoogleplayPay) apiResponse.element) != null ? ((UserApiAndroidGoogleplayPay) apiResponse.element).userSubscriber : null;
                SettingsBackupManager.instance.packageInfo = ((UserApiAndroidGoogleplayPay) apiResponse.element) != null ? ((UserApiAndroidGoogleplayPay) apiResponse.element).userLevel : null;
                // The following refresh calls cast the activity to MainActivity, so any other
                // Activity type throws ClassCastException.
                SettingsBackupManager.instance.exportSettings(activity2);
                ((MainActivity) activity2).refreshAdState();
                ((MainActivity) activity2).setupNavigationDrawer();
                RepeaterClient client = RepeaterClient.INSTANCE;
                SettingsBackupManager manager = SettingsBackupManager.instance;
                // The connection is updated only for a non-blank manager whose stored level is
                // above zero.
                if (!manager.isBlank()) {
                    UserLevel level = manager.packageInfo;
                    if (level != null && level.level > 0) {
                        client.updateConnection();
                    }
                }
            } else {
                Log.e("GlobalUserApi", (String) errorMessage.element);
            }
        }
        // Runs on every path, success or failure, passing the flag, code, message and parsed reply
        // to the log listeners.
        NativeState.INSTANCE.logListeners.registerLogListener(new FragmentCallback(success, errorCode2, errorMessage, apiResponse, 1));
    }

    /** postJson under the name MainActivity calls. */
    public final void post(String api, JSONObject json, Function1 onFailure, Function1 onSuccess) {
        postJson(api, json, onFailure, onSuccess);
    }

    /**
     * Modifies the caller's JSONObject in place, adding platform, version and the first locale's
     * language. Account fields are added only when SettingsBackupManager is not blank, and
     * String.valueOf turns a missing user or token into the text "null".
     */
    public final void postJson(String api, JSONObject json, Function1 onFailure, Function1 onSuccess) {
        try {
            try {
                json.put("platform", "android");
                json.put("version", "20261025");
                json.put("language", LocaleList.getDefault().get(0).getLanguage());
                if (!SettingsBackupManager.instance.isBlank()) {
                    UserProfile profile = SettingsBackupManager.instance.deviceInfo;
                    json.put("userID", String.valueOf(profile != null ? profile.userId : null));
                    json.put("deviceID", Settings2.instance.uuid.toString());
                    json.put("deviceToken", String.valueOf(SettingsBackupManager.instance.userAgent));
                }
                MediaType mediaType = MediaType.get("application/json; charset=utf-8");
                String text = json.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                RequestBody body = RequestBody.create(text, mediaType);
                // localServiceId fills the port slot, and an api of "status" makes the path end in
                // /api/status.
                String url = "http://" + this.host + ":" + JniHelper.instance.localServiceId + "/api/" + api;
                Request.Builder request = new Request.Builder();
                request.method("POST", body);
                request.url(url);
                request.header("Accept", "application/json");
                Request built = request.build();
                OkHttpClient client = this.httpClient;
                // The call is queued asynchronously through the Firebase Performance wrapper, so
                // postJson returns before any reply arrives; onFailure and onSuccess are reached
                // only through HandlerHolder.
                FirebasePerfOkHttpClient.enqueue(client.newCall(built), new HandlerHolder(onFailure, 12, onSuccess));
                return;
            } catch (RuntimeException e) {
                Function1 resultCallback = onFailure;
                String message = e.getMessage();
                if (message == null) {
                    message = "RuntimeException";
                }
                resultCallback.invoke(message);
                return;
            }
        } catch (Throwable t) {
            // Anything else, including the checked JSONException that put can throw, is rethrown
            // unchecked.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception (such as a JSON error) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // declared return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
