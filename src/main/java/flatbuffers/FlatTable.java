package flatbuffers;

import java.nio.ByteBuffer;

// emoji2's flatbuffer Table internals that app.measurement.VariantHolder's emoji case names: the buffer,
// the table's position in it, and the field lookup through the vtable.
public final class FlatTable {
    public final ByteBuffer buffer;
    public final int position;

    public FlatTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The field's offset from position, or 0 when the table leaves it out. */
    public int fieldOffset(int vtableOffset) {
        int vtable = this.position - this.buffer.getInt(this.position);
        return vtableOffset < this.buffer.getShort(vtable) ? this.buffer.getShort(vtable + vtableOffset) : 0;
    }
}
