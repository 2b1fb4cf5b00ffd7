package app.suppliers;

// Glide's GlideSuppliers.GlideSupplier under a short name.
public interface ValueSupplier extends com.bumptech.glide.util.GlideSuppliers.GlideSupplier {
}
