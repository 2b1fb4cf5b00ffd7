/*
 * Turns a raw JSON response string into an ApiResultTasksGet and hands the outcome to the main
 * thread as a PageLoadTask. invoke decodes the body and catches any throwable, so a malformed body
 * never escapes. A successful decode goes into dataRef; a failure is logged and turned into a
 * non-blank messageRef. Both refs, the raw string and every constructor value are then posted to a
 * main-looper Handler. The fields are set once in the constructor and passed on unchanged; this
 * class reads none of them itself.
 */
package app.home.callbacks;

import kotlinx.serialization.json.Json;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import app.models.ApiResultTasksGet;
import app.models.TaskLocationIntent;
import app.models.Validation;

import app.util.StringResources;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.HomeFragment;

public final class JsonResponseCallback implements kotlin.jvm.functions.Function1 {
    public final RepeaterApi session;
    public final long requestId;
    public final kotlin.jvm.functions.Function0 cleanup;
    public final HomeFragment homeFragment;
    public final kotlin.Pair pageTag;
    public final long resultKey;
    public final RepeaterApi failureSession;
    public final kotlin.Pair failureTag;
    public final long failureKey;
    public final kotlin.Pair pageRef;
    public final TaskLocationIntent anchorItem;
    public final int firstIndex;
    public final long requestKey;
    public final int pageSize;
    public final boolean useAltList;
    public final boolean scrollToAnchor;
    public final Integer scrollPosition;
    public final kotlin.Pair pageItem;
    public final kotlin.jvm.functions.Function0 finisher;
    public final long syncKey;
    public final RepeaterApi syncSession;
    public final int maxPage;
    public final Validation anchorInfo;
    public final int scrollOffset;

    public JsonResponseCallback(
            RepeaterApi session,
            long requestId,
            kotlin.jvm.functions.Function0 cleanup,
            HomeFragment homeFragment,
            kotlin.Pair pageTag,
            long resultKey,
            RepeaterApi failureSession,
            kotlin.Pair failureTag,
            long failureKey,
            kotlin.Pair pageRef,
            TaskLocationIntent anchorItem,
            int firstIndex,
            long requestKey,
            int pageSize,
            boolean useAltList,
            boolean scrollToAnchor,
            Integer scrollPosition,
            kotlin.Pair pageItem,
            kotlin.jvm.functions.Function0 finisher,
            long syncKey,
            RepeaterApi syncSession,
            int maxPage,
            Validation anchorInfo,
            int scrollOffset
    ) {
        this.session = session;
        this.requestId = requestId;
        this.cleanup = cleanup;
        this.homeFragment = homeFragment;
        this.pageTag = pageTag;
        this.resultKey = resultKey;
        this.failureSession = failureSession;
        this.failureTag = failureTag;
        this.failureKey = failureKey;
        this.pageRef = pageRef;
        this.anchorItem = anchorItem;
        this.firstIndex = firstIndex;
        this.requestKey = requestKey;
        this.pageSize = pageSize;
        this.useAltList = useAltList;
        this.scrollToAnchor = scrollToAnchor;
        this.scrollPosition = scrollPosition;
        this.pageItem = pageItem;
        this.finisher = finisher;
        this.syncKey = syncKey;
        this.syncSession = syncSession;
        this.maxPage = maxPage;
        this.anchorInfo = anchorInfo;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        String jsonData = (String) obj;

        // PageLoadTask casts a non-null dataRef.element to ApiResultTasksGet whenever the message
        // is blank. The initial element comes from JsonFieldParser.newRef and is replaced only
        // after a successful decode below.
        kotlin.jvm.internal.Ref.ObjectRef dataRef = JsonFieldParser.newRef(jsonData, "data");

        kotlin.jvm.internal.Ref.ObjectRef messageRef = new kotlin.jvm.internal.Ref.ObjectRef();
        // An empty message marks success for PageLoadTask, which checks it with isBlank. Any
        // non-blank value sends PageLoadTask down its error path instead of the task-list update.
        messageRef.element = "";

        // deserialize
        Object parsed;
        // Catching Throwable turns any decode failure into a Kotlin Result.Failure value. The
        // method therefore always reaches the post below, and the caller never sees the exception.
        try {
            Json json = JsonHolder.json;

            parsed = json.decodeFromString(ApiResultTasksGet.Companion.serializer(), jsonData);
        } catch (Throwable th) {
            parsed = kotlin.ResultKt.createFailure(th);
        }


        // A successful Kotlin Result is the bare value, and only a failure is wrapped in
        // Result.Failure. That is why only a really decoded ApiResultTasksGet is stored in
        // dataRef.
        if (!(parsed instanceof kotlin.Result.Failure)) {
            dataRef.element = parsed;
        }

        Throwable err = I7.j.a(parsed);
        if (err != null) {

            String msg = "API: json data format error: ";
            StringResources.logError(msg, "GlobalUserApi", err);

            // The resource string is formatted with zero arguments.
            Object[] objArr = new Object[0];
            Activity activity = JniHelper.instance.activity;
            // Without an activity the message is the decode exception, so PageLoadTask still takes
            // its error path.
            messageRef.element = (activity != null)
                    ? StringResources.formatString(objArr, 0, activity, 2132017236, "getString(...)")
                    : err.toString();
        }

        Looper mainLooper = Looper.getMainLooper();
        // PageLoadTask touches views, which Android allows only on the main thread, so it is
        // posted to the main looper. Its constructor arguments are positional and some are renamed
        // there: pageTag becomes failureTarget, resultKey becomes failureId, pageRef becomes
        // pageTag and requestKey becomes taskListId. Keep the order in step with that constructor.
        Handler handler = new Handler(mainLooper);

        // route to main thread
        handler.post(new PageLoadTask(
                session,
                requestId,
                messageRef,
                dataRef,
                jsonData,
                cleanup,
                homeFragment,
                pageTag,
                resultKey,
                failureSession,
                failureTag,
                failureKey,
                pageRef,
                anchorItem,
                firstIndex,
                requestKey,
                pageSize,
                useAltList,
                scrollToAnchor,
                scrollPosition,
                pageItem,
                finisher,
                syncKey,
                syncSession,
                maxPage,
                anchorInfo,
                scrollOffset
        ));
        // Function1 must return a value, so invoke returns Unit once the task is queued.
        return kotlin.Unit.INSTANCE;
    }
}
