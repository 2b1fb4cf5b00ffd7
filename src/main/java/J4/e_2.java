package J4;

import android.net.Uri;

import androidx.navigation.NavDeepLinkRequest;

// Navigation's NavDeepLinkRequest under its short name.
public class e_2 extends NavDeepLinkRequest {
    public e_2(Uri uri, String action, String mimeType) {
        super(uri, action, mimeType);
    }
}
