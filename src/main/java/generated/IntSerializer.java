/*
 * One shared instance built around kotlinx.serialization's IntSerializer, also usable where
 * serialization.Serializer is expected.
 */
package generated;

// kotlinx.serialization's IntSerializer under its invented name.
public final class IntSerializer extends s8.a_2.Joined implements serialization.Serializer {
    public static final IntSerializer INSTANCE = new IntSerializer();

    private IntSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
