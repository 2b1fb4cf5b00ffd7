package presenters;

import androidx.activity.result.contract.ActivityResultContract;

// AndroidX ActivityResultContract.SynchronousResult under an invented name (what getSynchronousResult gives), holding the real one.
public final class Presenter<T> {
    public final ActivityResultContract.SynchronousResult<T> result;

    public Presenter(ActivityResultContract.SynchronousResult<T> result) {
        this.result = result;
    }
}
