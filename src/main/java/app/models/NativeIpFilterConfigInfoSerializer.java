/*
 * Converts NativeIpFilterConfigInfo to and from kotlinx.serialization encoders and decoders using
 * one static descriptor of six elements: three boolean switches, a required update-URL string, a
 * replace switch and an hourly update interval. serialize drops each optional element that equals
 * its default unless the format forces defaults, and it always writes the URL string. deserialize
 * gathers elements into locals and a presence mask and rejects input that lacks the URL string. It
 * then builds a new NativeIpFilterConfigInfo and assigns every field, using the default wherever
 * the bit is clear.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NativeIpFilterConfigInfoSerializer implements GeneratedSerializer {
    public static final NativeIpFilterConfigInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NativeIpFilterConfigInfoSerializer serializer = new NativeIpFilterConfigInfoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.selvalio.android.models.NativeIpFilterConfigInfo",
                serializer,
                6
        );
        pluginGeneratedSerialDescriptor.addElement("enable_ipfilter", true);
        pluginGeneratedSerialDescriptor.addElement("enable_whitelist_mode", true);
        pluginGeneratedSerialDescriptor.addElement("enable_auto_update", true);
        // false makes update_url_list the only required element. It is mask bit 8, which
        // deserialize checks.
        pluginGeneratedSerialDescriptor.addElement("update_url_list", false);
        pluginGeneratedSerialDescriptor.addElement("enable_replace_ipfilter", true);
        pluginGeneratedSerialDescriptor.addElement("update_interval_hour", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * The order must match the descriptor: positions 0 to 2 and 4 are boolean, 3 is a string and 5
     * is an int.
     */
    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            BooleanSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            IntSerializer.INSTANCE
        };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        NativeIpFilterConfigInfo info = (NativeIpFilterConfigInfo) value;
        Intrinsics.checkNotNullParameter(info, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        boolean flag = compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        boolean enableIpfilter = info.enableIpfilter;
        // Booleans default to false, so a true value is always written and false is written only
        // when defaults are forced. The same rule governs elements 1, 2 and 4.
        if (flag || enableIpfilter) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 0, enableIpfilter);
        }

        boolean flag2 = compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1);
        boolean enableWhitelistMode = info.enableWhitelistMode;
        if (flag2 || enableWhitelistMode) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 1, enableWhitelistMode);
        }

        boolean flag3 = compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2);
        boolean enableAutoUpdate = info.enableAutoUpdate;
        if (flag3 || enableAutoUpdate) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 2, enableAutoUpdate);
        }

        // update_url_list has no default and is always written
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 3, info.updateUrlList);
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || info.enableReplaceIpfilter) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 4, info.enableReplaceIpfilter);
        }

        boolean flag4 = compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5);
        int updateIntervalHour = info.updateIntervalHour;
        // The interval's default is 1, not 0: a value of 1 is skipped unless forced, while 0 or 24
        // is written. Keep these skip values equal to the defaults deserialize applies, or an
        // omitted element reads back as something else.
        if (flag4 || updateIntervalHour != 1) {
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 5, updateIntervalHour);
        }

        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String updateUrlList;
        boolean enableReplaceIpfilter;
        boolean enableAutoUpdate;
        boolean enableWhitelistMode;
        boolean enableIpfilter;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);

        enableIpfilter = false;
        int i = 0;
        enableAutoUpdate = false;
        enableWhitelistMode = false;
        enableReplaceIpfilter = false;
        int updateIntervalHour = 0;
        updateUrlList = null;
        // An int serves as the loop flag. A -1 from decodeElementIndex sets it to 0, and continue
        // re-tests the while condition.
        int decoding = 1;
        while (decoding != 0) {
            int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);

            switch (elementIndex) {
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    enableIpfilter = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 0);
                    // Mask bits 1, 2, 4, 8, 16 and 32 follow element positions 0 through 5. A
                    // repeated element overwrites its local and sets the same bit again.
                    i |= 1;
                    break;
                case 1:
                    enableWhitelistMode = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    enableAutoUpdate = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    updateUrlList = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    enableReplaceIpfilter = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    updateIntervalHour = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }

        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Checked after endStructure, so every element has been read. A clear bit 8 means
        // update_url_list never arrived, and throwMissingFieldException reports it against the
        // descriptor instead of an object being built.
        if ((i & 8) == 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 8, descriptor);
            throw null;
        }

        // Fields are set one by one after a no-argument constructor. For input
        // {"update_url_list":"u","enable_auto_update":true}, the mask is 8 | 4 = 12.
        // enableAutoUpdate becomes true, the other switches false and updateIntervalHour 1.
        NativeIpFilterConfigInfo info = new NativeIpFilterConfigInfo();
        if ((i & 1) == 0) {
            info.enableIpfilter = false;
        }
        else {
            info.enableIpfilter = enableIpfilter;
        }

        if ((i & 2) == 0) {
            info.enableWhitelistMode = false;
        }
        else {
            info.enableWhitelistMode = enableWhitelistMode;
        }

        if ((i & 4) == 0) {
            info.enableAutoUpdate = false;
        }
        else {
            info.enableAutoUpdate = enableAutoUpdate;
        }

        // There is no default branch here: the check above guarantees bit 8, so updateUrlList
        // holds the decoded string.
        info.updateUrlList = updateUrlList;
        if ((i & 16) == 0) {
            info.enableReplaceIpfilter = false;
        }
        else {
            info.enableReplaceIpfilter = enableReplaceIpfilter;
        }

        if ((i & 32) == 0) {
            // An absent interval becomes 1, not the local's starting 0, which matches the value
            // serialize skips.
            info.updateIntervalHour = 1;
        }
        else {
            info.updateIntervalHour = updateIntervalHour;
        }

        return info;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
