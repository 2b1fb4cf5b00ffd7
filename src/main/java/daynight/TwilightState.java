package daynight;

// AppCompat's internal TwilightManager.TwilightState that app.measurement.VariantHolder's twilight case
// (kind 18) names: the computed night state and when it goes stale.
public final class TwilightState {
    public boolean isNight;
    public long nextUpdate;
}
