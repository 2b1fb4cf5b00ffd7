package emoji;

import flatbuffers.FlatTable;

// emoji2's EmojiMetadata internals that app.measurement.VariantHolder's emoji case names: glyphState is
// its cached glyph check (low two bits: 0 unchecked, 1 no glyph, 2 has glyph; bit 4 the exclusion mark),
// readTable its flatbuffer metadata item.
public final class EmojiMetadata {
    public int glyphState;
    public final FlatTable table;

    public EmojiMetadata(FlatTable table) {
        this.table = table;
    }

    public FlatTable readTable() {
        return this.table;
    }

    /** The metadata item's emojiStyle field (slot 6): drawn in emoji style by default. */
    public boolean isDefaultEmoji() {
        int offset = this.table.fieldOffset(6);
        return offset != 0 && ((java.nio.ByteBuffer) this.table.buffer).get(offset + this.table.position) != 0;
    }
}
