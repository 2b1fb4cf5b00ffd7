package app.codec;

// media3's CryptoConfig under an invented name.
import androidx.media3.decoder.CryptoConfig;

public interface CryptoSettings extends CryptoConfig {
}
