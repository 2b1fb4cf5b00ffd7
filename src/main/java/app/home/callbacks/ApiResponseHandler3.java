/*
 * Turns an API callback's single argument into work posted to the main thread for one of four
 * screens. invoke switches on mode: mode 0 passes the received string straight to an
 * AddFragmentErrorTask. The other modes treat the argument as a JSON response and decode it with a
 * mode-specific serializer from JsonHolder.json. They then post an ApiResultTask2 carrying the
 * result holder, an error-text holder, the raw response, the fragment and extra. Every branch
 * returns kotlin.Unit, so the handler fits wherever a Kotlin one-argument function returning Unit
 * is expected.
 */
package app.home.callbacks;

import kotlinx.serialization.json.Json;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.models.ApiResultConfigNewTaskGet;
import app.models.ApiResultDeviceTokenGet;
import app.models.ApiResultTaskDelete;
import app.models.Server;
import app.measurement.AddFragmentErrorTask;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;
import app.util.StringResources;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.AddFragment;
import com.selvalio.android.ui.home.TaskFragment;
import com.selvalio.android.ui.remotes.RemotesFragment;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;

/**
 * mode fixes the fragment and extra types: 0 is AddFragment with a String, 1 is TaskFragment with
 * a String, 2 is RemotesFragment with a Server, and any other value is RssFeedItemsFragment with a
 * kotlin.jvm.functions.Function0. A mismatch throws a ClassCastException.
 */
public final class ApiResponseHandler3 implements kotlin.jvm.functions.Function1 {
  /**
   * Chooses the branch in invoke and so fixes how obj, fragment and extra are cast; it never
   * changes after construction.
   */
  public final int mode;

  public final RepeaterApi owner;

  /**
   * Passed unchanged, together with owner, to every posted task.
   */
  public final long taskId;

  public final Object extra;

  public final androidx.fragment.app.Fragment fragment;

  public ApiResponseHandler3(RepeaterApi owner, long taskId, androidx.fragment.app.Fragment fragment, Object extra, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.taskId = taskId;
    this.fragment = fragment;
    this.extra = extra;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (mode) {
      case 0:
      {
        // Mode 0 does no decoding, so a non-String obj or extra throws ClassCastException here,
        // before anything is posted.
        String errorMessage = (String) obj;
        AddFragment addFragment = (AddFragment) fragment;
        String text = (String) extra;
        // Posting to the main looper runs the fragment work on the main thread, whatever thread
        // calls invoke; the task runs after invoke has returned.
        new Handler(Looper.getMainLooper()).post(new AddFragmentErrorTask(taskId, owner, addFragment, errorMessage, text));
        return kotlin.Unit.INSTANCE;
      }
      case 1:
      {
        String response = (String) obj;
        // objectRef starts from JsonUtils.newResultRef and is replaced only by a successful
        // decode. objectRef2 starts empty and gets text only when decoding fails, so the posted
        // task receives either a decoded result with empty text, or the starting holder with error
        // text.
        kotlin.jvm.internal.Ref.ObjectRef objectRef = JsonUtils.newResultRef(response, "data");
        kotlin.jvm.internal.Ref.ObjectRef objectRef2 = new kotlin.jvm.internal.Ref.ObjectRef();
        objectRef2.element = "";
        // Parse the response; on failure keep a generic error text instead.
        Object obj2;
        try {
          Json json = JsonHolder.json;
          // Catching Throwable rather than only decode exceptions keeps any failure during
          // decoding from escaping invoke.
          obj2 = json.decodeFromString(ApiResultTaskDelete.Companion.serializer(), response);
        } catch (Throwable e) {
          // The exception is kept as a failure value, so the exceptionOrNull check below returns it instead of null.
          obj2 = kotlin.ResultKt.createFailure(e);
        }
        if (!(obj2 instanceof kotlin.Result.Failure)) {
          objectRef.element = obj2;
        }

        Throwable error = I7.j.a(obj2);
        if (error != null) {
          // The decode error is logged before the error text is chosen, so it is recorded even
          // when the activity text replaces it.
          StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
          Activity activity = JniHelper.instance.activity;
          // With no activity, the error text is the decode exception, so the failure is
          // still reported.
          String string = activity != null ? StringResources.getString(new Object[0], 0, activity, 2132017236, "getString(...)")
              : error.toString();
          objectRef2.element = string;
        }

        String text = (String) extra;
        TaskFragment taskFragment = (TaskFragment) fragment;
        // extra must be a String here; unlike the other decoding branches, no trailing int is
        // passed.
        new Handler(Looper.getMainLooper()).post(new ApiResultTask2(owner, taskId, objectRef2, objectRef, response, taskFragment, text));
        return kotlin.Unit.INSTANCE;
      }
      case 2:
      {
        String response = (String) obj;
        kotlin.jvm.internal.Ref.ObjectRef objectRef = JsonUtils.newResultRef(response, "data");
        kotlin.jvm.internal.Ref.ObjectRef objectRef2 = new kotlin.jvm.internal.Ref.ObjectRef();
        objectRef2.element = "";
        // Parse the response; on failure keep a generic error text instead.
        Object obj2;
        try {
          Json json = JsonHolder.json;
          // Same steps as mode 1, but the response is decoded as an ApiResultDeviceTokenGet.
          obj2 = json.decodeFromString(ApiResultDeviceTokenGet.Companion.serializer(), response);
        } catch (Throwable e) {
          obj2 = kotlin.ResultKt.createFailure(e);
        }
        if (!(obj2 instanceof kotlin.Result.Failure)) {
          objectRef.element = obj2;
        }

        Throwable error = I7.j.a(obj2);
        if (error != null) {
          StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
          Activity activity = JniHelper.instance.activity;
          String string = activity != null ? StringResources.getString(new Object[0], 0, activity, 2132017236, "getString(...)")
              : error.toString();
          objectRef2.element = string;
        }

        Server server = (Server) extra;
        RemotesFragment remotesFragment = (RemotesFragment) fragment;
        new Handler(Looper.getMainLooper()).post(new ApiResultTask2(owner, taskId, objectRef2, objectRef, response, remotesFragment, server, 1));
        return kotlin.Unit.INSTANCE;
      }
      default:
      {
        String response = (String) obj;
        kotlin.jvm.internal.Ref.ObjectRef objectRef = JsonUtils.newResultRef(response, "data");
        kotlin.jvm.internal.Ref.ObjectRef objectRef2 = new kotlin.jvm.internal.Ref.ObjectRef();
        objectRef2.element = "";
        // Parse the response; on failure keep a generic error text instead.
        Object obj2;
        try {
          Json json = JsonHolder.json;
          // This branch handles every mode other than 0, 1 and 2, and decodes the response as an
          // ApiResultConfigNewTaskGet.
          obj2 = json.decodeFromString(ApiResultConfigNewTaskGet.Companion.serializer(), response);
        } catch (Throwable e) {
          obj2 = kotlin.ResultKt.createFailure(e);
        }
        if (!(obj2 instanceof kotlin.Result.Failure)) {
          objectRef.element = obj2;
        }

        Throwable error = I7.j.a(obj2);
        if (error != null) {
          StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
          Activity activity = JniHelper.instance.activity;
          String string = activity != null ? StringResources.getString(new Object[0], 0, activity, 2132017236, "getString(...)")
              : error.toString();
          objectRef2.element = string;
        }

        // The Function0 is handed on to ApiResultTask2; invoke itself never calls it.
        kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) extra;
        RssFeedItemsFragment rssFragment = (RssFeedItemsFragment) fragment;
        new Handler(Looper.getMainLooper()).post(new ApiResultTask2(owner, taskId, objectRef2, objectRef, response, rssFragment, callback, 2));
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
