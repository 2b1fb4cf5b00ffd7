package selection;

import java.util.concurrent.atomic.AtomicInteger;

import loading.LoadOptions;

/**
 * A load that runs on another thread (CallbackAdapter.run): the result of load goes into loadResult, which
 * other threads read.
 */
public abstract class ImageLoader {
    public final AtomicInteger loadResult = new AtomicInteger();
    public LoadOptions options;

    /** Loads from source (the caller's holder of what to load) with the options; the result code. */
    public abstract int load(Object source, LoadOptions options, int flags);
}
