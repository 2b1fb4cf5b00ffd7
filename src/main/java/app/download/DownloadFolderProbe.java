package app.download;

import com.selvalio.android.core.common.JniHelper;

import org.json.JSONObject;

/**
 * Coroutine body that runs the native folder probe and parses its JSON reply.
 */
public final class DownloadFolderProbe extends O7.SuspendLambda implements W7.Function2 {
    public Object L$0;
    public final String $folderPath;

    public DownloadFolderProbe(String str, M7.Continuation continuation) {
        super(2, continuation);
        this.$folderPath = str;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        i8.CoroutineScope coroutineScope = (i8.CoroutineScope) obj;
        return ((DownloadFolderProbe) l((M7.Continuation) obj2, coroutineScope)).n(I7.Unit.a);
    }

    @Override
    public final M7.Continuation l(M7.Continuation continuation, Object obj) {
        // Each invocation gets a fresh instance, with the scope stored in L$0.
        final DownloadFolderProbe probe = new DownloadFolderProbe(this.$folderPath, continuation);
        probe.L$0 = obj;
        return probe;
    }

    @Override
    public final Object n(Object obj) {
        i8.CoroutineScope scope = (i8.CoroutineScope) this.L$0;
        I7.ResultKt.d(obj);
        String folderPath = this.$folderPath;
        Object invoke = null;
        try {
            JniHelper application = JniHelper.instance;
            String folduaderProbeResult = application.nativeProbeDownloadFolder(folderPath);
            JSONObject json = new JSONObject(folduaderProbeResult);
            // Missing keys default to status "unknown", platform_error 0 and cleanup_warning
            // false.
            String optString = json.optString("status", "unknown");
            X7.Intrinsics.e("optString(...)", optString);
            invoke = new DownloadFolderProbeResult(json.optInt("platform_error", 0), optString, json.optBoolean("cleanup_warning", false));
        } catch (Throwable error) {
            invoke = I7.ResultKt.b(error);
        }
        Object exception = I7.Result.a(invoke);
        // Any exception from the native call or from JSON parsing yields the same defaults. A
        // failed probe therefore looks like an empty reply and never throws.
        if (exception != null) {
            invoke = new DownloadFolderProbeResult(0, "unknown", false);
        }
        return invoke;
    }
}
