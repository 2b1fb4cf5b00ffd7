package app.thread;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * The thread-context values saved while a coroutine runs (kotlinx.coroutines' own ThreadState
 * is internal): one slot per thread element, filled in order by FoldOperation.
 */
public final class ThreadState {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement[] elements;
    public int index;

    public ThreadState(CoroutineContext context, int n) {
        this.context = context;
        this.values = new Object[n];
        this.elements = new ThreadContextElement[n];
    }
}
