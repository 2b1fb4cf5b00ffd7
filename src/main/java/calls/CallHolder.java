package calls;

import connections.CallWrapper;

/** Holds the call in progress, if any (TaskDispatcher kind 10 cancels it). */
public final class CallHolder {
    public volatile CallWrapper callWrapper;
}
