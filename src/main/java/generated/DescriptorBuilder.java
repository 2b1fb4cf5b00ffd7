/*
 * Gives PluginGeneratedSerialDescriptor the descriptors.ClassDescriptor type and adds no behaviour
 * of its own.
 */
package generated;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// kotlinx.serialization's PluginGeneratedSerialDescriptor under its invented name.
public class DescriptorBuilder extends PluginGeneratedSerialDescriptor implements descriptors.ClassDescriptor {
    /**
     * The serial name, owning serializer and element count go to the parent unchanged.
     */
    public DescriptorBuilder(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
