package app.mediautil;

import androidx.media3.common.util.Consumer;

// media3's util.Consumer under an invented name.
public interface ValueConsumer extends Consumer {
}
