package menu;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.x_2;

// AndroidX core's internal MenuHostHelper.LifecycleContainer that app.measurement.VariantHolder's menu case
// (kind 5) names: a provider's lifecycle and the observer registered on it.
public final class LifecycleContainer {
    public final x_2 lifecycle;
    public LifecycleEventObserver observer;

    public LifecycleContainer(x_2 lifecycle, LifecycleEventObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        lifecycle.addObserver(observer);
    }
}
