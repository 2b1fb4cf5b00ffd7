package descriptors;

// kotlinx.serialization's SerialDescriptor under its invented name.
public interface ClassDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
