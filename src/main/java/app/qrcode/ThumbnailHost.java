package app.qrcode;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * The QR scan screen's reader for a picture picked from the gallery instead of the camera feed.
 * ActivityResultHandler decodes the picture down to a small bitmap and starts a BitmapLoadTask,
 * kept in loadTask while it runs; the text it reads reaches the same delegate as a camera scan.
 */
public final class ThumbnailHost {
    public final QRCodeView.Delegate delegate;
    public BitmapLoadTask loadTask;

    public ThumbnailHost(QRCodeView.Delegate delegate) {
        this.delegate = delegate;
    }

    /** On the main thread, with the text the task read; a picture without a code reports nothing. */
    public void onDecoded(BitmapLoadTask task, String text) {
        if (this.loadTask == task) {
            this.loadTask = null;
        }
        if (text != null) {
            this.delegate.onScanQRCodeSuccess(text);
        }
    }
}
