// ZXing's rss.expanded.decoders.DecodedChar under its short name (package-private in ZXing, so held here).
package rss;

public final class DecodedChar {
    public final char value;
    public final int newPosition;

    public DecodedChar(char value, int newPosition) {
        this.value = value;
        this.newPosition = newPosition;
    }
}
