package app.bucket;

/**
 * The hidden-children bit list of a RecyclerView's child helper (its Bucket): 64 bits a word,
 * chained to the next word for higher indexes.
 */
public class ApiHelper {
    static final int BITS_PER_WORD = Long.SIZE;
    static final long LAST_BIT = 1L << (Long.SIZE - 1);

    public final int kind;
    long data;
    ApiHelper next;

    public ApiHelper(int kind) {
        this.kind = kind;
    }

    private void ensureNext() {
        if (next == null) {
            next = new ApiHelper(kind);
        }
    }

    public void set(int index) {
        if (index >= BITS_PER_WORD) {
            ensureNext();
            next.set(index - BITS_PER_WORD);
        } else {
            data |= 1L << index;
        }
    }

    public void clear(int index) {
        if (index >= BITS_PER_WORD) {
            if (next != null) {
                next.clear(index - BITS_PER_WORD);
            }
        } else {
            data &= ~(1L << index);
        }
    }

    public boolean get(int index) {
        if (index >= BITS_PER_WORD) {
            ensureNext();
            return next.get(index - BITS_PER_WORD);
        }
        return (data & (1L << index)) != 0;
    }

    public void reset() {
        data = 0;
        if (next != null) {
            next.reset();
        }
    }

    /** Shifts the bits from index up by one and puts value at index; the word's top bit moves on. */
    public void insert(int index, boolean value) {
        if (index >= BITS_PER_WORD) {
            ensureNext();
            next.insert(index - BITS_PER_WORD, value);
        } else {
            boolean lastBit = (data & LAST_BIT) != 0;
            long mask = (1L << index) - 1;
            long before = data & mask;
            long after = (data & ~mask) << 1;
            data = before | after;
            if (value) {
                set(index);
            } else {
                clear(index);
            }
            if (lastBit || next != null) {
                ensureNext();
                next.insert(0, lastBit);
            }
        }
    }

    /** Removes the bit at index, shifting the higher bits down; returns the removed bit. */
    public boolean remove(int index) {
        if (index >= BITS_PER_WORD) {
            ensureNext();
            return next.remove(index - BITS_PER_WORD);
        }
        long mask = 1L << index;
        boolean value = (data & mask) != 0;
        data &= ~mask;
        mask = mask - 1;
        long before = data & mask;
        long after = Long.rotateRight(data & ~mask, 1);
        data = before | after;
        if (next != null) {
            if (next.get(0)) {
                set(BITS_PER_WORD - 1);
            }
            next.remove(0);
        }
        return value;
    }

    /** The number of set bits below index. */
    public int countOnesBefore(int index) {
        if (next == null) {
            if (index >= BITS_PER_WORD) {
                return Long.bitCount(data);
            }
            return Long.bitCount(data & ((1L << index) - 1));
        }
        if (index < BITS_PER_WORD) {
            return Long.bitCount(data & ((1L << index) - 1));
        }
        return next.countOnesBefore(index - BITS_PER_WORD) + Long.bitCount(data);
    }

    @Override
    public String toString() {
        return next == null ? Long.toBinaryString(data) : next.toString() + "xx" + Long.toBinaryString(data);
    }
}
