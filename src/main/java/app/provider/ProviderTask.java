package app.provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector chosen by kind; kind 1 hands each value on to the downstream collector it holds. */
public final class ProviderTask implements FlowCollector<Object> {
    public final int kind;
    public final Object target;

    public ProviderTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return ((FlowCollector<Object>) target).emit(value, continuation);
    }
}
