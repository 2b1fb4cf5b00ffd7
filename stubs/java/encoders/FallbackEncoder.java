// Stand-in for Firebase Encoders' default fallback encoder (com.google.firebase:firebase-encoders, not
// served here): used for a type that has no registered encoder, it refuses it.
package encoders;

import com.google.firebase.encoders.EncodingException;

import encoding.ObjectEncoder;
import protoenc.ProtoEncoderContext;

public final class FallbackEncoder implements ObjectEncoder<Object> {
    @Override
    public void encode(Object value, ProtoEncoderContext context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
