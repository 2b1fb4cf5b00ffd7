// Stand-in for Firebase Encoders' Encoder (com.google.firebase:firebase-encoders, not served here):
// writes one value into an encoding context.
package encoding;

import java.io.IOException;

public interface Encoder<T, C> {
    void encode(T value, C context) throws IOException;
}
