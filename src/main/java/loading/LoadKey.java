package loading;

// Glide's internal EngineJob that app.measurement.VariantHolder's load-status case (kind 15) names.
public final class LoadKey {
}
