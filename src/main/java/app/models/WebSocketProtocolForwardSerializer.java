package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.settings.UuidSerializer;
import java.util.UUID;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for WebSocketProtocolForward. All three of its elements are required.
 */
public final class WebSocketProtocolForwardSerializer implements GeneratedSerializer {
    public static final WebSocketProtocolForwardSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WebSocketProtocolForwardSerializer webSocketProtocolForwardSerializer = new WebSocketProtocolForwardSerializer();
        INSTANCE = webSocketProtocolForwardSerializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.WebSocketProtocolForward", webSocketProtocolForwardSerializer, 3);
        // false marks each element as required, so c() rejects input that lacks any of them.
        builder.addElement("source", false);
        builder.addElement("target", false);
        builder.addElement("keyType", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = UuidSerializer.INSTANCE;
        serializers[1] = UuidSerializer.INSTANCE;
        serializers[2] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CompositeEncoder output;
        WebSocketProtocolForward webSocketProtocolForward = (WebSocketProtocolForward) obj;
        Intrinsics.checkNotNullParameter(webSocketProtocolForward, "value");
        SerialDescriptor serialDesc = descriptor;
        output = encoder.beginStructure(serialDesc);
        // All three fields are always written, because none has a default to fall back on.
        output.encodeSerializableElement(serialDesc, 0, UuidSerializer.INSTANCE, webSocketProtocolForward.source);
        output.encodeSerializableElement(serialDesc, 1, UuidSerializer.INSTANCE, webSocketProtocolForward.target);
        output.encodeStringElement(serialDesc, 2, webSocketProtocolForward.keyType);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input;
        SerialDescriptor serialDesc = descriptor;
        input = decoder.beginStructure(serialDesc);
        boolean reading = true;
        Object source = null;
        Object target = null;
        String keyType = null;
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        keyType = input.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                    } else {
                        target = input.decodeSerializableElement(serialDesc, 1, UuidSerializer.INSTANCE, target);
                        seen |= 2;
                    }
                } else {
                    source = input.decodeSerializableElement(serialDesc, 0, UuidSerializer.INSTANCE, source);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDesc);
        // 7 means bits 1, 2 and 4 are all set. For example, input with only source and target
        // gives seen = 3, which fails this check.
        if (7 == (seen & 7)) {
            WebSocketProtocolForward webSocketProtocolForward = new WebSocketProtocolForward();
            webSocketProtocolForward.source = (UUID) source;
            webSocketProtocolForward.target = (UUID) target;
            webSocketProtocolForward.keyType = keyType;
            return webSocketProtocolForward;
        }
        // PluginExceptionsKt.throwMissingFieldException gets the mask, the required mask and the descriptor. The throw that follows ends the
        // method either way, so no partly filled object is ever returned.
        PluginExceptionsKt.throwMissingFieldException(seen, 7, WebSocketProtocolForwardSerializer.descriptor);
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
