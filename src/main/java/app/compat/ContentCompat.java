/*
 * Each static method hands one call straight to the platform's ContentInfo.Builder: a caller gets
 * a builder from newBuilder, applies any of the three setters to that same object, and then builds
 * the ContentInfo from it itself.
 */
package app.compat;

// AndroidX core's ContentInfoCompat builder calls for API 31 and later (ContentInfoCompat.BuilderCompat31Impl), on the platform's ContentInfo.Builder.
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentCompat {
    private ContentCompat() {
    }

    public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
