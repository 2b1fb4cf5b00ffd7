package backnav;

// Material's internal MaterialBackOrchestrator.Api34BackCallbackDelegate that app.measurement.VariantHolder's
// NavigationView case (kind 24) names.
public class BackCallbackApi34 extends BackCallbackApi33 {
}
