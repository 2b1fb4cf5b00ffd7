package app.ads;

import androidx.lifecycle.E_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent extends E_2 {
    public final AtomicBoolean pending = new AtomicBoolean(false);
    public final LinkedHashSet observers = new LinkedHashSet();
    /**
     * A single dispatcher forwards to every registered observer and only while a value is pending.
     */
    public final ObserverWrapper dispatcher = new ObserverWrapper(1, this);

    @Override
    public final void d(LifecycleOwner owner, Observer observer) {
        this.observers.add(observer);
        // The dispatcher is registered with super only when b.F <= 0.
        if (b.F <= 0) {
            super.d(owner, this.dispatcher);
        }
    }

    @Override
    public final void e(Observer observer) {
        this.observers.remove(observer);
        super.e(observer);
    }

    @Override
    public final void f(Object obj) {
        // The flag is set before super.f so the dispatcher finds it set when the value arrives.
        this.pending.set(true);
        super.f(obj);
    }

    public final void g(LifecycleOwner owner, Object value) {
        // Wraps the value as the target that a delivered function receives.
        d(owner, new ObserverWrapper(0, value));
    }
}
