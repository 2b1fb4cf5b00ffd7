/*
 * One shared instance built around kotlinx.serialization's StringSerializer; the private
 * constructor keeps INSTANCE the only one.
 */
package generated;

// kotlinx.serialization's StringSerializer under its invented name.
public final class StringValueSerializer extends s8.a_2.Joined {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    private StringValueSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
