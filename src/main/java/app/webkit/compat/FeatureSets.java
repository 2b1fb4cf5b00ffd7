/*
 * Builds one shared set of feature names from those that the factory's getFeatures reports.
 */
package app.webkit.compat;

import java.util.Arrays;
import java.util.HashSet;

public abstract class FeatureSets {
    public static final HashSet supportedFeatures = new HashSet(
            Arrays.asList(ApiResultRssFeedActionSerializer.factory.getFeatures()));
}
