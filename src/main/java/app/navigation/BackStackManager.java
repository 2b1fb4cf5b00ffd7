package app.navigation;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

import flow.StateFlowWrapper;

// Navigation's internal NavigatorState state, which the merged BackStackEntryRemover's library cases name:
// entriesState is the back stack, entrySetState the entries in transition, lock the back-stack lock.
public class BackStackManager {
    public final StateFlowWrapper entriesState = new StateFlowWrapper(new ArrayList());
    public final StateFlowWrapper entrySetState = new StateFlowWrapper(new LinkedHashSet());
    public final ReentrantLock lock = new ReentrantLock();
}
