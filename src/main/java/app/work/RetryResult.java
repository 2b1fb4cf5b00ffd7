package app.work;

import androidx.work.ListenableWorker;

// WorkManager's ListenableWorker.Result.Retry under an invented name (final there, so wrapped).
public final class RetryResult {
    public final ListenableWorker.Result result = ListenableWorker.Result.retry();
}
