// Stand-in for the mobile ads SDK's deep-link service configuration (ads SDK, not served by any
// registry). Ads never fill, so no deep link is ever configured; the class only names the type.
package deeplink;

public final class DeepLinkConfig {
}
