// Stand-in for BGAQRCode-Android's ZXingView (cn.bingoogolapple.qrcode.zxing), which no registry here serves.
// It decodes the bitmaps it is given with ZXing core (served); there is no camera feed under the host.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Map;

public class ZXingView extends app.camera.ThumbnailHost {
    private BarcodeType barcodeType = BarcodeType.ALL;
    private Map<DecodeHintType, Object> hints;

    public ZXingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** Picks the codes that decodeQRCode reads; hints (may be null) go to ZXing's reader. */
    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
        this.barcodeType = barcodeType;
        this.hints = hintMap;
    }

    /** Reads a code of the chosen type from the frame and reports its text; a frame without one reports nothing. */
    public void decodeQRCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        String text;
        try {
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            text = (barcodeType == BarcodeType.ONLY_QR_CODE ? new QRCodeReader().decode(image, hints) : new MultiFormatReader().decode(image, hints)).getText();
        } catch (ReaderException e) {
            text = null;
        }
        onScanResult(text);
    }
}
