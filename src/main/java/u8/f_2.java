package u8;

// kotlinx.serialization's SerialDescriptor under its short name.
public interface f_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
