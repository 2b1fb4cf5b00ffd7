package app.home.callbacks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.models.ApiResultTaskAction;
import app.models.ApiResultTaskListAction;
import app.models.ApiResultTasksActionV2;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import com.selvalio.android.R;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.HomeFragment;

import app.util.StringResources;

/**
 * Callback for API responses in {@link HomeFragment}.
 *
 * <p>This class implements {@link kotlin.jvm.functions.Function1}. Depending on {@code kind} it either
 * forwards an error message or parses the JSON response, and then posts the
 * UI update to the main thread.</p>
 */
public final class ResponseHandler implements kotlin.jvm.functions.Function1 {

    public final RepeaterApi repository;
    /**
     * Unique identifier for the current request session.
     * <p>
     * Passed on with the result so that outdated or delayed responses
     * from previous API calls can be ignored.
     */
    public final long requestId;
    /**
     * Reference to the {@link HomeFragment} instance that receives the result.
     */
    public final HomeFragment fragment;
    /**
     * Identifier representing the type of callback or API response.
     */
    public final int kind;

    public ResponseHandler(RepeaterApi repository,
                           long requestId,
                           HomeFragment fragment,
                           int kind) {
        this.repository = repository;
        this.requestId = requestId;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        // Even kinds post an ErrorRunnable with the incoming string as its message, and odd kinds
        // decode that string as JSON. Each pair shares an updater kind (0 and 1 give 0, 2 and 3
        // give 1, 4 and 5 give 2). Any other kind posts an ErrorRunnable with 3.
        switch (kind) {
            case 0:
                handleSimpleResponse((String) obj, 0);
                break;
            case 1:
                handleComplexResponse((String) obj, (s8.a_2) ApiResultTaskAction.Companion.serializer(), 0);
                break;
            case 2:
                handleSimpleResponse((String) obj, 1);
                break;
            case 3:
                handleComplexResponse((String) obj, (s8.a_2) ApiResultTaskListAction.Companion.serializer(), 1);
                break;
            case 4:
                handleSimpleResponse((String) obj, 2);
                break;
            case 5:
                handleComplexResponse((String) obj, (s8.a_2) ApiResultTasksActionV2.Companion.serializer(), 2);
                break;
            default:
                handleSimpleResponse((String) obj, 3);
        }

        return kotlin.Unit.INSTANCE;
    }

    /**
     * updaterKind must match the deserializer. ResultUpdater casts the decoded data to
     * ApiResultTaskAction for 0, ApiResultTaskListAction for 1 and ApiResultTasksActionV2
     * otherwise, so a mismatch throws ClassCastException on the main thread.
     */
    private void handleComplexResponse(String json, s8.a_2 deserializer, int updaterKind) {
        kotlin.jvm.internal.Ref.ObjectRef data = JsonUtils.parseField(json, "data");

        // The error message starts as an empty string and is replaced only when decoding fails.
        // ResultUpdater chooses its branch from this value.
        kotlin.jvm.internal.Ref.ObjectRef error = new kotlin.jvm.internal.Ref.ObjectRef();
        error.element = "";

        Object parsed;
        try {
            parsed = JsonHolder.json.decodeFromString(deserializer, json);
        } catch (Throwable th) {
            parsed = kotlin.ResultKt.createFailure(th);
        }

        // Only a successfully decoded result is handed on as data.
        if (!(parsed instanceof kotlin.Result.Failure)) {
            data.element = parsed;
        }
        Throwable jsonError = I7.j.a(parsed);
        if (jsonError != null) {
            StringResources.logError("API: json data format error: ", "GlobalUserApi", jsonError);

            Object[] args = new Object[0];
            // With no current activity the error message is the decode exception, so the failure
            // still reaches ResultUpdater.
            Activity activity = JniHelper.instance.activity;
            String SOMETHING_WRONG = activity != null
                    ? StringResources.getString(args, 0, activity, R.string.something_wrong_try_again, "getString(...)")
                    : jsonError.toString();

            error.element = SOMETHING_WRONG;
        }

        // Decoding runs on the calling thread, and only the UI update is posted to the main
        // looper, the one thread where views and toasts may be touched.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(
                new ResultUpdater(
                        repository,
                        requestId,
                        error,
                        data,
                        json,
                        fragment,
                        updaterKind
                )
        );
    }

    private void handleSimpleResponse(String errorMessage, int updaterKind) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(
                new ErrorRunnable(
                        repository,
                        requestId,
                        errorMessage,
                        fragment,
                        updaterKind
                )
        );
    }
}
