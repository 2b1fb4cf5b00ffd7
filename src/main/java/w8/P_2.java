/*
 * A serial descriptor of elementsCount elements; m registers each element's name in order, and
 * optional marks an element that may be absent from the input.
 */
package w8;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// kotlinx.serialization's PluginGeneratedSerialDescriptor under its short name: m() is addElement.
public class P_2 extends PluginGeneratedSerialDescriptor implements u8.f_2 {
    public P_2(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public final void m(String name, boolean optional) {
        addElement(name, optional);
    }
}
