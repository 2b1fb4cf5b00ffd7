// Stand-in for the mobile ads SDK's AdFormat (not served here).
package V3;

public enum AdFormat {
    INTERSTITIAL, REWARDED, APP_OPEN_AD
}
