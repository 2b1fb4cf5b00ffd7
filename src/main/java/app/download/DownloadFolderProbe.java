/*
 * Coroutine body that asks native code to probe a download folder and turns its JSON reply into a
 * DownloadFolderProbeResult. Any failure inside the probe, whether from the native call or from
 * parsing, yields a default result with status "unknown", platform error 0 and no cleanup warning.
 * The caller therefore gets a result object instead of an exception for those cases.
 */
package app.download;

import com.selvalio.android.core.common.JniHelper;

import org.json.JSONObject;

public final class DownloadFolderProbe extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final String $folderPath;

    public DownloadFolderProbe(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$folderPath = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((DownloadFolderProbe) create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance per launch that carries the folder path, and stores the scope in
        // L$0 for invokeSuspend.
        final DownloadFolderProbe probe = new DownloadFolderProbe(this.$folderPath, continuation);
        probe.L$0 = obj;
        return probe;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        kotlin.ResultKt.throwOnFailure(obj);
        String folderPath = this.$folderPath;
        Object invoke = null;
        try {
            JniHelper application = JniHelper.instance;
            String folduaderProbeResult = application.nativeProbeDownloadFolder(folderPath);
            JSONObject json = new JSONObject(folduaderProbeResult);
            // Missing keys fall back to defaults: status "unknown", platform_error 0 and
            // cleanup_warning false. A reply that is not valid JSON throws and is caught below.
            String optString = json.optString("status", "unknown");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
            invoke = new DownloadFolderProbeResult(json.optInt("platform_error", 0), optString, json.optBoolean("cleanup_warning", false));
        } catch (Throwable error) {
            invoke = kotlin.ResultKt.createFailure(error);
        }
        Object exception = (invoke instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) invoke).exception : null);
        // A failure is replaced by a result of the same shape as a parsed one, so callers handle a
        // single type.
        if (exception != null) {
            invoke = new DownloadFolderProbeResult(0, "unknown", false);
        }
        return invoke;
    }
}
