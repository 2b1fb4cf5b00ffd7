package T8;

import com.google.common.io.BaseEncoding;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The app's streaming base32 decoder (RFC 4648 alphabet, either case, padding optional), used to
 * check 32-character info hashes. a feeds bytes of text into the state, and a length of -1 ends
 * the input and decodes it; d then copies the decoded bytes out. Text that is not base32 throws
 * IllegalArgumentException when the input is ended.
 */
public final class a_2 {
    public a_2() {
    }

    public void a(byte[] in, int length, b_2 context) {
        if (length < 0) {
            String text = new String(context.input.toByteArray(), StandardCharsets.US_ASCII);
            context.output = BaseEncoding.base32().decode(text.toUpperCase(Locale.ROOT));
            context.d = context.output.length;
            return;
        }
        context.input.write(in, 0, length);
    }

    /** Copies up to length decoded bytes into out and returns how many were copied. */
    public static int d(byte[] out, int length, b_2 context) {
        int n = Math.min(length, context.d);
        System.arraycopy(context.output, 0, out, 0, n);
        return n;
    }
}
