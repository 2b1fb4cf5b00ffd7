package app.loader;

// Glide's ModelLoader under a short name.
public interface DataLoader extends com.bumptech.glide.load.model.ModelLoader {
}
