// Stand-in for Firebase Encoders' ObjectEncoder (com.google.firebase:firebase-encoders, not served
// here): an encoder that writes an object's fields into a proto encoding context.
package encoding;

import protoenc.ProtoEncoderContext;

public interface ObjectEncoder<T> extends Encoder<T, ProtoEncoderContext> {
}
