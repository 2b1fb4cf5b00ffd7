// Stand-in for the mobile ads SDK's exception for an ad overlay that cannot be shown (ads SDK, not served here).
package f4;

public final class h_2 extends Exception {
    public h_2(String message) {
        super(message);
    }
}
