/*
 * Reads and writes ApiResultHttpsCertGet as a structure with two optional string elements,
 * https_cert at index 0 and version at index 1. A static block builds the singleton and the
 * descriptor that both directions share. Decoding records which elements arrived in a bit mask and
 * hands that mask to the model's constructor. Encoding leaves out an element when it still holds
 * its empty-string default, unless the output's check returns true.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import generated.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ApiResultHttpsCertGetSerializer implements GeneratedSerializer {
    public static final ApiResultHttpsCertGetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiResultHttpsCertGetSerializer apiResultHttpsCertGetSerializer = new ApiResultHttpsCertGetSerializer();
        INSTANCE = apiResultHttpsCertGetSerializer;
        // The final argument declares two elements. The true flag on each addElement marks that
        // element as optional, so an input may omit it.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultHttpsCertGet", apiResultHttpsCertGetSerializer, 2);
        serialDescriptor.addElement("https_cert", true);
        serialDescriptor.addElement("version", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order of this array must match the element indexes, with https_cert first and
        // version second.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder firstItem = decoder.beginStructure(descriptor2);
        int i = 1;
        String httpsCert = null;
        int b = 0;
        String version = null;
        // Keeps pulling element indexes until the decoder returns -1. Keys can arrive in any
        // order, and a key that appears more than once overwrites the earlier value.
        while (i != 0) {
            int index = firstItem.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }

                    version = firstItem.decodeStringElement(descriptor2, 1);
                    b |= 2;
                } else {
                    httpsCert = firstItem.decodeStringElement(descriptor2, 0);
                    b |= 1;
                }
            } else {
                i = 0;
            }
        }
        // endStructure must follow the loop so that the decoder closes the structure it opened
        // with beginStructure.
        firstItem.endStructure(descriptor2);
        // The mask records which keys were present. For example, input holding only version gives
        // b = 2, and httpsCert is passed as null.
        return new ApiResultHttpsCertGet(b, httpsCert, version);
    }

    @Override
    public void serialize(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        ApiResultHttpsCertGet value = (ApiResultHttpsCertGet) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        kotlinx.serialization.json.internal.b_2 output = encoder.a(descriptor2);
        boolean shouldEncodeHttpsCert = output.w(descriptor2);
        String httpsCert = value.httpsCert;
        // The field is written when the output's check returns true or when the value is not "".
        if (shouldEncodeHttpsCert || !Intrinsics.areEqual(httpsCert, "")) {
            output.u(descriptor2, 0, httpsCert);
        }
        boolean shouldEncodeVersion = output.w(descriptor2);
        String version = value.version;
        if (shouldEncodeVersion || !Intrinsics.areEqual(version, "")) {
            output.u(descriptor2, 1, version);
        }
        output.v(descriptor2);
    }
}
