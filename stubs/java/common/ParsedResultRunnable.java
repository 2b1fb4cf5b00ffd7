// Stand-in for the mobile ads SDK's AdapterStatus of its own adapter (ads SDK, not served here). Ads
// never fill, so it carries nothing.
package common;

public final class ParsedResultRunnable {
}
