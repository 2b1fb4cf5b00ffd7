/*
 * Converts NativeDiskCacheConfigInfo to and from a structure of five optional fields. Their names
 * are registered once in the static block, which fixes indexes 0 to 4. c reads fields by index
 * into locals and a seen mask, then copies each seen value into a new object and uses 0 or false
 * for the rest. b writes a field only when w(serialDesc) is true or the value is non-zero or true,
 * so an omitted field reads back as the same 0 or false. a gives one serializer per index, in that
 * order.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

public final class NativeDiskCacheConfigInfoSerializer implements w8.w_2 {
    public static final NativeDiskCacheConfigInfoSerializer instance = new NativeDiskCacheConfigInfoSerializer();
    /**
     * INSTANCE and instance name the same object.
     */
    public static final NativeDiskCacheConfigInfoSerializer INSTANCE = instance;
    private static final u8.f_2 descriptor;

    static {
        NativeDiskCacheConfigInfoSerializer iNativeDiskCacheConfigInfoSerializer = instance;
        w8.P_2 kdescriptor = new w8.P_2("com.selvalio.android.models.NativeDiskCacheConfigInfo", iNativeDiskCacheConfigInfoSerializer, 5);
        kdescriptor.m("max_bt_cache_size_mb", true);
        kdescriptor.m("http_connection_cache_size_mb", true);
        kdescriptor.m("max_ltseed_cache_size_mb", true);
        kdescriptor.m("min_free_memory_mb", true);
        kdescriptor.m("enable_auto_resize_cache", true);
        descriptor = kdescriptor;
    }

    @Override
    public Object c(v8.b_2 decoder) {
        u8.f_2 descriptor2 = descriptor;
        v8.a_2 beginStructure = decoder.f(descriptor2);

        // The loop runs while done stays true, and only index -1 sets it false.
        boolean done = true;
        int maxBtCacheSizeMb = 0;
        int httpConnectionCacheSizeMb = 0;
        int maxLtseedCacheSizeMb = 0;
        int minFreeMemoryMb = 0;
        boolean enableAutoResizeCache = false;
        // Bit flags of the fields that were read.
        int seen = 0;

        while(done){
            // Indexes 0 to 3 are read with u and index 4 with b. Each read sets its own bit, from
            // 0x01 for index 0 up to 0x10 for index 4.
            int n = beginStructure.s(descriptor2);
            switch (n) {
                case -1:
                    done = false;
                    break;
                case 0:
                    maxBtCacheSizeMb = beginStructure.u(descriptor2, 0);
                    seen |= 0x01;
                    break;
                case 1:
                    httpConnectionCacheSizeMb = beginStructure.u(descriptor2, 1);
                    seen |= 0x02;
                    break;
                case 2:
                    maxLtseedCacheSizeMb = beginStructure.u(descriptor2, 2);
                    seen |= 0x04;
                    break;
                case 3:
                    minFreeMemoryMb = beginStructure.u(descriptor2, 3);
                    seen |= 0x08;
                    break;
                case 4:
                    enableAutoResizeCache = beginStructure.b(descriptor2, 4);
                    seen |= 0x10;
                    break;
                default:
                    // Any index outside -1 to 4 throws UnknownFieldException carrying that index.
                    throw new UnknownFieldException(n);
            }

        }
        beginStructure.z(descriptor2);

        // The new object already starts at 0 and false, so each else branch restates that default.
        // For example, input holding only enable_auto_resize_cache = true gives seen = 0x10, four
        // zero ints and the flag true.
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
    public void b(final kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        NativeDiskCacheConfigInfo nativeDiskCacheConfigInfo = (NativeDiskCacheConfigInfo) value;
        u8.f_2 serialDesc = descriptor;
        kotlinx.serialization.json.internal.b_2 beginStructure = encoder.a(serialDesc);
        // A zero value is skipped unless w(serialDesc) is true. Because c turns a missing field
        // into 0, skipping it loses nothing on the way back.
        if (((beginStructure.w(serialDesc)) || nativeDiskCacheConfigInfo.max_bt_cache_size_mb != 0)) {
            beginStructure.l(0, nativeDiskCacheConfigInfo.max_bt_cache_size_mb, serialDesc);
        }

        if (((beginStructure.w(serialDesc)) || nativeDiskCacheConfigInfo.http_connection_cache_size_mb != 0)) {
            beginStructure.l(1, nativeDiskCacheConfigInfo.http_connection_cache_size_mb, serialDesc);
        }

        if (((beginStructure.w(serialDesc)) || nativeDiskCacheConfigInfo.max_ltseed_cache_size_mb != 0)) {
            beginStructure.l(2, nativeDiskCacheConfigInfo.max_ltseed_cache_size_mb, serialDesc);
        }

        if (((beginStructure.w(serialDesc)) || nativeDiskCacheConfigInfo.min_free_memory_mb != 0)) {
            beginStructure.l(3, nativeDiskCacheConfigInfo.min_free_memory_mb, serialDesc);
        }

        // The flag is written only when it is true or when w(serialDesc) is true.
        if (((beginStructure.w(serialDesc)) || nativeDiskCacheConfigInfo.enable_auto_resize_cache)) {
            beginStructure.c(serialDesc, 4, nativeDiskCacheConfigInfo.enable_auto_resize_cache);
        }

        beginStructure.v(serialDesc);
    }

    @Override
    public s8.a_2[] a() {
        w8.C_2 intSerializer = w8.C_2.a;
        // Gives one entry per descriptor index: w8.C_2.a for indexes 0 to 3 and w8.f_2.a for index
        // 4, matching the u and b reads in c.
        s8.a_2[] deserailiers = new s8.a_2[]{intSerializer, intSerializer, intSerializer, intSerializer, w8.f_2.a};
        return deserailiers;
    }

    @Override
    public u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
