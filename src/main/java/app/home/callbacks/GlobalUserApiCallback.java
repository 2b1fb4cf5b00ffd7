/*
 * Decodes the reply of a task-add request as ApiResultTaskAdd and hands the outcome to a
 * ResultNotifier on the main looper. Both variants run the same steps; the variant only chooses
 * the fragment type and the notifier variant. Variant 0 pairs with ServerSettingsFragment and
 * notifier variant 0; any other value pairs with AddTorrentFragment and notifier variant 1. The
 * decoded object goes into one reference and a localized error text into another, which stays
 * empty when decoding succeeds. sessionId and pendingSessionId pass through unchanged for the
 * notifier's session checks.
 */
package app.home.callbacks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.models.ApiResultTaskAdd;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;
import com.selvalio.android.core.common.JniHelper;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.util.StringResources;

public final class GlobalUserApiCallback implements Function1 {
    public final int variant;
    public final RepeaterApi api;
    public final long sessionId;
    public final Fragment fragment;
    /**
     * Forwarded to ResultNotifier, which records an added task only while this session is still
     * current.
     */
    public final long pendingSessionId;

    /**
     * The fragment must match the variant: variant 0 casts it to ServerSettingsFragment and every
     * other variant to AddTorrentFragment, so a mismatch throws ClassCastException in invoke.
     */
    public GlobalUserApiCallback(RepeaterApi repeaterApi, long j, Fragment baseFragment, long j2, int i) {
        this.variant = i;
        this.api = repeaterApi;
        this.sessionId = j;
        this.fragment = baseFragment;
        this.pendingSessionId = j2;
    }

    @Override // functions.ResultCallback
    public final Object invoke(Object obj) {
        String stringRes;
        String stringRes2;
        switch (this.variant) {
            case 0: {
                String str = (String) obj;
                ObjectRef resultRef = ApiHelpers.newDataRef(str, "data");
                ObjectRef objectRef = new ObjectRef();
                objectRef.element = "";
                Object objB;
                try {
                    // A decoding error is turned into a Result.Failure instead of propagating, so
                    // invoke returns normally on bad JSON.
                    objB = JsonHolder.json.decodeFromString(ApiResultTaskAdd.Companion.serializer(), str);
                } catch (Throwable th) {
                    objB = ResultKt.createFailure(th);
                }
                if (!(objB instanceof Failure)) {
                    resultRef.element = objB;
                }
                // Takes the exception out of the failure. Null means decoding succeeded and the
                // error text stays empty.
                Throwable thA = (objB instanceof Result.Failure ? ((Result.Failure) objB).exception : null);
                if (thA != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", thA);
                    Object[] objArr = new Object[0];
                    Activity activity = JniHelper.instance.activity;
                    // With no current activity the resource can't be loaded, so the exception's
                    // toString() becomes the error text.
                    if (activity != null) {
                        stringRes2 = StringResources.format(objArr, 0, activity, 2132017236, "getString(...)");
                    } else {
                        stringRes2 = thA.toString();
                    }
                    objectRef.element = stringRes2;
                }
                // Posted rather than run here because ResultNotifier shows toasts and dialogs and
                // touches fragment state.
                new Handler(Looper.getMainLooper()).post(new ResultNotifier(this.api, this.sessionId, objectRef, resultRef, str, (ServerSettingsFragment) this.fragment, this.pendingSessionId, 0));
                return Unit.INSTANCE;
            }
            default: {
                String str2 = (String) obj;
                ObjectRef resultRef2 = ApiHelpers.newDataRef(str2, "data");
                ObjectRef objectRef2 = new ObjectRef();
                objectRef2.element = "";
                Object objB2;
                try {
                    // Same decoding as variant 0; only the fragment cast and the notifier variant
                    // differ.
                    objB2 = JsonHolder.json.decodeFromString(ApiResultTaskAdd.Companion.serializer(), str2);
                } catch (Throwable th) {
                    objB2 = ResultKt.createFailure(th);
                }
                if (!(objB2 instanceof Failure)) {
                    resultRef2.element = objB2;
                }
                Throwable thA2 = (objB2 instanceof Result.Failure ? ((Result.Failure) objB2).exception : null);
                if (thA2 != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", thA2);
                    Object[] objArr2 = new Object[0];
                    Activity activity2 = JniHelper.instance.activity;
                    if (activity2 != null) {
                        stringRes = StringResources.format(objArr2, 0, activity2, 2132017236, "getString(...)");
                    } else {
                        stringRes = thA2.toString();
                    }
                    objectRef2.element = stringRes;
                }
                // Notifier variant 1 also resets the add form's submitting state.
                new Handler(Looper.getMainLooper()).post(new ResultNotifier(this.api, this.sessionId, objectRef2, resultRef2, str2, (AddTorrentFragment) this.fragment, this.pendingSessionId, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
