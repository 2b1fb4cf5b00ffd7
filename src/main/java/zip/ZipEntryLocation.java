package zip;

// Okio's EocdRecord (private in Okio's ZipFiles) under a short name: where the central directory starts, how many
// entries it has, and the length of the archive comment.
public final class ZipEntryLocation {
    public final int commentByteCount;
    public final long entryCount;
    public final long centralDirectoryOffset;

    public ZipEntryLocation(int commentByteCount, long entryCount, long centralDirectoryOffset) {
        this.commentByteCount = commentByteCount;
        this.entryCount = entryCount;
        this.centralDirectoryOffset = centralDirectoryOffset;
    }
}
