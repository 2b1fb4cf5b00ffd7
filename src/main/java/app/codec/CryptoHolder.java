package app.codec;

import android.media.MediaCodec;

import androidx.media3.decoder.CryptoInfo;

// media3's CryptoInfo under an invented name, holding the real one: cryptoInfo is its framework CryptoInfo.
public final class CryptoHolder {
    public final CryptoInfo info;
    public final MediaCodec.CryptoInfo cryptoInfo;

    public CryptoHolder(CryptoInfo info) {
        this.info = info;
        this.cryptoInfo = info.getFrameworkCryptoInfo();
    }
}
