/*
 * Handles both outcomes of the task connections request that ConnectionsFragment sends, choosing
 * behaviour by the variant number fixed at construction. Variant 0 posts the received string
 * unchanged to the main looper in a UiRunnable, together with the session id and fragment. Any
 * other variant decodes the string as ApiResultTaskConnectionsGet. It then fills two shared
 * references, one with the decoded object and one with an error text, and posts both with the raw
 * string in a UiUpdateTask2. UI work is never done inside invoke itself; each variant hands it to
 * a fresh Handler on the main looper and returns Unit.
 */
package app.home.callbacks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.models.ApiResultTaskConnectionsGet;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;
import app.settings.UiRunnable;
import com.selvalio.android.core.common.JniHelper;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.util.StringResources;

public final class ConnectionsCallback implements Function1 {
    public final int variant;
    public final RepeaterApi api;
    public final long sessionId;
    public final ConnectionsFragment fragment;

    public ConnectionsCallback(RepeaterApi repeaterApi, long j, ConnectionsFragment connectionsFragment, int i) {
        this.variant = i;
        this.api = repeaterApi;
        this.sessionId = j;
        this.fragment = connectionsFragment;
    }

    @Override // functions.ResultCallback
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                String errorMessage = (String) obj;
                new Handler(Looper.getMainLooper()).post(new UiRunnable(this.api, this.sessionId, errorMessage, this.fragment, 2));
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) obj;
                ObjectRef resultRef = ApiHelpers.newDataRef(str, "data");
                ObjectRef objectRef = new ObjectRef();
                // An empty string means no error. It is replaced only when decoding fails, so code
                // on the main thread can test for blank text.
                objectRef.element = "";
                Object objB;
                try {
                    // Decoding errors become a Result.Failure instead of escaping invoke, so a
                    // malformed reply still reaches the main thread as an error text.
                    objB = JsonHolder.json.decodeFromString(ApiResultTaskConnectionsGet.Companion.serializer(), str);
                } catch (Throwable th) {
                    objB = ResultKt.createFailure(th);
                }
                // resultRef is overwritten only by a successful decode; on failure it keeps
                // whatever ApiHelpers.newDataRef put there.
                if (!(objB instanceof Failure)) {
                    resultRef.element = objB;
                }
                Throwable thA = (objB instanceof Result.Failure ? ((Result.Failure) objB).exception : null);
                if (thA != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", thA);
                    Object[] objArr = new Object[0];
                    Activity activity = JniHelper.instance.activity;
                    String stringRes = thA.toString();
                    // Without a current activity the string resource can't be read, so the
                    // throwable's toString() stays as the error text. For example, a parse failure
                    // while no activity exists leaves objectRef holding that exception
                    // description.
                    if (activity != null) {
                        stringRes = StringResources.format(objArr, 0, activity, 2132017236, "getString(...)");
                    }
                    objectRef.element = stringRes;
                }
                new Handler(Looper.getMainLooper()).post(new UiUpdateTask2(this.api, this.sessionId, objectRef, resultRef, str, this.fragment, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
