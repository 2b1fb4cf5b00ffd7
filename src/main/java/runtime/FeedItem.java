package runtime;

// Kotlin's Ref.IntRef under another name: the counter that FileTree.removeNode adds the removed rows to.
public final class FeedItem {
    public int count;
}
