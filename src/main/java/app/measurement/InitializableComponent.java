package app.measurement;

/**
 * Base class for measurement components with an initialization lifecycle.
 */
public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    /**
     * Each construction adds one to the owner's componentCount; initialize() separately counts the
     * ones that finish setup.
     */
    public InitializableComponent(AppMeasurement measurement) {
        super(measurement);
        ((AppMeasurement) this.measurement).componentCount++;
    }

    /**
     * Throw if component has not been initialized yet.
     */
    public final void requireInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The result is inverted: only a false return marks the component initialized and counts
        // it, while true leaves it uninitialized so initialize() may run again.
        if (!performInitialize()) {
            ((AppMeasurement) measurement).initializedComponentCount.incrementAndGet();
            initialized = true;
        }
    }

    /**
     * Runs the component's one-time setup.
     *
     * @return false if {@link #initialize()} should mark the component initialized, true otherwise
     */
    public abstract boolean performInitialize();
}
