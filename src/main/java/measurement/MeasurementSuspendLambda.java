/*
 * Block that registerWebSourceImpl starts. It holds the MeasurementApi and, once built through l,
 * its argument in payload. l makes a fresh copy for a given completion. i builds such a copy and
 * runs it with Unit.INSTANCE through n. n first rethrows a failed result through throwOnFailure.
 */
package measurement;

import kotlin.Unit;

import O7.i_2;

import W7.p_2;

import i8.t_2;

public final class MeasurementSuspendLambda extends i_2 implements p_2 {

    public Object payload;
    public final MeasurementApi api;

    public MeasurementSuspendLambda(MeasurementApi measurementApi, M7.c_2 completion) {
        super(2, completion);
        this.api = measurementApi;
    }

    @Override
    public final Object i(Object obj, Object completion) {
        t_2 scope = (t_2) obj;
        ((MeasurementSuspendLambda) l((M7.c_2) completion, scope)).n(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final M7.c_2 l(M7.c_2 completion, Object obj) {
        MeasurementSuspendLambda lambda = new MeasurementSuspendLambda(this.api, completion);
        lambda.payload = obj;
        return lambda;
    }

    @Override
    public final Object n(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        t_2 scope = (t_2) this.payload;
        throw null;
    }
}
