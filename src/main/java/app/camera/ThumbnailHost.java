package app.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * The scanner view (BGAQRCode's QRCodeView) under the name the camera permission callback uses, with the
 * state it reads: the scanning flag, the open camera and its state, and the scan box overlay.
 */
public abstract class ThumbnailHost extends QRCodeView implements Camera.PreviewCallback {
    public boolean scanning;
    /** The open camera: this view opens none, so it stays null and no preview callback is set. */
    public Camera camera;
    public View overlayView;
    public final CameraState cameraState = new CameraState();

    public ThumbnailHost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** Spotting follows the scanning flag. */
    public void refresh() {
        if (scanning) {
            startSpotAndShowRect();
        } else {
            stopCamera();
        }
    }

    /** Takes no preview frames, since no camera is opened: a picture reaches the decoder through decodeQRCode. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
    }

    public final class CameraState {
        public boolean isOpen() {
            return camera != null;
        }
    }
}
