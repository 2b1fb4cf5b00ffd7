// Stand-in for the measurement SDK's plain component base (Google Analytics for Firebase, not served here):
// a part of one AppMeasurement.
package app.measurement;

public abstract class BaseComponent {
    public final AppMeasurement measurement;

    public BaseComponent(AppMeasurement measurement) {
        this.measurement = measurement;
    }
}
