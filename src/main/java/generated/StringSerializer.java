/*
 * One shared instance built around kotlinx.serialization's StringSerializer, also usable where
 * serialization.Serializer is expected.
 */
package generated;

// kotlinx.serialization's StringSerializer under its invented name.
public final class StringSerializer extends s8.a_2.Joined implements serialization.Serializer {
    public static final StringSerializer INSTANCE = new StringSerializer();

    private StringSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
