package app.media;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.selvalio.android.ui.file.ImageView;

import app.drawables.IconDrawable;
import app.home.callbacks.JsonUtils;
import app.icons.IconKind;
import kotlin.jvm.internal.Intrinsics;
import app.request.RequestListener;
import app.target.Target;
import app.ui.AdUnitRegistry;

/**
 * Completion listener for a load started in ImageTask. loadId ties it to one load, so results of
 * superseded loads are dropped.
 */
public final class ImageListener implements RequestListener {
    public final ImageView imageView;
    public final long loadId;

    public ImageListener(long loadId, ImageView imageView) {
        this.imageView = imageView;
        this.loadId = loadId;
    }

    @Override
    public final boolean onResourceReady(Object resource, int dataSource, Object model) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        JsonUtils.checkDataSource(dataSource, "dataSource");
        // Returning true keeps a stale result off the view. A current result returns false and is
        // shown in place of the progress bar.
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
        // A stale failure changes nothing.
        if (this.loadId != imageView.loadId) {
            return;
        }
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The broken-image icon is set on the target and shown in place of the progress bar.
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
