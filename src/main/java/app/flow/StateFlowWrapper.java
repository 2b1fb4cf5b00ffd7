package app.flow;

// kotlinx.coroutines' MutableStateFlow under the short name these callers import; flow.StateFlowWrapper carries it.
public class StateFlowWrapper extends flow.StateFlowWrapper {
    public StateFlowWrapper(Object initialValue) {
        super(initialValue);
    }
}
