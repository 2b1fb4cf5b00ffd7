/*
 * Immutable value holding an optional first and last byte position together with a required header
 * string. Equality, hashing and text output all cover the same three fields, so two instances
 * built from equal arguments are interchangeable.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;
import format.TextFormat;

public final class ByteRange {

    public final Long first;

    public final Long last;

    public final String header;

    /**
     * Only the header is checked, and a null header fails here through Intrinsics; first and last
     * may each be null.
     */
    public ByteRange(Long first1, Long last1, String header1) {
        Intrinsics.checkNotNullParameter(header1, "header");

        this.first = first1;

        this.last = last1;

        this.header = header1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ByteRange)) {
            return false;
        }

        ByteRange that = (ByteRange) other;
        if (!Intrinsics.areEqual(this.first, that.first)) return false;

        if (!Intrinsics.areEqual(this.last, that.last)) return false;

        return Intrinsics.areEqual(this.header, that.header);
    }

    @Override
    public final int hashCode() {
        // A null position contributes 0; for example, first = null and last = null give 0 * 31 +
        // 0, then 0 * 31 + header.hashCode().
        int result = this.first == null ? 0 : this.first.hashCode();

        result = result * 31 + (this.last == null ? 0 : this.last.hashCode());

        result = result * 31 + this.header.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        // The builder already holds every field but the header; the header and the closing
        // parenthesis are passed to TextFormat.appendAndBuild to finish the text.
        return TextFormat.appendAndBuild(
            new StringBuilder("ByteRange(first=").append(this.first).append(", last=").append(this.last)
                .append(", header="),
            this.header, ")");
    }
}
