// ZXing's rss.expanded.decoders.DecodedInformation under its short name (package-private in ZXing, so held here).
package rss;

/**
 * The result of decoding a run of an expanded RSS bar code: the text so far and the bit position
 * where decoding resumes.
 */
public final class DecodedInfo {
    public final int newPosition;
    public final String text;
    public final boolean hasRemaining;
    public final int remainingValue;

    public DecodedInfo(int newPosition, String text) {
        this.newPosition = newPosition;
        this.text = text;
        this.hasRemaining = false;
        this.remainingValue = 0;
    }

    /**
     * Marks a pending remaining value as present. The other constructor sets hasRemaining false
     * and remainingValue 0, so remainingValue means something only when hasRemaining is true.
     */
    public DecodedInfo(String text, int newPosition, int remainingValue) {
        this.newPosition = newPosition;
        this.text = text;
        this.hasRemaining = true;
        this.remainingValue = remainingValue;
    }
}
