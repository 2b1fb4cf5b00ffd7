package app.ads;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Mode 0 invokes a delivered function with the target; mode 1 forwards a pending value of a
 * {@link SingleLiveEvent} to all of its registered observers.
 */
public final class ObserverWrapper implements Observer {
    public final int mode;

    public final Object target;

    public ObserverWrapper(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // In mode 0 a null value is ignored.
        switch (this.mode) {
            case 0:
                Function1 function = (Function1) obj;
                if (function != null) {
                    try {
                        function.invoke(this.target);
                    } catch (ClassCastException e) {
                        // A channel carries the events of several screens: one that takes its receiver for another
                        // screen is not for this one.
                        if (!String.valueOf(e.getMessage()).contains(this.target.getClass().getName() + " cannot be cast")) {
                            throw e;
                        }
                    }
                    return;
                }
                return;
            default:
                SingleLiveEvent singleLiveEvent = (SingleLiveEvent) this.target;
                // compareAndSet lets only one delivery consume the pending flag. Values arriving
                // while it is false are not forwarded to any observer.
                if (singleLiveEvent.pending.compareAndSet(true, false)) {
                    for (Object observer : singleLiveEvent.observers) {
                        ((Observer) observer).onChanged(obj);
                    }
                    return;
                }
                return;
        }
    }
}
