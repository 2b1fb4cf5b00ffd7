/*
 * One shared instance built around kotlinx.serialization's LongSerializer; the private constructor
 * keeps INSTANCE the only one.
 */
package generated;

// kotlinx.serialization's LongSerializer under its invented name.
public final class LongValueSerializer extends s8.a_2.Joined {
    public static final LongValueSerializer INSTANCE = new LongValueSerializer();

    private LongValueSerializer() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
