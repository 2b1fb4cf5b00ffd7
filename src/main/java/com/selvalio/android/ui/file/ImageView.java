/*
 * A zoomable image pane with a spinner over it. showLoading and loadImage both cancel any pending
 * Glide request into the image view. Each hides the image and shows the spinner. Each also bumps
 * loadId. The id taken at request time goes to the result listener together with this view, so the
 * listener can compare it with the current loadId. Touches on the image go through a gesture
 * helper whose double-tap listener is removed in the constructor.
 */
package com.selvalio.android.ui.file;

import callbacks.ImageCallback;

import actions.ClearAction;

import app.media.FallbackImageListener;
import app.media.GestureTouchListener;
import app.media.VisibilityCallback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ortiz.touchview.TouchImageView;

import app.webkit.compat.MultiTypeHandler;
import app.dispatch2.DispatchAction;


@SuppressLint("ClickableViewAccessibility")
public final class ImageView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    /** No flags: the placeholder icon is drawn without animation. */
    public static final int STATIC_FLAGS = 0;
    public ActionEventListener actionEventListener;
    public final TouchImageView touchImageView;
    public final ProgressBar progressBar;
    public final MultiTypeHandler gestureHelper;
    /**
     * Grows by one per showLoading or loadImage call. Example: if a load gets id 5 and showLoading
     * runs before it finishes, loadId is 6 while the listener still holds 5.
     */
    public long loadId;

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, com.selvalio.android.R.layout.partial_video_image, this);
        View child = this.findViewById(com.selvalio.android.R.id.imageView);
        this.touchImageView = (TouchImageView)child;
        child = this.findViewById(com.selvalio.android.R.id.progress_bar);
        this.progressBar = (ProgressBar)child;
        this.gestureHelper = new MultiTypeHandler(context, new ClearAction(this, 1));
        ((GestureDetector) this.gestureHelper.target).setOnDoubleTapListener(null);
        this.touchImageView.setOnTouchListener(new GestureTouchListener(0, this));
    }

    public final void showLoading() {
        // Bumped even though no new request starts, so a load still in flight is seen as outdated.
        this.loadId += 1L;
        RequestManager glideRequest = Glide.with(this);
        // Cancels the previous request so its late result cannot land in the image view.
        glideRequest.clear(this.touchImageView);
        this.progressBar.setVisibility(0);
        // 0 is VISIBLE and 4 is INVISIBLE: the image keeps its layout space while hidden.
        this.touchImageView.setVisibility(4);
    }

    public final void loadImage(byte[] image, ImageCallback callback) {
        // Incremented before the request is built, so this request's id is always the newest.
        long imageId = loadId += 1L;

        RequestManager requestManager = Glide.with(this);
        TouchImageView imageView = touchImageView;
        requestManager.clear(imageView);

        // Both calls reset zoom and pan, so a new image does not start at the previous image's
        // scale.
        imageView.setZoom(1.0f);
        imageView.resetZoom();

        imageView.setVisibility(4);
        progressBar.setVisibility(0);
        // Glide's load(byte[]) skips the disk and memory caches for byte arrays unless the request
        // says otherwise.
        RequestBuilder<Drawable> request = requestManager.load(image);

        // A null callback stays null instead of being wrapped, so the listener gets nothing to
        // notify.
        request.listener(new FallbackImageListener(imageId, this, callback != null ? new DispatchAction(callback) : null)).into(imageView);
    }

    /** The image shown, or null while none has loaded. */
    public final Drawable getDrawable() {
        return this.touchImageView.getDrawable();
    }

    public final void setActionEventListener(ActionEventListener callback) {
        actionEventListener = callback;
    }
}
