// ZXing's BitArray under its short name (final in ZXing, so this wraps one).
package barcode;

import com.google.zxing.common.BitArray;

public final class BitRow {
    public final BitArray bits;
    public final int size;

    public BitRow(BitArray bits) {
        this.bits = bits;
        this.size = bits.getSize();
    }

    public boolean get(int i) {
        return bits.get(i);
    }
}
