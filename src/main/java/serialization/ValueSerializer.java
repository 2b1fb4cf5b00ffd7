package serialization;

// kotlinx.serialization's KSerializer under its invented name.
public interface ValueSerializer extends KSerializer {
}
