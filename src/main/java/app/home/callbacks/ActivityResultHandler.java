/*
 * Routes an activity result to one of three fragments, picked by the integer kind given at
 * construction. Kind 0 expects an ActivityResult with a ServerSettingsFragment owner, kind 1 a Uri
 * with a RemotesQrscanFragment, and any other kind an ActivityResult with an RssFeedItemsFragment;
 * a mismatched pair fails at the cast. The two result-code branches hand the returned Intent to a
 * coroutine on the owner's lifecycle scope. The Uri branch decodes a reduced bitmap itself and
 * passes it to a BitmapLoadTask.
 */
package app.home.callbacks;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.selvalio.android.ui.remotes.RemotesQrscanFragment;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;

import app.qrcode.BitmapLoadTask;
import app.qrcode.ThumbnailHost;
import app.rssfeeds.BooleanCallback;
import app.rssfeeds.ChipFilterCallback;
import app.rssfeeds.TreeUriSaveLambda;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler<T> implements ActivityResultCallback<T>
{
    /**
     * Selects the branch in onActivityResult and is fixed for the handler's lifetime.
     */
    public final int kind;

    /**
     * Cast to whichever fragment type the current kind expects.
     */
    public final Fragment owner;

    public ActivityResultHandler(int kind, Fragment owner)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(T result)
    {
        switch (this.kind)
        {
            case 0:
            {
                ActivityResult resultData = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(resultData, "result");
                // -1 is Activity.RESULT_OK, so a cancelled or failed result leaves the fragment
                // untouched.
                if (resultData.getResultCode() == -1)
                {
                    final Intent data = resultData.getData();
                    if (data != null)
                    {
                        final ServerSettingsFragment that = (ServerSettingsFragment) owner;
                        // The revision is bumped and its new value is handed to the coroutine,
                        // together with the application context, which outlives the fragment.
                        final long revision = that.revision += 1L;
                        final Context context = that.requireContext().getApplicationContext();

                        // Controls are locked before launch, so clicks guarded by controlsLocked,
                        // such as the local-server action in FragmentClickHandler, are ignored
                        // from here on.
                        that.setControlsLocked(true);
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(that), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddHttpCoroutine(context, data, that, revision, null));
                    }
                }
                return;
            }

            case 1:
            {
                // A null Uri means nothing was picked, and the branch does nothing.
                Uri uri = (Uri) result;

                if (uri != null)
                {
                    final RemotesQrscanFragment that = (RemotesQrscanFragment) owner;
                    ContentResolver contentResolver = that.requireContext().getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                    Bitmap bitmap = null;

                    try
                    {
                        // First pass reads only the bounds to pick a sample size.
                        InputStream mInputStream = contentResolver.openInputStream(uri);
                        BitmapFactory.Options mBitmapOptions = new BitmapFactory.Options();
                        mBitmapOptions.inJustDecodeBounds = true;
                        BitmapFactory.decodeStream(mInputStream, null, mBitmapOptions);
                        if (mInputStream != null)
                            mInputStream.close();

                        // The sample size is the longer side divided by 800 with integer division.
                        // A 3000x2000 image gives 3000 / 800 = 3, while any side under 800 gives
                        // 0, which is raised to 1 so the image decodes at full size.
                        int mScreenSize = 800;
                        int mSize = Math.max(mBitmapOptions.outHeight, mBitmapOptions.outWidth);
                        int mSampleSize = mSize / mScreenSize;
                        if (mSampleSize <= 0)
                            mSampleSize = 1;

                        mBitmapOptions.inSampleSize = mSampleSize;
                        mBitmapOptions.inJustDecodeBounds = false;
                        // The stream from the bounds pass has been read and closed, so a second
                        // one is opened for the real decode.
                        mInputStream = contentResolver.openInputStream(uri);
                        bitmap = BitmapFactory.decodeStream(mInputStream, null, mBitmapOptions);
                        if (mInputStream != null)
                            mInputStream.close();
                    }
                    catch (FileNotFoundException e)
                    {
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }

                    // bitmap is still null if opening or decoding failed, and it is handed to the
                    // task as it is.
                    ThumbnailHost host = that.thumbnailHost;
                    if (host != null)
                    {
                        BitmapLoadTask task = new BitmapLoadTask();
                        task.bitmap = bitmap;
                        // The task holds the host only weakly, so it does not keep the host alive,
                        // while the host keeps its task in loadTask.
                        task.hostRef = new WeakReference<>(host);
                        Void[] params = new Void[0];
                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
                        host.loadTask = task;
                    }
                }
                return;
            }

            default:
            {
                ActivityResult resultData = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(resultData, "result");
                RssFeedItemsFragment that = (RssFeedItemsFragment) owner;
                ChipFilterCallback filterCallback = that.filterCallback;
                BooleanCallback filterDialogHelper = that.filterDialogHelper;
                // Both callbacks are taken and cleared before any check. Each pair therefore
                // serves at most one result, and a cancelled result clears them too.
                that.filterCallback = null;
                that.filterDialogHelper = null;
                // Proceeds only on RESULT_OK, with both callbacks present and the view binding
                // still set.
                if (resultData.getResultCode() == -1 && filterCallback != null && filterDialogHelper != null && that.binding != null)
                {
                    final Intent data = resultData.getData();
                    if (data != null)
                    {
                        final long timestamp = that.timestamp = 1L + that.timestamp;
                        final Context context = that.requireContext().getApplicationContext();
                        // The helper is told TRUE before the save coroutine starts. The coroutine
                        // receives both callbacks and the incremented timestamp.
                        filterDialogHelper.accept(Boolean.TRUE);
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(that), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TreeUriSaveLambda(
                            context,
                            data,
                            that,
                            timestamp,
                            filterCallback,
                            filterDialogHelper,
                            null
                        ));
                    }
                }
                return;
            }
        }
    }
}
