package backnav;

// Material's internal MaterialBackOrchestrator.Api33BackCallbackDelegate that app.measurement.VariantHolder's
// NavigationView case (kind 24) names.
public class BackCallbackApi33 {
}
