// Glide's load.engine.bitmap_recycle.ArrayPool under its short name.
package pool;

public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
