/*
 * Reads big-endian bytes, 16-bit values and bit fields from a byte array through a cursor made of
 * bytePos plus bitPos. bitPos counts the bits already consumed in the current byte, starting from
 * its top bit. readByte reads data[bytePos] whatever bitPos is. readBits can leave the cursor
 * partway through a byte.
 */
package app.media;

public final class BitReader {
    public final byte[] data;
    public int bytePos;
    public int bitPos;

    public BitReader(byte[] data, int bytePos, int bitPos) {
        this.data = data;
        this.bytePos = bytePos;
        this.bitPos = bitPos;
    }

    public BitReader(byte[] data) {
        this.data = data;
    }

    /**
     * Counts the bits after the cursor. For example, a 10-byte array at bytePos 9 and bitPos 3
     * leaves 8 - 3 = 5 bits.
     */
    public int remainingBits() {
        return ((this.data.length - this.bytePos) * 8) - this.bitPos;
    }

    public int readByte() {
        if (remainingBytes() <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int index = this.bytePos;
        this.bytePos = index + 1;
        return this.data[index] & 255;
    }

    public int remainingBytes() {
        return this.data.length - this.bytePos;
    }

    // Reads up to 32 bits, most significant bit first.
    public int readBits(int count) {
        // Rejects counts outside 1..32 or past remainingBits and puts the count in the message. A
        // 32-bit read can come back as a negative int.
        if (count <= 0 || count > 32 || count > remainingBits()) {
            throw new IllegalArgumentException(String.valueOf(count));
        }
        // For example, bitPos 3 with count 7 takes the low 5 bits of the current byte here and
        // moves to the next byte. The block below then takes that byte's top 2 bits and leaves
        // bitPos at 2.
        int bitPos = this.bitPos;
        int result = 0;
        byte[] data = this.data;
        if (bitPos > 0) {
            int available = 8 - bitPos;
            int taken = count < available ? count : available;
            int shift = available - taken;
            int mask = (255 >> (8 - taken)) << shift;
            int bytePos = this.bytePos;
            result = (mask & data[bytePos]) >> shift;
            count -= taken;
            this.bitPos = bitPos + taken;
            if (this.bitPos == 8) {
                this.bitPos = 0;
                bytePos++;
                this.bytePos = bytePos;
            }
        }
        if (count > 0) {
            while (count >= 8) {
                int bytePos = this.bytePos;
                result = (result << 8) | (data[bytePos] & 255);
                this.bytePos = bytePos + 1;
                count -= 8;
            }
            if (count > 0) {
                int shift = 8 - count;
                int value = ((data[this.bytePos] & ((255 >> shift) << shift)) >> shift) | (result << count);
                this.bitPos += count;
                return value;
            }
        }
        return result;
    }

    /**
     * Java evaluates the left readByte first, so the first byte becomes the high half.
     */
    public int readUnsignedShort() {
        return (readByte() << 8) | readByte();
    }
}
