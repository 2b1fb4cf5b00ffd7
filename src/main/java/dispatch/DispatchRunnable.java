package dispatch;

import androidx.lifecycle.n_2;
import androidx.lifecycle.x_2;

// Lifecycle's internal ServiceLifecycleDispatcher.DispatchRunnable that app.measurement.VariantHolder's
// service-lifecycle case (kind 8) names: hands one event to the registry, once.
public final class DispatchRunnable implements Runnable {
    public final x_2 registry;
    public final n_2 event;
    private boolean wasExecuted;

    public DispatchRunnable(x_2 registry, n_2 event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!this.wasExecuted) {
            this.registry.handleLifecycleEvent(this.event.event);
            this.wasExecuted = true;
        }
    }
}
