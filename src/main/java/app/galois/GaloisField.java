// ZXing's GenericGF under its short name; ZXing keeps its tables and arithmetic package-private, so they are
// built here as GenericGF builds them.
package app.galois;

import com.google.android.gms.internal.ads.tt;

public final class GaloisField {
    // ZXing's QR_CODE_FIELD_256: x^8 + x^4 + x^3 + x^2 + 1, generator base 0.
    public static final GaloisField DEFAULT = new GaloisField(0x011D, 256, 0);

    public final int[] expTable;
    public final int[] log;
    public final tt zero;
    public final tt one;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        log = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            log[expTable[i]] = i;
        }
        zero = new tt(this, new int[]{0});
        one = new tt(this, new int[]{1});
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - log[a] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(log[a] + log[b]) % (size - 1)];
    }
}
