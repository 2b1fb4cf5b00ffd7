// Stand-in for the mobile ads SDK's AdSize (not served here): a banner size in dp.
package admob;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    /** The SDK's size for an adaptive banner whose height is not known yet. */
    public static final AdSize ADAPTIVE = new AdSize(-3, -4);

    public final int width;
    public final int height;
    public boolean autoHeight;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
