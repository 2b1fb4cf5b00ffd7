package app.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import app.concurrent.FutureResult;
import app.connection.DispatchRunnable;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

// WorkManager's ConstraintTrackingWorker (androidx.work.impl.workers) with its private state under the
// short names that the merged app.connection.DispatchRunnable's library case (kind 3) reads: H the
// parameters, I the lock, J whether constraints went unmet, K the result future, L the delegate, M the tag.
public class ConstraintTrackingWorker extends ListenableWorker implements WorkConstraintsCallback {
    public static final String M = Logger.tagWithPrefix("ConstraintTrkngWrkr");
    public final WorkerParameters H;
    public final Object I = new Object();
    public volatile boolean J;
    public final ResultFuture K = new ResultFuture();
    public Delegate L;

    public ConstraintTrackingWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.H = workerParameters;
    }

    /** Sets up the delegate and its constraint tracking on the background executor. */
    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        getBackgroundExecutor().execute(new DispatchRunnable(3, this));
        return K.future;
    }

    @NonNull
    @Override
    public Factory getWorkerFactory() {
        return new Factory(super.getWorkerFactory());
    }

    @Override
    public void onAllConstraintsMet(@NonNull List<WorkSpec> workSpecs) {
    }

    @Override
    public void onAllConstraintsNotMet(@NonNull List<WorkSpec> workSpecs) {
        synchronized (I) {
            J = true;
        }
    }

    /** The delegate finished: a retry when constraints went unmet meanwhile, its own result otherwise. */
    public void onDelegateFinished(FutureResult delegateFuture) {
        synchronized (I) {
            if (J) {
                K.k(new RetryResult());
            } else {
                K.future.setFuture(delegateFuture.future);
            }
        }
    }

    /** WorkManager's SettableFuture of the result; k sets it. */
    public static final class ResultFuture {
        public final SettableFuture<Result> future = SettableFuture.create();

        public void k(FailureResult failure) {
            future.set(failure.result);
        }

        public void k(RetryResult retry) {
            future.set(retry.result);
        }
    }

    /** The worker factory; a is createWorkerWithDefaultFallback. */
    public static final class Factory extends WorkerFactory {
        private final WorkerFactory factory;

        Factory(WorkerFactory factory) {
            this.factory = factory;
        }

        @Override
        public ListenableWorker createWorker(@NonNull Context context, @NonNull String className, @NonNull WorkerParameters parameters) {
            return factory.createWorker(context, className, parameters);
        }

        public Delegate a(Context context, String className, WorkerParameters parameters) {
            ListenableWorker worker = factory.createWorkerWithDefaultFallback(context, className, parameters);
            return worker == null ? null : new Delegate(worker);
        }
    }

    /** The delegate worker, whose startWork result is wrapped. */
    public static final class Delegate {
        public final ListenableWorker worker;

        Delegate(ListenableWorker worker) {
            this.worker = worker;
        }

        public FutureResult startWork() {
            return new FutureResult(worker.startWork());
        }
    }
}
