package app.settings;

import java.math.BigInteger;
import java.util.List;

/**
 * Builds one block of a file path's natural-order key (the task files tab splits a path into runs
 * of digits and non-digits): a digit run becomes a BigInteger, so long numbers don't overflow and
 * "007" equals 7; any other run stays text. These are the blocks HelperFileOrder compares.
 */
public final class ChunkBuilder {
    // The block kind the split asks for; the files tab builds path blocks (0).
    public final int kind;

    public ChunkBuilder(int kind) {
        this.kind = kind;
    }

    /** One of the two runs is empty: the digits give a number block, else the letters a text block. */
    public Object build(List<Character> letters, List<Character> digits) {
        if (!digits.isEmpty()) {
            return new BigInteger(join(digits));
        }
        return join(letters);
    }

    private static String join(List<Character> chars) {
        StringBuilder text = new StringBuilder(chars.size());
        for (Character c : chars) {
            text.append(c.charValue());
        }
        return text.toString();
    }
}
