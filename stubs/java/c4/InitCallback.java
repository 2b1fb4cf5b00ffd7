// Stand-in for the mobile ads SDK's initialization callback that the remote setting service calls
// (not served here). With no remote service it is never called.
package c4;

public final class InitCallback {
    public final AdsSettingManager manager;

    public InitCallback(AdsSettingManager manager) {
        this.manager = manager;
    }
}
