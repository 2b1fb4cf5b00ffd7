// Stand-in for the measurement SDK's request to its measurement service (Google Analytics for Firebase,
// not served here): the app it is for and when it was built.
package app.measurement;

public final class BatchSession {
    public final String appId;
    public final long createdAt;
    public final boolean withUserData;

    public BatchSession(String appId, long createdAt, boolean withUserData) {
        this.appId = appId;
        this.createdAt = createdAt;
        this.withUserData = withUserData;
    }
}
