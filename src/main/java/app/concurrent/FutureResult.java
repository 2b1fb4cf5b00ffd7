package app.concurrent;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

// Guava's ListenableFuture of a worker's result under an invented name; wraps the one a worker's
// startWork hands out.
public final class FutureResult {
    public final ListenableFuture<ListenableWorker.Result> future;

    public FutureResult(ListenableFuture<ListenableWorker.Result> future) {
        this.future = future;
    }

    public void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }
}
