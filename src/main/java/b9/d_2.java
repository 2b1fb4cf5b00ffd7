package b9;

// Glide's load.engine.bitmap_recycle.ArrayPool under its short name.
public interface d_2 extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
