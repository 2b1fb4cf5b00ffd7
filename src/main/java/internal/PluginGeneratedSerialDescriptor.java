/*
 * Lets one kotlinx.serialization plugin descriptor also stand as the app's
 * descriptors.SerialDescriptor, passing serialName, the owning serializer and elementsCount
 * unchanged to the library constructor.
 */
package internal;

// kotlinx.serialization's PluginGeneratedSerialDescriptor under its name in an invented package.
public class PluginGeneratedSerialDescriptor extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
        implements descriptors.SerialDescriptor {
    public PluginGeneratedSerialDescriptor(String serialName,
            kotlinx.serialization.internal.GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
