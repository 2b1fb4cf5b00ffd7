package app.home.callbacks;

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
 * W7.a_2. A mismatch throws a ClassCastException.
 */
public final class ApiResponseHandler3 implements W7.l_2 {
  public final int mode;

  public final RepeaterApi owner;

  public final long taskId;

  public final Object extra;

  public final n0.t_2 fragment;

  public ApiResponseHandler3(RepeaterApi owner, long taskId, n0.t_2 fragment, Object extra, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.taskId = taskId;
    this.fragment = fragment;
    this.extra = extra;
  }

  @Override
  public final Object a(Object obj) {
    switch (mode) {
      case 0:
      {
        String errorMessage = (String) obj;
        AddFragment addFragment = (AddFragment) fragment;
        String text = (String) extra;
        // Mode 0 receives an error text, so it forwards it without parsing.
        new Handler(Looper.getMainLooper()).post(new AddFragmentErrorTask(taskId, owner, addFragment, errorMessage, text));
        return I7.x_2.a;
      }
      case 1:
      {
        String response = (String) obj;
        X7.p_2 objectRef = JsonUtils.newResultRef(response, "data");
        X7.p_2 objectRef2 = new X7.p_2();
        // An empty error text means parsing succeeded. It is only replaced when decoding throws.
        objectRef2.C = "";
        // Parse the response; on failure keep a generic error text instead.
        Object obj2;
        try {
          x8.c_2 json = JsonHolder.json;
          obj2 = json.a(response, ApiResultTaskDelete.Companion.serializer());
        } catch (Throwable e) {
          // The exception is kept as a failure value, so I7.j.a below returns it instead of null.
          obj2 = I7.a_2.b(e);
        }
        // Only a successful decode overwrites the ref. On failure it keeps what newResultRef put
        // there.
        if (!(obj2 instanceof I7.i_2)) {
          objectRef.C = obj2;
        }

        Throwable error = I7.j.a(obj2);
        if (error != null) {
          StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
          Activity activity = JniHelper.instance.activity;
          // With no activity, the error text stays empty even though parsing failed.
          String string = activity != null ? StringResources.getString(new Object[0], 0, activity, 2132017236, "getString(...)")
              : "";
          objectRef2.C = string;
        }

        String text = (String) extra;
        TaskFragment taskFragment = (TaskFragment) fragment;
        // The raw response goes along with the parsed ref and the error text.
        new Handler(Looper.getMainLooper()).post(new ApiResultTask2(owner, taskId, objectRef2, objectRef, response, taskFragment, text));
        return I7.x_2.a;
      }
      case 2:
      {
        String response = (String) obj;
        X7.p_2 objectRef = JsonUtils.newResultRef(response, "data");
        X7.p_2 objectRef2 = new X7.p_2();
        objectRef2.C = "";
        // Parse the response; on failure keep a generic error text instead.
        Object obj2;
        try {
          x8.c_2 json = JsonHolder.json;
          // Same flow as mode 1, decoding a device-token result.
          obj2 = json.a(response, ApiResultDeviceTokenGet.Companion.serializer());
        } catch (Throwable e) {
          obj2 = I7.a_2.b(e);
        }
        if (!(obj2 instanceof I7.i_2)) {
          objectRef.C = obj2;
        }

        Throwable error = I7.j.a(obj2);
        if (error != null) {
          StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
          Activity activity = JniHelper.instance.activity;
          String string = activity != null ? StringResources.getString(new Object[0], 0, activity, 2132017236, "getString(...)")
              : "";
          objectRef2.C = string;
        }

        Server server = (Server) extra;
        RemotesFragment remotesFragment = (RemotesFragment) fragment;
        new Handler(Looper.getMainLooper()).post(new ApiResultTask2(owner, taskId, objectRef2, objectRef, response, remotesFragment, server, 1));
        return I7.x_2.a;
      }
      default:
      {
        String response = (String) obj;
        X7.p_2 objectRef = JsonUtils.newResultRef(response, "data");
        X7.p_2 objectRef2 = new X7.p_2();
        objectRef2.C = "";
        // Parse the response; on failure keep a generic error text instead.
        Object obj2;
        try {
          x8.c_2 json = JsonHolder.json;
          // Same flow, decoding a new-task config result.
          obj2 = json.a(response, ApiResultConfigNewTaskGet.Companion.serializer());
        } catch (Throwable e) {
          obj2 = I7.a_2.b(e);
        }
        if (!(obj2 instanceof I7.i_2)) {
          objectRef.C = obj2;
        }

        Throwable error = I7.j.a(obj2);
        if (error != null) {
          StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
          Activity activity = JniHelper.instance.activity;
          String string = activity != null ? StringResources.getString(new Object[0], 0, activity, 2132017236, "getString(...)")
              : "";
          objectRef2.C = string;
        }

        W7.a_2 callback = (W7.a_2) extra;
        RssFeedItemsFragment rssFragment = (RssFeedItemsFragment) fragment;
        new Handler(Looper.getMainLooper()).post(new ApiResultTask2(owner, taskId, objectRef2, objectRef, response, rssFragment, callback, 2));
        return I7.x_2.a;
      }
    }
  }
}
