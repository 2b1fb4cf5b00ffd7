package registry;

import transform.Transformer;

// Glide's encoder registry entry: the data class and the encoder that writes it.
public final class TransformerEntry {
    public final Class clazz;
    public final Transformer transformer;

    public TransformerEntry(Class clazz, Transformer transformer) {
        this.clazz = clazz;
        this.transformer = transformer;
    }
}
