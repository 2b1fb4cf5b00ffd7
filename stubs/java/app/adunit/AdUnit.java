// Stand-in for an object of the mobile ads SDK's dependency graph (not served here), under the name
// app.settings.TaggedHolder hands it out by: requests never fill, so it carries nothing.
package app.adunit;

public final class AdUnit {
}
