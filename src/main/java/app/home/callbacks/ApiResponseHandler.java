/*
 * Turns the raw reply of a task-files API call into work posted to the main thread. The classId
 * given to the constructor picks one of four behaviors. Values 0 and 2 treat the argument as an
 * error message and post a ShowToastTask, variant 0 or 1. Value 1 decodes the reply as
 * ApiResultTaskFilesGet, and any other value decodes it as ApiResultTaskFilesSelect; each posts an
 * ApiResultTask, variant 0 or 1 respectively. The api, sequence and fragment are passed through
 * unchanged, so the posted task can check the sequence and reach the fragment.
 */
package app.home.callbacks;

import kotlinx.serialization.json.Json;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import kotlin.Result;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.models.ApiResultTaskFilesGet;
import app.models.ApiResultTaskFilesSelect;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;
import app.util.StringResources;

import com.selvalio.android.core.common.JniHelper;

public final class ApiResponseHandler implements Function1 {
    /**
     * Selects the branch in invoke and is fixed at construction, so one instance always handles
     * the same kind of reply.
     */
    public final int classId;
    public final RepeaterApi api;
    public final long sequence;
    public final TaskFilesFragment fragment;

    public ApiResponseHandler(RepeaterApi repeaterApi, long sequence, TaskFilesFragment taskFilesFragment, int classId) {
        this.classId = classId;
        this.api = repeaterApi;
        this.sequence = sequence;
        this.fragment = taskFilesFragment;
    }

    /**
     * Every branch hands its UI work to the main looper through a new Handler and returns
     * Unit.INSTANCE at once, without waiting for that work to run.
     */
    @Override // app.core.functions.ResultCallback
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter("errorMessage", str3);
                new Handler(Looper.getMainLooper()).post(new ShowToastTask(this.api, this.sequence, str3, this.fragment, 0));
                return Unit.INSTANCE;
            case 1:
                String json = (String) obj;
                // dataRef starts with whatever extractField pulls from the "data" field; a
                // successful full decode below replaces it with the ApiResultTaskFilesGet object
                // that ApiResultTask casts it to.
                ObjectRef dataRef = JsonFieldParser.extractField(json, "data");
                // The error text starts empty because ApiResultTask treats a blank value as
                // success; it is only filled in when decoding fails.
                ObjectRef objectRef = new ObjectRef();
                objectRef.element = "";
                Object decoded;
                try {
                    Json jsonFormat = JsonHolder.json;
                    // Any exception thrown while decoding is caught and wrapped as a kotlin Result
                    // failure, so a malformed reply still reaches the main thread as an error
                    // instead of escaping invoke.
                    decoded = jsonFormat.decodeFromString(ApiResultTaskFilesGet.Companion.serializer(), json);
                } catch (Throwable e) {
                    decoded = kotlin.ResultKt.createFailure(e);
                }
                if (!(decoded instanceof Failure)) {
                    dataRef.element = decoded;
                }
                Throwable error = (decoded instanceof Result.Failure ? ((Result.Failure) decoded).exception : null);
                // On failure the error is logged, and when an activity exists the text passed on
                // becomes resource string 2132017236, formatted with no arguments.
                if (error != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
                    Object[] args = new Object[0];
                    Activity activity = JniHelper.current.activity;
                    // With no current activity the error text is the decode exception, so
                    // ApiResultTask still treats the reply as failed.
                    objectRef.element = activity != null ? StringResources.formatString(args, 0, activity, 2132017236, "getString(...)") : error.toString();
                }
                // Both refs are shared with the posted task, which reads them later on the main
                // thread; ApiResultTask variant 0 handles the files-get reply.
                new Handler(Looper.getMainLooper()).post(new ApiResultTask(this.api, this.sequence, objectRef, dataRef, json, this.fragment, 0));
                return Unit.INSTANCE;
            case 2:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter("errorMessage", str4);
                new Handler(Looper.getMainLooper()).post(new ShowToastTask(this.api, this.sequence, str4, this.fragment, 1));
                return Unit.INSTANCE;
            default:
                // Same pipeline as case 1, but the reply is decoded as ApiResultTaskFilesSelect
                // and posted to ApiResultTask variant 1.
                String json2 = (String) obj;
                ObjectRef dataRef2 = JsonFieldParser.extractField(json2, "data");
                ObjectRef objectRef2 = new ObjectRef();
                objectRef2.element = "";
                Object decoded2;
                try {
                    Json jsonFormat2 = JsonHolder.json;
                    decoded2 = jsonFormat2.decodeFromString(ApiResultTaskFilesSelect.Companion.serializer(), json2);
                } catch (Throwable e) {
                    decoded2 = kotlin.ResultKt.createFailure(e);
                }
                if (!(decoded2 instanceof Failure)) {
                    dataRef2.element = decoded2;
                }
                Throwable error2 = (decoded2 instanceof Result.Failure ? ((Result.Failure) decoded2).exception : null);
                if (error2 != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", error2);
                    Object[] args2 = new Object[0];
                    Activity activity2 = JniHelper.current.activity;
                    objectRef2.element = activity2 != null ? StringResources.formatString(args2, 0, activity2, 2132017236, "getString(...)") : error2.toString();
                }
                new Handler(Looper.getMainLooper()).post(new ApiResultTask(this.api, this.sequence, objectRef2, dataRef2, json2, this.fragment, 1));
                return Unit.INSTANCE;
        }
    }
}
