package files;

// Okio's Okio.buffer(Source) under a short name.
public final class SourceBuffers {
    private SourceBuffers() {
    }

    public static BufferedSource buffer(Source source) {
        return new BufferedSource(okio.Okio.buffer(source.source));
    }
}
