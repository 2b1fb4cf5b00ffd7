/*
 * Receives activity results for the add-torrent screen. Both kinds act only when the result code
 * is -1, the platform's RESULT_OK, and the returned Intent is non-null. Kind 0 passes the picked
 * document URI, as a string, to setTorrentSource. Any other kind increments requestCount, marks
 * the fragment as loading and launches an AddTorrentCoroutine in the fragment's lifecycle scope
 * with the application context, the intent and the new count.
 */
package app.home.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class TorrentPickerCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final AddTorrentFragment fragment;

    public TorrentPickerCallback(AddTorrentFragment addTorrentFragment, int i) {
        this.kind = i;
        this.fragment = addTorrentFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        int i = this.kind;
        ActivityResult activityResultData = obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activityResultData, "result");
                // Cancelled or failed results are dropped with no message.
                if (activityResultData.getResultCode() == -1) {
                    Intent intent = activityResultData.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        // A result Intent without a data URI is ignored.
                        if (data != null) {
                            this.fragment.setTorrentSource(data.toString());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activityResultData, "result");
                if (activityResultData.getResultCode() == -1) {
                    Intent intent2 = activityResultData.getData();
                    if (intent2 != null) {
                        Intent intent3 = intent2;
                        AddTorrentFragment addTorrentFragment = this.fragment;
                        // The incremented count is stored back and also passed to the coroutine as
                        // j. For example, a count of 3 becomes 4, and the coroutine receives 4.
                        long j = addTorrentFragment.requestCount + 1;
                        addTorrentFragment.requestCount = j;
                        // requireContext throws if the fragment is not attached, before loading is
                        // set or the coroutine starts.
                        Context applicationContext = addTorrentFragment.requireContext().getApplicationContext();
                        addTorrentFragment.setLoading(true);
                        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled
                        // when that lifecycle is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(addTorrentFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddTorrentCoroutine(applicationContext, intent3, addTorrentFragment, j, null));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
