// Stand-in for the mobile ads SDK's service interface factory type (ads SDK, not served here), which
// the service connection (SpatialAudioController type 0) keeps; this stand-in calls nothing on it.
package app.connection;

public interface BrowseFragment {
}
