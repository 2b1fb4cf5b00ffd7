package measurement;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that registerWebSourceImpl starts with a null completion; create makes the copy
 * that actually runs.
 */
public final class MeasurementSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object payload;
    public final MeasurementApi api;

    public MeasurementSuspendLambda(MeasurementApi measurementApi, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.api = measurementApi;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope scope = (CoroutineScope) obj;
        ((MeasurementSuspendLambda) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // Each start gets a fresh instance bound to the same api, and payload holds the scope
        // object passed to create.
        MeasurementSuspendLambda lambda = new MeasurementSuspendLambda(this.api, completion);
        lambda.payload = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.payload;
        throw null;
    }
}
