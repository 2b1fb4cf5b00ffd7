// Stand-in for androidx.webkit.Profile (androidx.webkit, not served here): a named WebView profile.
// The app only hands profiles on, so the type has no members.
package webkitapi;

public interface WebProfile {
}
