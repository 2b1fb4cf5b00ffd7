/*
 * Glide listener for one image load into the viewer, tied to the loadId the view had when the
 * request started. Results for any older load are absorbed by returning true, so they never reach
 * the target. On success the image is revealed and the spinner hidden. On failure the listener
 * either posts the fallback action to the view's queue or shows a tinted broken-image icon itself.
 */
package app.media;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.selvalio.android.ui.file.ImageView;

import app.dispatch2.DispatchAction;
import com.mikepenz.iconics.IconicsDrawable;
import app.home.callbacks.JsonUtils;
import com.mikepenz.iconics.typeface.library.materialdesigndx.MaterialDesignDx;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import app.settings.TaskRunnable;
import com.bumptech.glide.request.target.Target;
import app.ui.AdUnitRegistry;

public final class FallbackImageListener implements RequestListener<Drawable> {
    public final ImageView imageView;
    public final long loadId;
    public final DispatchAction fallbackAction;

    public FallbackImageListener(long loadId, ImageView imageView, DispatchAction dispatchAction) {
        this.imageView = imageView;
        this.loadId = loadId;
        this.fallbackAction = dispatchAction;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        JsonUtils.checkDataSource(dataSource, "dataSource");
        // A mismatch means a newer load has started; returning true tells Glide the result is
        // handled, so the stale drawable is not set.
        if (this.loadId != this.imageView.loadId) {
            return true;
        }
        this.imageView.touchImageView.setVisibility(0);
        this.imageView.progressBar.setVisibility(8);
        // false lets Glide put the drawable into the target itself.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        ImageView imageView = this.imageView;
        long currentLoadId = imageView.loadId;
        long expectedLoadId = this.loadId;
        if (expectedLoadId != currentLoadId) {
            return true;
        }
        DispatchAction fallbackAction = this.fallbackAction;
        if (fallbackAction != null) {
            // Posting runs the fallback later from the view's message queue rather than inside
            // Glide's callback; the icon and visibility changes below are then skipped.
            imageView.post(new TaskRunnable(2, expectedLoadId, imageView, fallbackAction));
            return true;
        }
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        IconicsDrawable iconDrawable = new IconicsDrawable(context, MaterialDesignDx.Icon.gmf_broken_image);
        // Invalidation stays off while tint and size are set, then is turned back on with a
        // redraw.
        iconDrawable.setInvalidationEnabled(false);
        iconDrawable.invalidateSelf();
        androidx.core.graphics.drawable.DrawableCompat.setTint(iconDrawable, -7829368);
        // The icon size is half the helper's result for the current view width.
        AdUnitRegistry.setSize(iconDrawable, com.google.android.gms.internal.play_billing.m0_2.t(imageView.getWidth()) / 2);
        iconDrawable.setInvalidationEnabled(true);
        iconDrawable.invalidateSelf();
        iconDrawable.invalidateSelf();
        target.onLoadFailed(iconDrawable);
        imageView.touchImageView.setVisibility(0);
        imageView.progressBar.setVisibility(8);
        // Handled here, so Glide does not set an error drawable of its own.
        return true;
    }
}
