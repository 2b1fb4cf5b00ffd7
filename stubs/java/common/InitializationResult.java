// Stand-in for the mobile ads SDK's internal initialization state (ads SDK, not served here). Ads never
// fill, so it carries nothing.
package common;

public final class InitializationResult {
}
