package generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

// kotlinx.serialization's GeneratedSerializer as these serializers implement it: serialize takes the joined Encoder
// (kotlinx.serialization.json.internal.b_2), which the real interface's serialize hands over; it is also the short-named
// s8.a_2 that other serializers list.
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer, s8.a_2 {
    @Override
    kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();

    @Override
    Object deserialize(kotlinx.serialization.encoding.Decoder decoder);

    void serialize(kotlinx.serialization.json.internal.b_2 encoder, Object value);

    @Override
    default kotlinx.serialization.descriptors.SerialDescriptor d() {
        return getDescriptor();
    }

    @Override
    default void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        serialize(encoder, value);
    }

    @Override
    default Object c(v8.b_2 decoder) {
        return deserialize(decoder.decoder);
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new kotlinx.serialization.json.internal.b_2(encoder), value);
    }

    @Override
    default KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
