package options;

/** The options half of the pair app.support.TaggedWrapper's HolderFactory case assembles. */
public interface ItemOptions {
}
