package builtin;

// kotlinx.serialization's BuiltinSerializersKt under its invented name: nullable is getNullable.
public final class NullableSerializers {
    private NullableSerializers() {
    }

    public static serialization.ValueSerializer nullable(kotlinx.serialization.KSerializer serializer) {
        return s8.a_2.of(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }
}
