package emoji;

// emoji2's internal MetadataRepo state that app.measurement.VariantHolder's emoji case names: the root of
// the emoji trie.
public final class RangeMatch {
    public final EmojiNode rootNode;

    public RangeMatch(EmojiNode rootNode) {
        this.rootNode = rootNode;
    }
}
