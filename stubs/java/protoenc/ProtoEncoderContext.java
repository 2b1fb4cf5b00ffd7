// Stand-in for Firebase Encoders' protobuf encoding context (com.google.firebase:firebase-encoders-proto,
// not served here): the output stream and the encoders registered per type.
package protoenc;

import java.io.OutputStream;
import java.util.Map;

import encoders.FallbackEncoder;

public final class ProtoEncoderContext {
    /** The field descriptor that stands for a message's top level. */
    public static final Object defaultField = new Object();

    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final FallbackEncoder fallbackEncoder;

    public ProtoEncoderContext(OutputStream output, Map objectEncoders, Map valueEncoders,
            FallbackEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
