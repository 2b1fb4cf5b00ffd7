package app.media;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.selvalio.android.ui.file.ImageView;

import app.dispatch2.DispatchAction;
import app.drawables.IconDrawable;
import app.home.callbacks.JsonUtils;
import app.icons.IconKind;
import kotlin.jvm.internal.Intrinsics;
import app.request.RequestListener;
import app.settings.TaskRunnable;
import app.target.Target;
import app.ui.AdUnitRegistry;

/**
 * Works like ImageListener, but a failed load can be handed to fallbackAction instead of showing
 * the broken-image icon.
 */
public final class FallbackImageListener implements RequestListener {
    public final ImageView imageView;
    public final long loadId;
    public final DispatchAction fallbackAction;

    public FallbackImageListener(long loadId, ImageView imageView, DispatchAction dispatchAction) {
        this.imageView = imageView;
        this.loadId = loadId;
        this.fallbackAction = dispatchAction;
    }

    @Override
    public final boolean onResourceReady(Object resource, int dataSource, Object model) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        JsonUtils.checkDataSource(dataSource, "dataSource");
        // A load superseded by a newer loadId returns true, so its result is not applied and the
        // views are left to the newer load.
        if (this.loadId != this.imageView.loadId) {
            return true;
        }
        this.imageView.touchImageView.setVisibility(0);
        this.imageView.progressBar.setVisibility(8);
        return false;
    }

    @Override
    public final void onLoadFailed(Target target) {
        Intrinsics.checkNotNullParameter(target, "target");
        ImageView imageView = this.imageView;
        long currentLoadId = imageView.loadId;
        long expectedLoadId = this.loadId;
        // Failures of superseded loads are ignored.
        if (expectedLoadId != currentLoadId) {
            return;
        }
        DispatchAction fallbackAction = this.fallbackAction;
        if (fallbackAction != null) {
            // Posted to the view's message queue, so the fallback runs after this callback
            // returns. The loadId is passed along with it.
            imageView.post(new TaskRunnable(2, expectedLoadId, imageView, fallbackAction));
            return;
        }
        // Without a fallback, the broken-image icon replaces the image and the progress bar is
        // hidden.
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        IconDrawable iconDrawable = new IconDrawable(context, IconKind.gmf_broken_image);
        iconDrawable.animating = false;
        iconDrawable.invalidateSelf();
        androidx.core.graphics.drawable.DrawableCompat.setTint(iconDrawable, -7829368);
        AdUnitRegistry.setSize(iconDrawable, com.google.android.gms.internal.play_billing.m0_2.t(imageView.getWidth()) / 2);
        iconDrawable.animating = true;
        iconDrawable.invalidateSelf();
        iconDrawable.invalidateSelf();
        target.setDrawable(iconDrawable);
        imageView.touchImageView.setVisibility(0);
        imageView.progressBar.setVisibility(8);
    }
}
