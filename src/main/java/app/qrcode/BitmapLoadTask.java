package app.qrcode;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.lang.ref.WeakReference;

/**
 * Reads a QR code from a picked picture off the main thread with ZXing and hands the text to its
 * ThumbnailHost, held weakly so a closed screen is not kept alive. A missing bitmap (the picture
 * could not be opened) or a picture without a code gives null.
 */
@SuppressWarnings("deprecation")
public final class BitmapLoadTask extends AsyncTask<Void, Void, String> {
    public Bitmap bitmap;
    public WeakReference<ThumbnailHost> hostRef;

    @Override
    protected String doInBackground(Void... params) {
        Bitmap image = this.bitmap;
        if (image == null) {
            return null;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new QRCodeReader().decode(binaryBitmap).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String text) {
        ThumbnailHost host = this.hostRef != null ? this.hostRef.get() : null;
        if (host != null) {
            host.onDecoded(this, text);
        }
    }
}
