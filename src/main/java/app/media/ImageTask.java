/*
 * Two-argument callback whose kind selects among three jobs, with owner and argument cast
 * differently for each. Kind 0 shows an image URI, or a placeholder icon for null, in an
 * ImageFragment's viewer. It bumps the view's loadId so that listeners from earlier loads ignore
 * their results. Kind 1 reads a byte range from a file, HTTP(S) or content URI, hands the bytes to
 * EbmlParser, and returns its track map or an empty map. Any other kind casts the two arguments to
 * Long and refreshes one file item in a TaskFilesFragment.
 */
package app.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.selvalio.android.ui.file.ImageFragment;
import com.selvalio.android.ui.file.ImageView;
import com.ortiz.touchview.TouchImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import app.drawables.IconDrawable;
import app.files.FileItemWrapper;
import kotlin.jvm.functions.Function2;
import app.home.callbacks.TaskFilesFragment;
import app.icons.IconKind;
import kotlin.jvm.internal.Intrinsics;
import cleanup.Closeables;
import com.bumptech.glide.request.RequestOptions;
import app.ui.AdUnitRegistry;
import app.wrapper.TaggedHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;
import java.util.Map;

public final class ImageTask implements Function2, app.callbacks.ProgressCallback {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ImageTask(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
            // While the fragment is not active nothing happens, not even the loadId bump, and Unit
            // is still returned.
            if (((ImageFragment) this.owner).isActive()) {
                    final ImageView imageView = (ImageView) this.argument;
                    // The new id is written to the view before any request is built, so each
                    // listener compares against the id of the request that created it.
                    final long loadId = imageView.loadId + 1;
                    imageView.loadId = loadId;

                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with((ImageView) imageView);
                    requestManager.getClass();
                    // Clearing cancels the previous request on the image target before a new one
                    // starts.
                    requestManager.clear(imageView.touchImageView);

                    final TouchImageView touchImageView = imageView.touchImageView;
                    touchImageView.setZoom(1.0f);
                    // Zoom is reset so the new image does not inherit the previous image's scale.
                    touchImageView.resetZoom();

                    // A null URI shows a static placeholder icon instead of starting a load, with
                    // the image visible and the spinner gone at once.
                    if (obj == null) {
                        com.bumptech.glide.RequestManager placeholderManager = com.bumptech.glide.Glide.with((ImageView) imageView);
                        Context context = imageView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        IconDrawable iconDrawable = new IconDrawable(context, IconKind.gmf_image);
                        iconDrawable.animating = false;
                        iconDrawable.invalidateSelf();
                        int staticFlags = ImageView.STATIC_FLAGS;
                        androidx.core.graphics.drawable.DrawableCompat.setTint(iconDrawable, -7829368);
                        AdUnitRegistry.setSize(iconDrawable, com.google.android.gms.internal.play_billing.m0_2.t(imageView.getWidth()) / 2);
                        iconDrawable.animating = true;
                        iconDrawable.invalidateSelf();
                        iconDrawable.invalidateSelf();

                        placeholderManager.getClass();
                        com.bumptech.glide.RequestBuilder<Drawable> placeholderRequest = placeholderManager.load(iconDrawable);
                        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                        // The placeholder request has no listener, so the loadId check does not
                        // apply to it.
                        placeholderRequest.apply(options).into(touchImageView);

                        touchImageView.setVisibility(0);
                        imageView.progressBar.setVisibility(8);
                    } else {
                        // During a real load the image is INVISIBLE (4) and the spinner shown
                        // until ImageListener reveals the result.
                        touchImageView.setVisibility(4);
                        imageView.progressBar.setVisibility(0);

                        com.bumptech.glide.RequestManager imageManager = com.bumptech.glide.Glide.with((ImageView) imageView);
                        String uri = ((Uri) obj).toString();
                        imageManager.getClass();
                        com.bumptech.glide.RequestBuilder<Drawable> imageRequest = imageManager.load(uri);
                        ImageListener listener = new ImageListener(loadId, imageView);
                        imageRequest.listener(listener).into(touchImageView);
                    }
                }
                return Unit.INSTANCE;
            case 1:
            // For kind 1 the two arguments are the start and end byte offsets, and the result is a
            // Map rather than Unit.
            long start = ((Long) obj).longValue();
                long end = ((Long) obj2).longValue();
                RangeImageLoader rangeImageLoader = (RangeImageLoader) ((TaggedHolder) this.owner).extra;
                String uriString = ((Uri) this.argument).toString();
                Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                rangeImageLoader.getClass();
                Map emptyMap = MapsKt.emptyMap();
                // A negative start or an empty or reversed range returns the empty map without any
                // I/O.
                if (start >= 0 && start < end) {
                    // At most 262144 bytes are read. For example, start 1000 and end 5000 give
                    // 4000, while a 1 MB range is cut to 262144.
                    int min = (int) Math.min(262144L, end - start);
                    try {
                        String scheme = new URI(uriString).getScheme();
                        // A URI with no scheme, or with one not matched below, leaves payload null
                        // and yields the empty map.
                        String lowerCase = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
                        byte[] payload = null;
                        Map trackMap = null;
                        if (lowerCase != null) {
                            // The switch dispatches on the string hash and then confirms with
                            // equals, so only these exact lower-case scheme names match.
                            switch (lowerCase.hashCode()) {
                                case 3143036:
                                    if (lowerCase.equals("file")) {
                                        File file = new File(new URI(uriString));
                                        FileInputStream fileInputStream = new FileInputStream(file);
                                        try {
                                            // The channel is positioned at start so readPayload
                                            // reads from that offset.
                                            fileInputStream.getChannel().position(start);
                                            payload = RangeImageLoader.readPayload(fileInputStream, min);
                                        } catch (Throwable th) {
                                            // On failure the stream is closed with the original
                                            // throwable kept, then the throwable is rethrown; the
                                            // listed exception types are caught below.
                                            Closeables.closeFinally(fileInputStream, th);
                                            throw th;
                                        }
                                        fileInputStream.close();
                                        break;
                                    }
                                    break;
                                case 3213448:
                                    if (lowerCase.equals("http")) {
                                        // Both HTTP schemes go through fetchRange with the full
                                        // range and the read limit.
                                        payload = RangeImageLoader.fetchRange(uriString, start, end, min);
                                        break;
                                    }
                                    break;
                                case 99617003:
                                    if (lowerCase.equals("https")) {
                                        payload = RangeImageLoader.fetchRange(uriString, start, end, min);
                                        break;
                                    }
                                    break;
                                case 951530617:
                                    if (lowerCase.equals("content")) {
                                        Function2 streamProvider = rangeImageLoader.source;
                                        // Content URIs need the loader's source function, which is
                                        // given the URI and the start offset; without it no bytes
                                        // are read.
                                        if (streamProvider != null) {
                                            InputStream inputStream = (InputStream) streamProvider.invoke(uriString, Long.valueOf(start));
                                            try {
                                                payload = RangeImageLoader.readPayload(inputStream, min);
                                            } catch (Throwable th) {
                                                Closeables.closeFinally(inputStream, th);
                                                throw th;
                                            }
                                            inputStream.close();
                                        } else {
                                            payload = null;
                                        }
                                        break;
                                    }
                                    break;
                            }
                        }
                        if (payload != null) {
                            trackMap = EbmlParser.INSTANCE.buildTrackMap(payload);
                        }
                        // A null track map from the parser keeps the empty map.
                        if (trackMap != null) {
                            emptyMap = trackMap;
                        }
                    } catch (URISyntaxException | IOException | IllegalArgumentException | SecurityException ignored) {
                    }
                }
                // URI, I/O, argument and security errors are caught above and also end in the
                // empty map, so these types never reach the caller.
                return emptyMap;
            // Any other kind unboxes both arguments as Longs, which throws if either is not one,
            // then asks the fragment to redraw the stored file item.
            default:
                ((Long) obj).longValue();
                ((Long) obj2).longValue();
                ((TaskFilesFragment) this.owner).notifyItemChanged((FileItemWrapper) this.argument);
                return Unit.INSTANCE;
        }
    }
}
