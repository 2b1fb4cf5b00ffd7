package flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// kotlinx.coroutines' MutableStateFlow (StateFlowImpl) under a short name, wrapping the one StateFlowKt.MutableStateFlow makes.
public class StateFlowWrapper {
    public final MutableStateFlow flow;

    public StateFlowWrapper(Object initialValue) {
        this.flow = StateFlowKt.MutableStateFlow(initialValue);
    }

    public Object getValue() {
        return flow.getValue();
    }

    /** A flow NULL marker given under its short name is handed on as the symbol it wraps, which the flow reads as null. */
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(symbolOf(expect), symbolOf(update));
    }

    private static Object symbolOf(Object value) {
        return value instanceof app.database.Marker ? ((app.database.Marker) value).symbol : value;
    }

    // StateFlowImpl.updateState: with no expected state the new one is set whatever the current one is.
    public boolean update(Object expectedState, Object newState) {
        if (expectedState == null) {
            flow.setValue(newState);
            return true;
        }
        return flow.compareAndSet(expectedState, newState);
    }
}
