/*
 * Glide listener that, for the load it was created with, reveals the image view and hides the
 * progress bar once a drawable arrives. On failure it draws a tinted broken-image icon into the
 * target. Results whose loadId no longer matches the view's current loadId are absorbed by
 * returning true.
 */
package app.media;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.selvalio.android.ui.file.ImageView;

import com.mikepenz.iconics.IconicsDrawable;
import app.home.callbacks.JsonUtils;
import com.mikepenz.iconics.typeface.library.materialdesigndx.MaterialDesignDx;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.ui.AdUnitRegistry;

public final class ImageListener implements RequestListener<Drawable> {
    public final ImageView imageView;
    public final long loadId;

    public ImageListener(long loadId, ImageView imageView) {
        this.imageView = imageView;
        this.loadId = loadId;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        JsonUtils.checkDataSource(dataSource, "dataSource");
        // ImageTask increments the view's loadId before each new request, so only the latest
        // request passes this check; returning true keeps Glide from drawing an outdated result.
        if (this.loadId != this.imageView.loadId) {
            return true;
        }
        this.imageView.touchImageView.setVisibility(0);
        this.imageView.progressBar.setVisibility(8);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        ImageView imageView = this.imageView;
        // A stale failure also returns true, so neither Glide's error handling nor this icon
        // touches the view.
        if (this.loadId != imageView.loadId) {
            return true;
        }
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        IconicsDrawable iconDrawable = new IconicsDrawable(context, MaterialDesignDx.Icon.gmf_broken_image);
        iconDrawable.setInvalidationEnabled(false);
        iconDrawable.invalidateSelf();
        androidx.core.graphics.drawable.DrawableCompat.setTint(iconDrawable, -7829368);
        AdUnitRegistry.setSize(iconDrawable, com.google.android.gms.internal.play_billing.m0_2.t(imageView.getWidth()) / 2);
        iconDrawable.setInvalidationEnabled(true);
        iconDrawable.invalidateSelf();
        iconDrawable.invalidateSelf();
        // The icon is handed to the target as the failure drawable, then the view is made VISIBLE
        // (0) and the spinner GONE (8), as on success.
        target.onLoadFailed(iconDrawable);
        imageView.touchImageView.setVisibility(0);
        imageView.progressBar.setVisibility(8);
        // Handled here, so Glide does not set an error drawable of its own.
        return true;
    }
}
