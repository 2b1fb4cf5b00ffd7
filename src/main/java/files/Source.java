package files;

// Okio's Source under a short name, wrapping one.
public final class Source {
    public final okio.Source source;

    public Source(okio.Source source) {
        this.source = source;
    }
}
