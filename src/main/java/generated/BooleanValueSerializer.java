/*
 * One shared instance built around kotlinx.serialization's BooleanSerializer, which the
 * constructor hands to its parent.
 */
package generated;

// kotlinx.serialization's BooleanSerializer under its invented name.
public final class BooleanValueSerializer extends s8.a_2.Joined {
    public static final BooleanValueSerializer INSTANCE = new BooleanValueSerializer();

    private BooleanValueSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
