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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes Version. versionCode, versionName and apkUrl are each optional.
 */
public final class VersionSerializer implements GeneratedSerializer {
    public static final VersionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VersionSerializer versionSerializer = new VersionSerializer();
        INSTANCE = versionSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.Version", versionSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("versionCode", true);
        pluginGeneratedSerialDescriptor.addElement("versionName", true);
        pluginGeneratedSerialDescriptor.addElement("apkUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int versionCode = 0;
        String versionName = null;
        String apkUrl = null;
        int presenceMask = 0;
        // Bits 1, 2 and 4 mark versionCode, versionName and apkUrl as read. For example, input
        // holding only apkUrl gives mask 4.
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                versionCode = input.decodeIntElement(serialDescriptor, 0);
                presenceMask |= 1;
            } else if (index == 1) {
                versionName = input.decodeStringElement(serialDescriptor, 1);
                presenceMask |= 2;
            } else {
                if (index != 2) {
                    // Any index above 2 is rejected.
                    throw new UnknownFieldException(index);
                }
                apkUrl = input.decodeStringElement(serialDescriptor, 2);
                presenceMask |= 4;
            }
        }
        input.endStructure(serialDescriptor);
        // Every field is assigned after construction, so the result does not depend on what
        // Version(0) sets.
        Version version = new Version(0);
        if ((presenceMask & 1) == 0) {
            version.versionCode = 0;
        } else {
            version.versionCode = versionCode;
        }
        if ((presenceMask & 2) == 0) {
            version.versionName = "";
        } else {
            version.versionName = versionName;
        }
        if ((presenceMask & 4) == 0) {
            version.apkUrl = "";
        } else {
            version.apkUrl = apkUrl;
        }
        return version;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Version version = (Version) value;
        Intrinsics.checkNotNullParameter(version, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // A versionCode of 0 and empty strings are written only when the first check passes.
        // Decoding a missing field restores the same 0 or "", so a round trip keeps the value.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || version.versionCode != 0) {
            output.encodeIntElement(serialDescriptor, 0, version.versionCode);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(version.versionName, "")) {
            output.encodeStringElement(serialDescriptor, 1, version.versionName);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(version.apkUrl, "")) {
            output.encodeStringElement(serialDescriptor, 2, version.apkUrl);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
