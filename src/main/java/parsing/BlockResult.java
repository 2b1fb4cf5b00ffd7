// ZXing's rss.expanded.decoders.BlockParsedResult under its short name (package-private in ZXing, so held here).
package parsing;

public final class BlockResult {
    public final Object decoded;
    public final boolean finished;

    public BlockResult(Object decoded, boolean finished) {
        this.decoded = decoded;
        this.finished = finished;
    }
}
