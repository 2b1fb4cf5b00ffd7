package T8;

import java.io.ByteArrayOutputStream;

/**
 * The app's state of one streaming base32 decode (see a_2): the text fed so far, and once the
 * input is ended, the decoded bytes and their count d.
 */
public final class b_2 {
    final ByteArrayOutputStream input = new ByteArrayOutputStream();
    byte[] output = new byte[0];
    /** How many decoded bytes are ready to be read. */
    public int d;

    public b_2(int unused) {
    }
}
