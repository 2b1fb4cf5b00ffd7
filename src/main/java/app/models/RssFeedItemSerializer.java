/*
 * Converts RssFeedItem to and from six indexed fields: item_id, link, enclosure_url, title,
 * has_read and pub_date. They are numbered 0 to 5 in the order the static block registers them.
 * Writing skips each field at its default (0, "", false or 0L) unless output.w(descriptor) returns
 * true, so has_read appears only when true. Reading gathers values and a bit mask from input.s
 * until -1. It then builds an item with new RssFeedItem(0) and assigns every field either the read
 * value or its default.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class RssFeedItemSerializer implements w8.w_2 {
    public static final RssFeedItemSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    @Override
    public final s8.a_2[] a() {
        // Per-index serializers in descriptor order; the same w8.a0_2.a entry serves the three
        // string indices 1 to 3.
        return new s8.a_2[]{w8.C_2.a, w8.a0_2.a, w8.a0_2.a, w8.a0_2.a, w8.f_2.a, w8.I_2.a};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        RssFeedItem item = (RssFeedItem) value;
        u8.f_2 descriptor = RssFeedItemSerializer.descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(descriptor);
        if (output.w(descriptor) || item.itemId != 0) {
            output.l(0, item.itemId, descriptor);
        }

        if (output.w(descriptor) || !Intrinsics.areEqual(item.link, "")) {
            output.u(descriptor, 1, item.link);
        }

        if (output.w(descriptor) || !Intrinsics.areEqual(item.enclosureUrl, "")) {
            output.u(descriptor, 2, item.enclosureUrl);
        }

        if (output.w(descriptor) || !Intrinsics.areEqual(item.title, "")) {
            output.u(descriptor, 3, item.title);
        }

        if (output.w(descriptor) || item.hasRead) {
            output.c(descriptor, 4, item.hasRead);
        }

        if (output.w(descriptor) || item.pubDate != 0L) {
            output.n(descriptor, 5, item.pubDate);
        }

        output.v(descriptor);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 descriptor = RssFeedItemSerializer.descriptor;
        v8.a_2 input = decoder.f(descriptor);
        String title = null;
        String enclosureUrl = null;
        boolean hasRead = false;
        String link = null;
        int itemId = 0;
        int reading = 1;
        // seen takes bits 1, 2, 4, 8, 16 and 32 for indices 0 to 5. An item holding item_id 7 and
        // has_read true ends with seen 17.
        int seen = 0;
        long pubDate = 0L;

        while (reading != 0) {
            int index = input.s(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    itemId = input.u(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    link = input.g(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    enclosureUrl = input.g(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    title = input.g(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    hasRead = input.b(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    pubDate = input.k(descriptor, 5);
                    seen |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        input.z(descriptor);
        // Every field is assigned below, so the result does not depend on what the int constructor
        // leaves behind.
        RssFeedItem item = new RssFeedItem(0);
        if ((seen & 1) == 0) {
            item.itemId = 0;
        } else {
            item.itemId = itemId;
        }

        // The string locals start null, so this check is what turns an absent link into "" rather
        // than null; the same holds for enclosureUrl and title.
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

        // In the seen 17 example, hasRead stays true and pubDate falls back to 0.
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
    public final u8.f_2 d() {
        return descriptor;
    }

    static {
        RssFeedItemSerializer serializer = new RssFeedItemSerializer();
        INSTANCE = serializer;
        // The count 6 matches the six names registered below.
        w8.P_2 pluginDescriptor = new w8.P_2("com.selvalio.android.models.RssFeedItem", serializer, 6);
        pluginDescriptor.m("item_id", true);
        pluginDescriptor.m("link", true);
        pluginDescriptor.m("enclosure_url", true);
        pluginDescriptor.m("title", true);
        pluginDescriptor.m("has_read", true);
        pluginDescriptor.m("pub_date", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
