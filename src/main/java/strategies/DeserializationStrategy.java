package strategies;

// kotlinx.serialization's KSerializer under its invented name (the callers use it as a serializer, not only a reader).
public interface DeserializationStrategy extends kotlinx.serialization.KSerializer {
}
