package app.work;

import androidx.work.ListenableWorker;

// WorkManager's ListenableWorker.Result.Failure under an invented name (final there, so wrapped).
public final class FailureResult {
    public final ListenableWorker.Result result = ListenableWorker.Result.failure();
}
