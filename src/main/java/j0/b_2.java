package j0;

// emoji2's flatbuffer MetadataList (final) under its short name: the table fields the metadata reader fills (bb, bb_pos, vtable_start, vtable_size).
public final class b_2 {
    public java.nio.ByteBuffer F;
    public int C;
    public int D;
    public int E;
}
