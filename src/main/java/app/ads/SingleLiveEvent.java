package app.ads;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent extends MutableLiveData {
    public final AtomicBoolean pending = new AtomicBoolean(false);
    public final LinkedHashSet observers = new LinkedHashSet();
    /**
     * A single dispatcher forwards to every registered observer and only while a value is pending.
     */
    public final ObserverWrapper dispatcher = new ObserverWrapper(1, this);

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        this.observers.add(observer);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeObserver(observer);
            }
        });
        // The dispatcher is registered with super only while it has no observers; it outlives the screens, whose
        // receivers leave with them (g).
        if (!hasObservers()) {
            super.observeForever(this.dispatcher);
        }
    }

    @Override
    public final void removeObserver(Observer observer) {
        this.observers.remove(observer);
        super.removeObserver(observer);
    }

    @Override
    public final void setValue(Object obj) {
        // The flag is set before super.setValue so the dispatcher finds it set when the value arrives; a value
        // that comes while no receiver is registered is kept for none that registers later.
        this.pending.set(!this.observers.isEmpty());
        super.setValue(obj);
    }

    public final void g(LifecycleOwner owner, Object value) {
        // Wraps the value as the target that a delivered function receives; it leaves when its owner is destroyed.
        ObserverWrapper receiver = new ObserverWrapper(0, value);
        observe(owner, receiver);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeObserver(receiver);
            }
        });
    }

    /** Registers a receiver that each posted Function1 is invoked with (see g). */
    public final void register(LifecycleOwner owner, Object receiver) {
        g(owner, receiver);
    }

    public final void observe(LifecycleOwner owner, Object receiver) {
        if (receiver instanceof Observer) {
            observe(owner, (Observer) receiver);
        } else {
            g(owner, receiver);
        }
    }

    public final void add(LifecycleOwner owner, Object receiver) {
        g(owner, receiver);
    }

    public final void observeEvent(LifecycleOwner owner, Object receiver) {
        g(owner, receiver);
    }

    /** Posts an event (a Function1 of the receiver): at once on the main thread, else through postValue. */
    public final void post(Object event) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            setValue(event);
        } else {
            postValue(event);
        }
    }

    public final void dispatch(Object event) {
        post(event);
    }

    public final void emit(Object event) {
        post(event);
    }

    public final void sendEvent(Object event) {
        post(event);
    }

    /** Posts an event on the log channel (the account screens' sign-in and token results). */
    public final void registerLogListener(Object event) {
        post(event);
    }
}
