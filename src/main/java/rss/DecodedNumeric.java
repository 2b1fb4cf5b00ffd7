// ZXing's rss.expanded.decoders.DecodedNumeric under its short name (package-private in ZXing, so held here).
package rss;

public final class DecodedNumeric {
    public final int newPosition;
    public final int firstDigit;
    public final int secondDigit;

    public DecodedNumeric(int newPosition, int firstDigit, int secondDigit) {
        this.newPosition = newPosition;
        this.firstDigit = firstDigit;
        this.secondDigit = secondDigit;
    }
}
