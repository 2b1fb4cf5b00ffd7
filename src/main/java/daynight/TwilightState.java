package daynight;

// AppCompat's internal TwilightManager.TwilightState that app.measurement.VariantHolder's twilight case
// (kind 18) names; the case only creates it.
public final class TwilightState {
}
