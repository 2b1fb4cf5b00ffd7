package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

// AndroidX core's internal InputContentInfoCompat.InputContentInfoCompatImpl that app.measurement.VariantHolder
// implements (kind 6, the pre-API-25 content info): the content and link URIs, the description, the
// platform object, and the permission release.
public interface InputContentInfoImpl {
    Uri getUri();

    ClipDescription getDescription();

    Uri getFallbackUri();

    Object getValue();

    void onDone();
}
