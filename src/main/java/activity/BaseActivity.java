package activity;

import androidx.activity.ComponentActivity;

// AndroidX's ComponentActivity under an invented name.
public class BaseActivity extends ComponentActivity {
    /**
     * The back-press fallback ComponentActivity hands its dispatcher (DispatchRunnable kind 13): what the platform's
     * back press does once no callback took it, finishing the activity.
     */
    public static void performBackPressed(BaseActivity activity) {
        activity.finishAfterTransition();
    }
}
