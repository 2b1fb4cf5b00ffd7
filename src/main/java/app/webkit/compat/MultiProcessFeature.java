/*
 * Answers whether multi-process mode is on: both the base check and the MULTI_PROCESS lookup must
 * pass before the factory's statics are asked.
 */
package app.webkit.compat;

import features.FeatureChecks;

import webkitapi.WebViewCompatInfo;

public final class MultiProcessFeature extends FragmentHomeBinding {
    public MultiProcessFeature(int i, String str, String str2) {
        super(i, str, str2);
    }

    @Override
    public final boolean isAvailable() {
        if (!super.isAvailable()) {
            return false;
        }
        if (FeatureChecks.isSupported("MULTI_PROCESS")) {
            int flags = WebViewCompatInfo.flags;
            if (ApiResultHttpsCertGet.MULTI_PROCESS.isAvailable()) {
                return ApiResultRssFeedActionSerializer.factory.getStatics().isMultiProcessEnabled();
            }
            // The lookup accepted the feature but the MULTI_PROCESS flag is not available, so this
            // throws instead of returning false.
            throw ApiResultHttpsCertGet.unsupportedOperation();
        }
        return false;
    }
}
