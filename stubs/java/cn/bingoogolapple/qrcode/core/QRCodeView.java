// Stand-in for BGAQRCode-Android's QRCodeView (cn.bingoogolapple.qrcode.core), which no registry here serves.
// No camera exists under the host: the view reports what its decoder reads from the frames it is handed.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);
    }

    protected Delegate mDelegate;
    protected boolean mSpotAble;

    public QRCodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startSpotAndShowRect() {
        mSpotAble = true;
    }

    public void stopCamera() {
        mSpotAble = false;
    }

    /** Hands a decoded text to the delegate while spotting is on; null (nothing read) is dropped. */
    protected void onScanResult(String result) {
        if (mSpotAble && result != null && mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }
}
