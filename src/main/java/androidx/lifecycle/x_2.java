/*
 * A LifecycleRegistry with short-named calls: both g overloads set the current state, from a
 * Lifecycle.State or from an o_2 constant, and f removes an observer.
 */
package androidx.lifecycle;

// Lifecycle's LifecycleRegistry under its short name.
public class x_2 extends LifecycleRegistry {
    public x_2(LifecycleOwner provider) {
        super(provider);
    }

    public void g(Lifecycle.State state) {
        setCurrentState(state);
    }

    /**
     * Unwraps the o_2 constant to the Lifecycle.State it holds.
     */
    public void g(o_2 state) {
        setCurrentState(state.state);
    }

    public void f(LifecycleObserver observer) {
        removeObserver(observer);
    }
}
