/*
 * One shared instance built around kotlinx.serialization's IntSerializer; the private constructor
 * keeps INSTANCE the only one.
 */
package generated;

// kotlinx.serialization's IntSerializer under its invented name.
public final class IntValueSerializer extends s8.a_2.Joined {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();

    private IntValueSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
