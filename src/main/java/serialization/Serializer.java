package serialization;

// kotlinx.serialization's KSerializer under another invented name.
public interface Serializer extends kotlinx.serialization.KSerializer {
}
