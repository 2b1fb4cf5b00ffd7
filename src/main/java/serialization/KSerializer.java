package serialization;

// kotlinx.serialization's KSerializer under its name in an invented package.
public interface KSerializer extends kotlinx.serialization.KSerializer {
}
