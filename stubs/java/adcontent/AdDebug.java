// Stand-in for the mobile ads SDK's debug log level (not served here).
package adcontent;

public final class AdDebug {
    public static int level;

    private AdDebug() {
    }
}
