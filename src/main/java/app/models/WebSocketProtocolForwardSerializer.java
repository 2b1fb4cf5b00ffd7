/*
 * Writes and reads WebSocketProtocolForward as three required elements: source and target as UUIDs
 * through UuidSerializer, and keyType as a String. Writing always sends all three, with no default
 * check. Reading collects them with a bit mask and builds the object only if all three bits are
 * set; otherwise it throws through PluginExceptionsKt.throwMissingFieldException.
 */
package app.models;
import kotlin.jvm.internal.Intrinsics;
import u8.f_2;
import w8.P_2;
import w8.a0_2;
import w8.w_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.settings.UuidSerializer;
import java.util.UUID;
import kotlinx.serialization.UnknownFieldException;

public final class WebSocketProtocolForwardSerializer implements w_2 {
    public static final WebSocketProtocolForwardSerializer INSTANCE;
    private static final f_2 descriptor;

    static {
        WebSocketProtocolForwardSerializer webSocketProtocolForwardSerializer = new WebSocketProtocolForwardSerializer();
        INSTANCE = webSocketProtocolForwardSerializer;
        P_2 builder = new P_2("com.selvalio.android.models.WebSocketProtocolForward", webSocketProtocolForwardSerializer, 3);
        // Each element is added with the flag false, unlike the other serializers here, and c
        // rejects input that lacks any of them.
        builder.m("source", false);
        builder.m("target", false);
        builder.m("keyType", false);
        descriptor = builder;
    }

    @Override
    public final s8.a_2[] a() {
        // Indexes 0 and 1 use UuidSerializer.INSTANCE, index 2 a0_2.a for keyType.
        s8.a_2[] serializers = new s8.a_2[3];
        serializers[0] = UuidSerializer.INSTANCE;
        serializers[1] = UuidSerializer.INSTANCE;
        serializers[2] = a0_2.a;
        return serializers;
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        kotlinx.serialization.json.internal.b_2 output;
        WebSocketProtocolForward webSocketProtocolForward = (WebSocketProtocolForward) obj;
        Intrinsics.checkNotNullParameter(webSocketProtocolForward, "value");
        f_2 serialDesc = descriptor;
        output = encoder.a(serialDesc);
        // Written unconditionally, so output.w is never consulted in this method.
        output.q(serialDesc, 0, UuidSerializer.INSTANCE, webSocketProtocolForward.source);
        output.q(serialDesc, 1, UuidSerializer.INSTANCE, webSocketProtocolForward.target);
        output.u(serialDesc, 2, webSocketProtocolForward.keyType);
        output.v(serialDesc);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        v8.a_2 input;
        f_2 serialDesc = descriptor;
        input = decoder.f(serialDesc);
        boolean reading = true;
        Object source = null;
        Object target = null;
        String keyType = null;
        // Bits 1, 2 and 4 mark source, target and keyType.
        int seen = 0;
        while (reading) {
            int index = input.s(serialDesc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An index other than -1, 0, 1 or 2 fails the decode.
                            throw new UnknownFieldException(index);
                        }
                        keyType = input.g(serialDesc, 2);
                        seen |= 4;
                    } else {
                        // The target from an earlier read of index 1 is passed back to p.
                        target = input.p(serialDesc, 1, UuidSerializer.INSTANCE, target);
                        seen |= 2;
                    }
                } else {
                    source = input.p(serialDesc, 0, UuidSerializer.INSTANCE, source);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.z(serialDesc);
        // 7 is 1 | 2 | 4; e.g. seen = 5 means target never arrived, so this test fails and the
        // exception path runs.
        if (7 == (seen & 7)) {
            WebSocketProtocolForward webSocketProtocolForward = new WebSocketProtocolForward();
            // The results of p are held as Object and cast to UUID only here, after the mask test.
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
    public final f_2 d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters; the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
