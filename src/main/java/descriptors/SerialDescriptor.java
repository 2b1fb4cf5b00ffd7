package descriptors;

// kotlinx.serialization's SerialDescriptor under its invented name.
public interface SerialDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
