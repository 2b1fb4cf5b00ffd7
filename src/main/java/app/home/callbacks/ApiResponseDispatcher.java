/*
 * Turns each reply from the API layer into work posted to the main thread for an
 * AddTorrentFragment. One instance plays one of six roles, chosen by switching_field. The even
 * values 0, 2 and 4 forward an error string to AddTorrentErrorRunnable with variant 0, 1 or 2. The
 * values 1, 3 and any other decode the JSON reply as a cancel-download, metadata or summary
 * result, then hand the decoded object and the raw string to ResponseRunnable with variant 0, 1 or
 * 2. Decoding runs on the caller's thread and the UI work runs later on the main looper, so the
 * fragment and store are captured at construction and read when the runnable runs.
 */
package app.home.callbacks;

import app.util.StringResources;
import app.models.ApiResultTorrentCancelDownload;
import app.models.ApiResultTorrentGetMetadata;
import app.models.ApiResultTorrentGetSummary;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.selvalio.android.core.common.JniHelper;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import kotlinx.serialization.json.Json;

/**
 * Implements Kotlin's Function1 so an instance can stand in for a one-argument lambda. Every
 * branch casts the argument to String, so passing anything else throws ClassCastException before
 * any work is posted.
 */
public final class ApiResponseDispatcher implements Function1<Object, Object> {
    // Selects which of the bundled callback variants this instance performs.
    public final int switching_field;
    public final RepeaterApi store;
    public final long taskId;
    public final AddTorrentFragment fragment;

    /**
     * The variant index i arrives last but is stored first. It is fixed for the life of the
     * instance, so one object answers one kind of reply.
     */
    public ApiResponseDispatcher(RepeaterApi repeaterApi, long j, AddTorrentFragment addTorrentFragment, int i) {
        this.switching_field = i;
        this.store = repeaterApi;
        this.taskId = j;
        this.fragment = addTorrentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0, 2 and 4 are error paths and map to AddTorrentErrorRunnable variants 0, 1 and 2.
        // Cases 1 and 3 and the default are reply paths and map to ResponseRunnable variants 0, 1
        // and 2, and each of those variants casts data to the type decoded here.
        switch (this.switching_field) {
            case 0: {
                String errorMessage = (String) obj;
                // A new main-looper Handler is made on each call so the fragment is touched only
                // on the UI thread. The error string is passed on without being read.
                new Handler(Looper.getMainLooper()).post(new AddTorrentErrorRunnable(this.store, this.taskId, errorMessage, this.fragment, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                String jsonString = (String) obj;
                // data is a holder that the runnable reads later. It is overwritten only when
                // decoding succeeds, so after a failed decode it keeps whatever
                // ResponseRefs.newRef put there.
                Ref.ObjectRef<Object> data = ResponseRefs.newRef(jsonString, "data");
                Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
                // Result stays empty unless the decode fails.
                // ResponseRunnable treats a non-blank value as the failure message.
                result.element = "";
                Object parsed;
                // The try/catch with ResultKt.createFailure turns any decode exception into a
                // Result.Failure value. So parsed holds either the decoded object or a failure,
                // and no decode exception leaves invoke.
                try {
                    Json json = JsonHolder.json;
                    parsed = json.decodeFromString(ApiResultTorrentCancelDownload.Companion.serializer(), jsonString);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                if (!(parsed instanceof Result.Failure)) {
                    data.element = parsed;
                }
                Throwable error = parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null;
                if (error != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
                    Object[] args = new Object[0];
                    Activity activity = JniHelper.instance.activity;
                    // With no activity a failed decode puts the exception in result, so result
                    // alone still shows the failure.
                    result.element = activity != null ? StringResources.getString(args, 0, activity, 2132017236, "getString(...)") : error.toString();
                }
                // Both holders are passed by reference. The raw text goes along too, because
                // ResponseRunnable decodes it again for the fields common to all replies.
                new Handler(Looper.getMainLooper()).post(new ResponseRunnable(this.store, this.taskId, result, data, jsonString, this.fragment, 0));
                return Unit.INSTANCE;
            }
            case 2: {
                String errorMessage = (String) obj;
                new Handler(Looper.getMainLooper()).post(new AddTorrentErrorRunnable(this.store, this.taskId, errorMessage, this.fragment, 1));
                return Unit.INSTANCE;
            }
            case 3: {
                String jsonString = (String) obj;
                Ref.ObjectRef<Object> data = ResponseRefs.newRef(jsonString, "data");
                Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
                result.element = "";
                Object parsed;
                try {
                    Json json = JsonHolder.json;
                    // Metadata replies pair with ResponseRunnable variant 1, which reads
                    // errorCode, errorMessage and torrentSummary from this type.
                    parsed = json.decodeFromString(ApiResultTorrentGetMetadata.Companion.serializer(), jsonString);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                if (!(parsed instanceof Result.Failure)) {
                    data.element = parsed;
                }
                Throwable error = parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null;
                if (error != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
                    Object[] args = new Object[0];
                    Activity activity = JniHelper.instance.activity;
                    result.element = activity != null ? StringResources.getString(args, 0, activity, 2132017236, "getString(...)") : error.toString();
                }
                new Handler(Looper.getMainLooper()).post(new ResponseRunnable(this.store, this.taskId, result, data, jsonString, this.fragment, 1));
                return Unit.INSTANCE;
            }
            case 4: {
                String errorMessage = (String) obj;
                new Handler(Looper.getMainLooper()).post(new AddTorrentErrorRunnable(this.store, this.taskId, errorMessage, this.fragment, 2));
                return Unit.INSTANCE;
            }
            // Reached for 5 and for any unlisted value, so an unexpected index still decodes the
            // reply as a summary.
            default: {
                String jsonString = (String) obj;
                Ref.ObjectRef<Object> data = ResponseRefs.newRef(jsonString, "data");
                Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
                result.element = "";
                Object parsed;
                try {
                    Json json = JsonHolder.json;
                    parsed = json.decodeFromString(ApiResultTorrentGetSummary.Companion.serializer(), jsonString);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                if (!(parsed instanceof Result.Failure)) {
                    data.element = parsed;
                }
                Throwable error = parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null;
                if (error != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
                    Object[] args = new Object[0];
                    Activity activity = JniHelper.instance.activity;
                    result.element = activity != null ? StringResources.getString(args, 0, activity, 2132017236, "getString(...)") : error.toString();
                }
                // Variant 2 is the summary handler in ResponseRunnable, which stores
                // torrentSummary or raises an alert dialog.
                new Handler(Looper.getMainLooper()).post(new ResponseRunnable(this.store, this.taskId, result, data, jsonString, this.fragment, 2));
                return Unit.INSTANCE;
            }
        }
    }
}
