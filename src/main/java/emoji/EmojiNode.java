package emoji;

import android.util.SparseArray;

// emoji2's internal MetadataRepo.Node that app.measurement.VariantHolder's emoji case names: one trie node,
// its children by code point and the emoji ending here (null if none).
public final class EmojiNode {
    public SparseArray<EmojiNode> children;
    public EmojiMetadata data;
}
