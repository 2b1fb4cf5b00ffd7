/*
 * Holds four int settings and one boolean flag as mutable public fields. There is no declared
 * constructor, so a new object starts at 0 and false. equals, hashCode and toString each read all
 * five fields in one order: max_bt, http_connection, max_ltseed, min_free_memory, then
 * enable_auto_resize_cache. NativeDiskCacheConfigInfoSerializer builds and fills instances when
 * decoding.
 */
package app.models;

public final class NativeDiskCacheConfigInfo {
    public static final NativeDiskCacheConfigInfoCompanion Companion = new NativeDiskCacheConfigInfoCompanion();
    public boolean enable_auto_resize_cache;
    public int http_connection_cache_size_mb;
    public int max_bt_cache_size_mb;
    public int max_ltseed_cache_size_mb;
    public int min_free_memory_mb;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NativeDiskCacheConfigInfo)) {
            return false;
        }
        NativeDiskCacheConfigInfo contextVar = (NativeDiskCacheConfigInfo) object;
        // The nested checks return false at the first field that differs and reach true only when
        // all five match.
        if (this.max_bt_cache_size_mb == contextVar.max_bt_cache_size_mb) {
            if (this.http_connection_cache_size_mb == contextVar.http_connection_cache_size_mb) {
                if (this.max_ltseed_cache_size_mb == contextVar.max_ltseed_cache_size_mb) {
                    if (this.min_free_memory_mb == contextVar.min_free_memory_mb) {
                        boolean b = this.enable_auto_resize_cache;
                        boolean b2 = contextVar.enable_auto_resize_cache;
                        if (b != b2) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so this is a plain fold by 31. All zeros with
        // the flag false gives 1237, which is Boolean.hashCode(false). max_bt_cache_size_mb = 1
        // alone gives 923521 + 1237 = 924758. Because the fields are mutable, changing one after
        // the object is used as a hash key moves its hash.
        int res = Integer.hashCode(this.max_bt_cache_size_mb);
        res = 31 * res + this.http_connection_cache_size_mb;
        res = 31 * res + this.max_ltseed_cache_size_mb;
        res = 31 * res + this.min_free_memory_mb;
        res = 31 * res + Boolean.hashCode(this.enable_auto_resize_cache);
        return res;
    }

    public String toString() {
        return "NativeDiskCacheConfigInfo(max_bt_cache_size_mb=" + this.max_bt_cache_size_mb
                + ", http_connection_cache_size_mb=" + this.http_connection_cache_size_mb
                + ", max_ltseed_cache_size_mb=" + this.max_ltseed_cache_size_mb
                + ", min_free_memory_mb=" + this.min_free_memory_mb
                + ", enable_auto_resize_cache=" + this.enable_auto_resize_cache
                + ")";
    }
}
