package measurement;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Wraps a platform MeasurementManager. Subclasses may override the instance methods, which only
 * delegate to the static Impl versions holding the shared behavior.
 */
public abstract class MeasurementApi {

    public final MeasurementManager measurementManager;

    public MeasurementApi(MeasurementManager measurementManager) {
        Intrinsics.checkNotNullParameter(measurementManager, "mMeasurementManager");
        this.measurementManager = measurementManager;
    }

    public static Object deleteRegistrationsImpl(MeasurementApi api, NotifyOutcome notifyOutcome, kotlin.coroutines.Continuation completion) {
        new kotlinx.coroutines.CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1).initCancellability();
        MeasurementManager manager = api.measurementManager;
        throw null;
    }

    /**
     * Adapts the callback-style platform call to a suspend call. The receiver given to the manager
     * is built from continuation, and continuation.getResult() becomes the return value.
     */
    public static Object getMeasurementApiStatusImpl(MeasurementApi api, kotlin.coroutines.Continuation completion) {
        kotlinx.coroutines.CancellableContinuationImpl continuation = new kotlinx.coroutines.CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        // Mode 0 lets the platform deliver its result on its own callback thread without another
        // hop.
        api.measurementManager.getMeasurementApiStatus(new ContextExecutor(0), new O.e_2(continuation));
        return continuation.getResult();
    }

    public static Object registerWebSourceImpl(MeasurementApi api, PendingState pendingState, kotlin.coroutines.Continuation completion) {
        MeasurementSuspendLambda block = new MeasurementSuspendLambda(api, null);
        ScopeCoroutine scope = new ScopeCoroutine(completion.getContext(), completion);
        Object result = kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(scope, scope, block);
        // The suspension marker passes through untouched; any finished value is replaced by Unit.INSTANCE,
        // so callers never see the block's result.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerSourceImpl(MeasurementApi api, Uri uri, InputEvent inputEvent, kotlin.coroutines.Continuation completion) {
        kotlinx.coroutines.CancellableContinuationImpl continuation = new kotlinx.coroutines.CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        api.measurementManager.registerSource(uri, inputEvent, new ContextExecutor(0), new O.e_2(continuation));
        Object result = continuation.getResult();
        // Same rule: only the suspension marker is returned as-is, and the platform's outcome
        // value is replaced by Unit.INSTANCE.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerTriggerImpl(MeasurementApi api, Uri uri, kotlin.coroutines.Continuation completion) {
        kotlinx.coroutines.CancellableContinuationImpl continuation = new kotlinx.coroutines.CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        api.measurementManager.registerTrigger(uri, new ContextExecutor(0), new O.e_2(continuation));
        Object result = continuation.getResult();
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerWebTriggerImpl(MeasurementApi api, BatchSelection batchSelection, kotlin.coroutines.Continuation completion) {
        new kotlinx.coroutines.CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1).initCancellability();
        MeasurementManager manager = api.measurementManager;
        throw null;
    }

    public static Object registerSourceBatchImpl(MeasurementApi api, ApiResultDeviceTokenGetCompanion apiResultDeviceTokenGetCompanion, kotlin.coroutines.Continuation completion) {
        new kotlinx.coroutines.CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1).initCancellability();
        MeasurementManager manager = api.measurementManager;
        throw null;
    }

    public Object deleteRegistrations(NotifyOutcome notifyOutcome, kotlin.coroutines.Continuation completion) {
        return deleteRegistrationsImpl(this, notifyOutcome, completion);
    }

    public Object getMeasurementApiStatus(kotlin.coroutines.Continuation completion) {
        return getMeasurementApiStatusImpl(this, completion);
    }

    public Object registerWebSource(PendingState pendingState, kotlin.coroutines.Continuation completion) {
        return registerWebSourceImpl(this, pendingState, completion);
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, kotlin.coroutines.Continuation completion) {
        return registerSourceImpl(this, uri, inputEvent, completion);
    }

    public Object registerTrigger(Uri uri, kotlin.coroutines.Continuation completion) {
        return registerTriggerImpl(this, uri, completion);
    }

    public Object registerWebTrigger(BatchSelection batchSelection, kotlin.coroutines.Continuation completion) {
        return registerWebTriggerImpl(this, batchSelection, completion);
    }

    public Object registerSourceBatch(ApiResultDeviceTokenGetCompanion apiResultDeviceTokenGetCompanion, kotlin.coroutines.Continuation completion) {
        return registerSourceBatchImpl(this, apiResultDeviceTokenGetCompanion, completion);
    }
}
