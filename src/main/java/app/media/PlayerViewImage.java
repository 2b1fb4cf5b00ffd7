package app.media;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

/** PlayerView's private image-available step (its lambda a): shows the bitmap in the view's image view. */
public final class PlayerViewImage {
    private PlayerViewImage() {
    }

    public static void a(PlayerView playerView, Bitmap bitmap) {
        ImageView imageView = playerView.findViewById(androidx.media3.ui.R.id.exo_image);
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
