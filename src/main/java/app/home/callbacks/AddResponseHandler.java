package app.home.callbacks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.models.ApiResultConfigNewTaskGet;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.AddFragment;

/**
 * Parses the raw body as ApiResultConfigNewTaskGet and posts an AddResultTask with the outcome to
 * the main looper.
 */
public final class AddResponseHandler implements W7.l_2 {
    public final RepeaterApi store;
    public final long taskId;
    public final AddFragment fragment;
    public final String label;
    public final String url;

    /**
     * taskId comes first here, unlike the argument order AddResultTask takes.
     */
    public AddResponseHandler(long taskId, RepeaterApi store, AddFragment fragment, String label, String url) {
        this.store = store;
        this.taskId = taskId;
        this.fragment = fragment;
        this.label = label;
        this.url = url;
    }

    @Override
    public final Object a(Object o) {
        String rawResult = (String) o;

        X7.p_2 resultRef = JsonUtils.newResultRef(rawResult, "data");
        X7.p_2 errorRef = new X7.p_2();
        errorRef.C = "";

        Object result;
        try {
            x8.c_2 json = JsonHolder.json;
            result = json.a(rawResult, (s8.a_2) ApiResultConfigNewTaskGet.Companion.serializer());
        } catch (Throwable e) {
            result = I7.a_2.b(e);
        }

        // resultRef is replaced only on a successful parse; on failure errorRef carries the
        // message instead, or stays empty with no activity.
        if (!(result instanceof I7.i_2)) {
            resultRef.C = result;
        }

        Throwable exception = I7.j.a(result);
        if (exception != null) {
            Log.e("GlobalUserApi", "API: json data format error: ", exception);
            Object[] obj = new Object[0];
            Activity activity = JniHelper.instance.activity;
            errorRef.C = (activity != null) ? activity.getString(2132017236, obj) : "";
        }

        new Handler(Looper.getMainLooper()).post(new AddResultTask(
                store, taskId, errorRef, resultRef, rawResult,
                fragment, label, url));

        return I7.x_2.a;
    }
}
