/*
 * Exposes the short-named serializer as kotlinx.serialization's GeneratedSerializer, forwarding
 * childSerializers to a().
 */
package w8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

// kotlinx.serialization's GeneratedSerializer under its short name: a() is childSerializers.
public interface w_2 extends s8.a_2, GeneratedSerializer {
    s8.a_2[] a();

    @Override
    u8.f_2 d();

    @Override
    default KSerializer[] childSerializers() {
        return a();
    }

    @Override
    default KSerializer[] typeParametersSerializers() {
        // No type parameters, so the library's shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
