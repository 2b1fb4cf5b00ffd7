package transform;

import com.bumptech.glide.load.Encoder;

// Glide's Encoder under a short name: what an encoder registry entry hands out for its data class.
public interface Transformer<T> extends Encoder<T> {
}
