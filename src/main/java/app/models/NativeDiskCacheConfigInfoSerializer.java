package app.models;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes NativeDiskCacheConfigInfo as five optional keys, each mapped to a fixed index
 * from 0 to 4.
 */
public final class NativeDiskCacheConfigInfoSerializer implements GeneratedSerializer {
    public static final NativeDiskCacheConfigInfoSerializer INSTANCE = new NativeDiskCacheConfigInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        NativeDiskCacheConfigInfoSerializer iNativeDiskCacheConfigInfoSerializer = INSTANCE;
        // The element order below fixes the indices used in c and b. Reordering it changes which
        // field each index reads and writes.
        PluginGeneratedSerialDescriptor kdescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.NativeDiskCacheConfigInfo", iNativeDiskCacheConfigInfoSerializer, 5);
        kdescriptor.addElement("max_bt_cache_size_mb", true);
        kdescriptor.addElement("http_connection_cache_size_mb", true);
        kdescriptor.addElement("max_ltseed_cache_size_mb", true);
        kdescriptor.addElement("min_free_memory_mb", true);
        kdescriptor.addElement("enable_auto_resize_cache", true);
        descriptor = kdescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);

        // True means keep reading; an index of -1 sets it false and ends the loop.
        boolean done = true;
        int maxBtCacheSizeMb = 0;
        int httpConnectionCacheSizeMb = 0;
        int maxLtseedCacheSizeMb = 0;
        int minFreeMemoryMb = 0;
        boolean enableAutoResizeCache = false;
        // Bit flags of the fields that were read.
        int seen = 0;

        while(done){
            int n = beginStructure.decodeElementIndex(descriptor2);
            switch (n) {
                case -1:
                    done = false;
                    break;
                case 0:
                    maxBtCacheSizeMb = beginStructure.decodeIntElement(descriptor2, 0);
                    seen |= 0x01;
                    break;
                case 1:
                    httpConnectionCacheSizeMb = beginStructure.decodeIntElement(descriptor2, 1);
                    seen |= 0x02;
                    break;
                case 2:
                    maxLtseedCacheSizeMb = beginStructure.decodeIntElement(descriptor2, 2);
                    seen |= 0x04;
                    break;
                case 3:
                    minFreeMemoryMb = beginStructure.decodeIntElement(descriptor2, 3);
                    seen |= 0x08;
                    break;
                case 4:
                    enableAutoResizeCache = beginStructure.decodeBooleanElement(descriptor2, 4);
                    seen |= 0x10;
                    break;
                default:
                    // Any index outside 0 to 4 aborts the decode.
                    throw new UnknownFieldException(n);
            }

        }
        // This runs only after the loop, once all keys are read, and before the result is built.
        beginStructure.endStructure(descriptor2);

        // Absent fields end as 0 or false, the same values the writer leaves out, so a round trip
        // keeps them.
        NativeDiskCacheConfigInfo cacheConfigInfo = new NativeDiskCacheConfigInfo();
        if((seen & 0x01) != 0) {
            cacheConfigInfo.max_bt_cache_size_mb = maxBtCacheSizeMb;
        } else {
            cacheConfigInfo.max_bt_cache_size_mb = 0;
        }

        if((seen & 0x02) != 0) {
            cacheConfigInfo.http_connection_cache_size_mb = httpConnectionCacheSizeMb;
        } else {
            cacheConfigInfo.http_connection_cache_size_mb = 0;
        }

        if((seen & 0x04) != 0) {
            cacheConfigInfo.max_ltseed_cache_size_mb = maxLtseedCacheSizeMb;
        } else {
            cacheConfigInfo.max_ltseed_cache_size_mb = 0;
        }

        if((seen & 0x08) != 0) {
            cacheConfigInfo.min_free_memory_mb = minFreeMemoryMb;
        } else {
            cacheConfigInfo.min_free_memory_mb = 0;
        }

        if((seen & 0x10) != 0) {
            cacheConfigInfo.enable_auto_resize_cache = enableAutoResizeCache;
        } else {
            cacheConfigInfo.enable_auto_resize_cache = false;
        }

        return cacheConfigInfo;
    }

    @Override
    public void serialize(final Encoder encoder, Object value) {
        NativeDiskCacheConfigInfo nativeDiskCacheConfigInfo = (NativeDiskCacheConfigInfo) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // A field is written when w(serialDesc) is true or when it differs from its default of 0
        // or false. Otherwise the key is left out and the reader restores the default.
        if (((beginStructure.shouldEncodeElementDefault(serialDesc, 0)) || nativeDiskCacheConfigInfo.max_bt_cache_size_mb != 0)) {
            beginStructure.encodeIntElement(serialDesc, 0, nativeDiskCacheConfigInfo.max_bt_cache_size_mb);
        }

        if (((beginStructure.shouldEncodeElementDefault(serialDesc, 1)) || nativeDiskCacheConfigInfo.http_connection_cache_size_mb != 0)) {
            beginStructure.encodeIntElement(serialDesc, 1, nativeDiskCacheConfigInfo.http_connection_cache_size_mb);
        }

        if (((beginStructure.shouldEncodeElementDefault(serialDesc, 2)) || nativeDiskCacheConfigInfo.max_ltseed_cache_size_mb != 0)) {
            beginStructure.encodeIntElement(serialDesc, 2, nativeDiskCacheConfigInfo.max_ltseed_cache_size_mb);
        }

        if (((beginStructure.shouldEncodeElementDefault(serialDesc, 3)) || nativeDiskCacheConfigInfo.min_free_memory_mb != 0)) {
            beginStructure.encodeIntElement(serialDesc, 3, nativeDiskCacheConfigInfo.min_free_memory_mb);
        }

        if (((beginStructure.shouldEncodeElementDefault(serialDesc, 4)) || nativeDiskCacheConfigInfo.enable_auto_resize_cache)) {
            beginStructure.encodeBooleanElement(serialDesc, 4, nativeDiskCacheConfigInfo.enable_auto_resize_cache);
        }

        beginStructure.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Order must match the descriptor indices: four int fields, then the boolean.
        KSerializer[] deserailiers = new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, BooleanSerializer.INSTANCE};
        return deserailiers;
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
