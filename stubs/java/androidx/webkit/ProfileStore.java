// Stand-in for androidx.webkit.ProfileStore (androidx.webkit, not served here): the named WebView
// profiles. Its profiles are the app's webkitapi.WebProfile, which stands in for androidx.webkit.Profile.
package androidx.webkit;

import java.util.List;

import webkitapi.WebProfile;

public interface ProfileStore {
    WebProfile getOrCreateProfile(String name);

    WebProfile getProfile(String name);

    List<String> getAllProfileNames();

    boolean deleteProfile(String name);
}
