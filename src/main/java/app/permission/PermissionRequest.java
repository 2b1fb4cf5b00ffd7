package app.permission;

// A permission request made from an activity: the app's app.permissions.PermissionRequest, run through the activity's headless fragment.
import androidx.appcompat.app.AppCompatActivity;

public class PermissionRequest {
    public final AppCompatActivity activity;
    public final app.permissions.PermissionRequest request;

    public PermissionRequest(AppCompatActivity activity, String[] permissions, PermissionFragment fragment) {
        this.activity = activity;
        this.request = new app.permissions.PermissionRequest(fragment, permissions);
    }
}
