package loading;

import com.bumptech.glide.load.engine.Engine;

// Glide's Engine under its short name; wraps the engine Glide built.
public final class LoadEngine {
    public final Engine engine;

    public LoadEngine(Engine engine) {
        this.engine = engine;
    }
}
