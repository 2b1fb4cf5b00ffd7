/*
 * Converts RssFeed to and from kotlinx.serialization encoders and decoders through one shared
 * instance and a static descriptor of eight optional elements. serialize writes an element only
 * when the format forces defaults or the value differs from its zero or empty-string default.
 * deserialize reads elements in any order into locals and marks each arrival in a bit mask. It
 * then creates RssFeed(0) and sets every field from the local or the default. The defaults skipped
 * on the way out are the ones filled in on the way back, so an omitted element reads back
 * unchanged.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RssFeedSerializer implements GeneratedSerializer {
    public static final RssFeedSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RssFeedSerializer serializer = new RssFeedSerializer();
        INSTANCE = serializer;
        // There are eight elements, all optional. Their positions 0 to 7 are the indices used by
        // childSerializers, serialize and deserialize, so an element added here needs the same
        // position in all three.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.selvalio.android.models.RssFeed",
                serializer,
                8
        );
        serialDescriptor.addElement("feed_id", true);
        serialDescriptor.addElement("feed_url", true);
        serialDescriptor.addElement("link", true);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("state", true);
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("update_time", true);
        serialDescriptor.addElement("unread", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // feed_id is an int, the five text elements share one StringSerializer, and update_time
        // and unread are longs.
        KSerializer[] serializerArr = new KSerializer[8];
        serializerArr[0] = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializerArr[1] = stringSerializer;
        serializerArr[2] = stringSerializer;
        serializerArr[3] = stringSerializer;
        serializerArr[4] = stringSerializer;
        serializerArr[5] = stringSerializer;
        serializerArr[6] = LongSerializer.INSTANCE;
        serializerArr[7] = LongSerializer.INSTANCE;
        return serializerArr;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RssFeed rssFeed = (RssFeed) value;
        Intrinsics.checkNotNullParameter(rssFeed, "value");
        SerialDescriptor descriptor = RssFeedSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        boolean writeFeedId;
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0)) {
            writeFeedId = true;
        } else {
            // For ints and longs the default is 0. A feedId of 0 is left out unless defaults are
            // forced, while 7 or -1 is written.
            writeFeedId = rssFeed.feedId != 0;
        }
        if (writeFeedId) {
            beginStructure.encodeIntElement(descriptor, 0, rssFeed.feedId);
        }
        boolean writeFeedUrl;
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1)) {
            writeFeedUrl = true;
        } else {
            // Text elements default to "", so an empty feedUrl is skipped and any other string is
            // written. link, title, state and errorCode below follow the same rule.
            writeFeedUrl = !Intrinsics.areEqual(rssFeed.feedUrl, "");
        }
        if (writeFeedUrl) {
            beginStructure.encodeStringElement(descriptor, 1, rssFeed.feedUrl);
        }
        boolean writeLink;
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2)) {
            writeLink = true;
        } else {
            writeLink = !Intrinsics.areEqual(rssFeed.link, "");
        }
        if (writeLink) {
            beginStructure.encodeStringElement(descriptor, 2, rssFeed.link);
        }
        boolean writeTitle;
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3)) {
            writeTitle = true;
        } else {
            writeTitle = !Intrinsics.areEqual(rssFeed.title, "");
        }
        if (writeTitle) {
            beginStructure.encodeStringElement(descriptor, 3, rssFeed.title);
        }
        boolean writeState;
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4)) {
            writeState = true;
        } else {
            writeState = !Intrinsics.areEqual(rssFeed.state, "");
        }
        if (writeState) {
            beginStructure.encodeStringElement(descriptor, 4, rssFeed.state);
        }
        boolean writeErrorCode;
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5)) {
            writeErrorCode = true;
        } else {
            writeErrorCode = !Intrinsics.areEqual(rssFeed.errorCode, "");
        }
        if (writeErrorCode) {
            beginStructure.encodeStringElement(descriptor, 5, rssFeed.errorCode);
        }
        boolean writeUpdateTime;
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6)) {
            writeUpdateTime = true;
        } else {
            writeUpdateTime = rssFeed.updateTime != 0;
        }
        if (writeUpdateTime) {
            beginStructure.encodeLongElement(descriptor, 6, rssFeed.updateTime);
        }
        boolean writeUnread;
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7)) {
            writeUnread = true;
        } else {
            // unread is a long compared with 0, so a count of 0 is omitted like the other
            // defaults.
            writeUnread = rssFeed.unread != 0;
        }
        if (writeUnread) {
            beginStructure.encodeLongElement(descriptor, 7, rssFeed.unread);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        RssFeed rssFeed;
        SerialDescriptor descriptor = RssFeedSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int mask = 0;
        int feedId = 0;
        boolean reading = true;
        String feedUrl = null;
        String link = null;
        String title = null;
        String state = null;
        String errorCode = null;
        long updateTime = 0L;
        long unread = 0L;
        // decodeElementIndex yields element positions until it returns -1. An index outside 0 to 7
        // throws UnknownFieldException before any RssFeed exists.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    feedId = beginStructure.decodeIntElement(descriptor, 0);
                    // Bits 1 through 128 mark positions 0 through 7. A repeated element overwrites
                    // its local and sets the same bit again.
                    mask |= 1;
                    break;
                case 1:
                    feedUrl = beginStructure.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    link = beginStructure.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    title = beginStructure.decodeStringElement(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    state = beginStructure.decodeStringElement(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    errorCode = beginStructure.decodeStringElement(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    updateTime = beginStructure.decodeLongElement(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    unread = beginStructure.decodeLongElement(descriptor, 7);
                    mask |= 128;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor);
        // The object is built only after endStructure. Every field is then assigned below, so its
        // state depends only on the mask and the decoded locals.
        rssFeed = new RssFeed(0);
        // For {"feed_id":7,"title":"News"}, the mask is 1 | 8 = 9. feedId 7 and title "News" are
        // copied, feedUrl, link, state and errorCode become "", and updateTime and unread become
        // 0.
        if ((mask & 1) == 0) {
            rssFeed.feedId = 0;
        } else {
            rssFeed.feedId = feedId;
        }
        if ((mask & 2) == 0) {
            rssFeed.feedUrl = "";
        } else {
            rssFeed.feedUrl = feedUrl;
        }
        if ((mask & 4) == 0) {
            rssFeed.link = "";
        } else {
            rssFeed.link = link;
        }
        if ((mask & 8) == 0) {
            rssFeed.title = "";
        } else {
            rssFeed.title = title;
        }
        if ((mask & 16) == 0) {
            rssFeed.state = "";
        } else {
            rssFeed.state = state;
        }
        if ((mask & 32) == 0) {
            rssFeed.errorCode = "";
        } else {
            rssFeed.errorCode = errorCode;
        }
        if ((mask & 64) == 0) {
            rssFeed.updateTime = 0;
        } else {
            rssFeed.updateTime = updateTime;
        }
        if ((mask & 128) == 0) {
            rssFeed.unread = 0;
        } else {
            rssFeed.unread = unread;
        }
        // No element is required, so even an empty structure returns an RssFeed with all defaults.
        return rssFeed;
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
