package sources;

/** The source half of the pair app.support.TaggedWrapper's HolderFactory case assembles. */
public interface ItemSource {
}
