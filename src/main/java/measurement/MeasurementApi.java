/*
 * Wraps an Android MeasurementManager in calls that take a completion object. Each public method
 * delegates to a static Impl method that takes the instance first. The status, source and trigger
 * Impl methods pass the platform a mode-0 ContextExecutor, so the platform's callback is handled
 * on the thread that delivers it.
 */
package measurement;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import b6.u0_2;

import n8.q_2;

public abstract class MeasurementApi {

    public final MeasurementManager measurementManager;

    /**
     * The manager must not be null; checkNotNullParameter throws otherwise.
     */
    public MeasurementApi(MeasurementManager measurementManager) {
        Intrinsics.checkNotNullParameter(measurementManager, "mMeasurementManager");
        this.measurementManager = measurementManager;
    }

    public static Object deleteRegistrationsImpl(MeasurementApi api, NotifyOutcome notifyOutcome, M7.c_2 completion) {
        new i8.g_2(1, u0_2.m(completion)).u();
        MeasurementManager manager = api.measurementManager;
        throw null;
    }

    /**
     * Builds a continuation from completion, asks the platform for the API status, and returns
     * continuation.t() unchanged. Unlike the register methods, it does not replace a finished
     * value with Unit.INSTANCE.
     */
    public static Object getMeasurementApiStatusImpl(MeasurementApi api, M7.c_2 completion) {
        i8.g_2 continuation = new i8.g_2(1, u0_2.m(completion));
        continuation.u();
        api.measurementManager.getMeasurementApiStatus(new ContextExecutor(0), new O.e_2(continuation));
        return continuation.t();
    }

    /**
     * Starts a MeasurementSuspendLambda for api in a scope built from completion and its context.
     */
    public static Object registerWebSourceImpl(MeasurementApi api, PendingState pendingState, M7.c_2 completion) {
        MeasurementSuspendLambda block = new MeasurementSuspendLambda(api, null);
        q_2 scope = new q_2(completion, completion.getContext());
        Object result = F4.b_2.H(scope, true, scope, block);
        // The suspension marker passes through untouched; any finished value is replaced by Unit.INSTANCE,
        // so callers never see the block's result.
        if (result == N7.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers uri as a source, with inputEvent as the platform's optional triggering event. The
     * continuation is prepared before the platform call, so a callback that arrives immediately
     * still finds it.
     */
    public static Object registerSourceImpl(MeasurementApi api, Uri uri, InputEvent inputEvent, M7.c_2 completion) {
        i8.g_2 continuation = new i8.g_2(1, u0_2.m(completion));
        continuation.u();
        api.measurementManager.registerSource(uri, inputEvent, new ContextExecutor(0), new O.e_2(continuation));
        Object result = continuation.t();
        // Same rule: only the suspension marker is returned as-is, and the platform's outcome
        // value is replaced by Unit.INSTANCE.
        if (result == N7.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Follows the same pattern as registerSourceImpl, without an input event. For example, a
     * registration that finishes without suspending returns Unit.INSTANCE.
     */
    public static Object registerTriggerImpl(MeasurementApi api, Uri uri, M7.c_2 completion) {
        i8.g_2 continuation = new i8.g_2(1, u0_2.m(completion));
        continuation.u();
        api.measurementManager.registerTrigger(uri, new ContextExecutor(0), new O.e_2(continuation));
        Object result = continuation.t();
        if (result == N7.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerWebTriggerImpl(MeasurementApi api, BatchSelection batchSelection, M7.c_2 completion) {
        new i8.g_2(1, u0_2.m(completion)).u();
        MeasurementManager manager = api.measurementManager;
        throw null;
    }

    public static Object registerSourceBatchImpl(MeasurementApi api, ApiResultDeviceTokenGetCompanion apiResultDeviceTokenGetCompanion, M7.c_2 completion) {
        new i8.g_2(1, u0_2.m(completion)).u();
        MeasurementManager manager = api.measurementManager;
        throw null;
    }

    /**
     * These instance methods are not final, so a subclass can replace any call while the static
     * Impl method keeps the default behaviour.
     */
    public Object deleteRegistrations(NotifyOutcome notifyOutcome, M7.c_2 completion) {
        return deleteRegistrationsImpl(this, notifyOutcome, completion);
    }

    public Object getMeasurementApiStatus(M7.c_2 completion) {
        return getMeasurementApiStatusImpl(this, completion);
    }

    public Object registerWebSource(PendingState pendingState, M7.c_2 completion) {
        return registerWebSourceImpl(this, pendingState, completion);
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, M7.c_2 completion) {
        return registerSourceImpl(this, uri, inputEvent, completion);
    }

    public Object registerTrigger(Uri uri, M7.c_2 completion) {
        return registerTriggerImpl(this, uri, completion);
    }

    public Object registerWebTrigger(BatchSelection batchSelection, M7.c_2 completion) {
        return registerWebTriggerImpl(this, batchSelection, completion);
    }

    public Object registerSourceBatch(ApiResultDeviceTokenGetCompanion apiResultDeviceTokenGetCompanion, M7.c_2 completion) {
        return registerSourceBatchImpl(this, apiResultDeviceTokenGetCompanion, completion);
    }
}
