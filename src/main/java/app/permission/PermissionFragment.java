package app.permission;

// The headless fragment (tag "KPermissionsFragment") that permission requests of an activity run through.
import androidx.fragment.app.Fragment;

public class PermissionFragment extends Fragment {
    public PermissionFragment() {
    }
}
