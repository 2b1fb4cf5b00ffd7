/*
 * Converts GoogleplayPurchaseInfo to and from kotlinx.serialization input as three optional string
 * elements: packageName, productId and purchaseToken. Encoding leaves out empty strings unless the
 * format asks for defaults. Decoding accepts the elements in any order and notes each one in a
 * bitmask. It passes the bitmask to the bitmask constructor, which turns absent elements into
 * empty strings.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GoogleplayPurchaseInfoSerializer implements GeneratedSerializer {
    public static final GoogleplayPurchaseInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GoogleplayPurchaseInfoSerializer googleplayPurchaseInfoSerializer = new GoogleplayPurchaseInfoSerializer();
        INSTANCE = googleplayPurchaseInfoSerializer;
        // These element names are the keys in the serialized data. Unlike the other models here
        // they are camelCase, so renaming one changes what is read and written.
        PluginGeneratedSerialDescriptor p_ = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.GoogleplayPurchaseInfo", googleplayPurchaseInfoSerializer, 3);
        p_.addElement("packageName", true);
        p_.addElement("productId", true);
        p_.addElement("purchaseToken", true);
        descriptor = p_;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer per element, in descriptor index order.
        KSerializer[] os = new KSerializer[3];
        os[0] = StringSerializer.INSTANCE;
        os[1] = StringSerializer.INSTANCE;
        os[2] = StringSerializer.INSTANCE;
        return os;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GoogleplayPurchaseInfo value2 = (GoogleplayPurchaseInfo) value;
        SerialDescriptor descriptor = GoogleplayPurchaseInfoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A field equal to "" is skipped. The decoder puts "" back when the element is missing, so
        // an empty string round-trips whether or not it was written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value2.packageName, "")) {
            output.encodeStringElement(descriptor, 0, value2.packageName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value2.productId, "")) {
            output.encodeStringElement(descriptor, 1, value2.productId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value2.purchaseToken, "")) {
            output.encodeStringElement(descriptor, 2, value2.purchaseToken);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = GoogleplayPurchaseInfoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bits 1, 2 and 4 stand for indexes 0, 1 and 2. A field given twice keeps its last value,
        // and its bit is set either way.
        int seen = 0;
        String purchaseToken = null;
        String packageName = null;
        String productId = null;
        boolean decoding = true;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            // -1 signals that no elements remain.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                packageName = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                productId = input.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                purchaseToken = input.decodeStringElement(descriptor, 2);
                seen |= 4;
            } else {
                // Unknown indexes make decoding fail; they are not skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Locals that were never decoded are still null here; the constructor ignores them because
        // their bits are clear.
        return new GoogleplayPurchaseInfo(seen, packageName, productId, purchaseToken);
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
