package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Six optional fields at indices 0–5: item_id, link, enclosure_url, title, has_read, pub_date. The
 * order in a(), encode, decode and the static block must agree.
 */
public final class RssFeedItemSerializer implements GeneratedSerializer {
    public static final RssFeedItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RssFeedItem item = (RssFeedItem) value;
        SerialDescriptor descriptor = RssFeedItemSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The defaults are 0, "", "", "", false and 0L. A field holding its default is omitted
        // unless output.w(descriptor) is true, so an item with every default writes no fields.
        if (output.shouldEncodeElementDefault(descriptor, 0) || item.itemId != 0) {
            output.encodeIntElement(descriptor, 0, item.itemId);
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(item.link, "")) {
            output.encodeStringElement(descriptor, 1, item.link);
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(item.enclosureUrl, "")) {
            output.encodeStringElement(descriptor, 2, item.enclosureUrl);
        }

        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(item.title, "")) {
            output.encodeStringElement(descriptor, 3, item.title);
        }

        if (output.shouldEncodeElementDefault(descriptor, 4) || item.hasRead) {
            output.encodeBooleanElement(descriptor, 4, item.hasRead);
        }

        if (output.shouldEncodeElementDefault(descriptor, 5) || item.pubDate != 0L) {
            output.encodeLongElement(descriptor, 5, item.pubDate);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RssFeedItemSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String title = null;
        String enclosureUrl = null;
        boolean hasRead = false;
        String link = null;
        int itemId = 0;
        int reading = 1;
        // Bit n marks that index n was read. For example, only title and pub_date gives 8 | 32 =
        // 40.
        int seen = 0;
        long pubDate = 0L;

        while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 ends reading. An index outside 0–5 throws UnknownFieldException.
                case -1:
                    reading = 0;
                    break;
                case 0:
                    itemId = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    link = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    enclosureUrl = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    title = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    hasRead = input.decodeBooleanElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    pubDate = input.decodeLongElement(descriptor, 5);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // Every field is assigned below, so nothing depends on what this constructor leaves set.
        RssFeedItem item = new RssFeedItem(0);
        // A missing field gets the same default the encoder omits, so encoding and then decoding
        // restores the same field values.
        if ((seen & 1) == 0) {
            item.itemId = 0;
        } else {
            item.itemId = itemId;
        }

        if ((seen & 2) == 0) {
            item.link = "";
        } else {
            item.link = link;
        }

        if ((seen & 4) == 0) {
            item.enclosureUrl = "";
        } else {
            item.enclosureUrl = enclosureUrl;
        }

        if ((seen & 8) == 0) {
            item.title = "";
        } else {
            item.title = title;
        }

        if ((seen & 16) == 0) {
            item.hasRead = false;
        } else {
            item.hasRead = hasRead;
        }

        if ((seen & 32) == 0) {
            item.pubDate = 0L;
        } else {
            item.pubDate = pubDate;
        }

        return item;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        RssFeedItemSerializer serializer = new RssFeedItemSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.RssFeedItem", serializer, 6);
        pluginDescriptor.addElement("item_id", true);
        pluginDescriptor.addElement("link", true);
        pluginDescriptor.addElement("enclosure_url", true);
        pluginDescriptor.addElement("title", true);
        pluginDescriptor.addElement("has_read", true);
        pluginDescriptor.addElement("pub_date", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
