// Stand-in for the mobile ads SDK's full-screen ad presenter (not served here). No ad is ever shown,
// so there is nothing to dismiss.
package adactivity;

public class AdPresenter {
    public void dismiss() {
    }
}
