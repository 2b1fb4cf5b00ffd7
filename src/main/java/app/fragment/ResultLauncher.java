package app.fragment;

// AndroidX activity's ActivityResultLauncher for a PickVisualMediaRequest under a short name; it wraps the launcher that registerForActivityResult made.
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;

import app.result.MediaPickRequest;

public final class ResultLauncher {
    private final ActivityResultLauncher<PickVisualMediaRequest> launcher;

    public ResultLauncher(ActivityResultLauncher<PickVisualMediaRequest> launcher) {
        this.launcher = launcher;
    }

    public void launch(MediaPickRequest request) {
        launcher.launch(request.toRequest());
    }
}
