// Stand-in for the mobile ads SDK's mediation listener bridge (not served here). No mediation adapter
// exists in the stand-in, so nothing hands one in.
package mediation;

public interface AdBridgeHolder {
}
