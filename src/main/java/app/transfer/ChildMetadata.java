/*
 * Holds a document handle with an optional MIME type and size as an immutable value whose equals,
 * hashCode and toString all cover the three fields. isDirectory trusts the stored MIME type first
 * and asks the document only when no MIME type was given.
 */
package app.transfer;

import com.google.android.gms.internal.ads.HandlerHolder;
import com.google.android.gms.internal.ads.Zk;

import kotlin.jvm.internal.Intrinsics;

public final class ChildMetadata {
    public final Zk document;
    public final String mimeType;
    public final Long size;

    public ChildMetadata(Zk document, String mimeType, Long size) {
        this.document = document;
        this.mimeType = mimeType;
        this.size = size;
    }

    public final boolean isDirectory() {
        String mimeType = this.mimeType;
        // A non-null MIME type decides alone: any value other than the document-provider directory
        // type gives false without consulting the document.
        return mimeType != null ? mimeType.equals("vnd.android.document/directory") : this.document.isDirectory();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChildMetadata)) {
            return false;
        }
        ChildMetadata childMetadata = (ChildMetadata) obj;
        if (!Intrinsics.areEqual(this.document, childMetadata.document) || !Intrinsics.areEqual(this.mimeType, childMetadata.mimeType) || !Intrinsics.areEqual(this.size, childMetadata.size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (document * 31 + mimeType) * 31 + size, with a null field counting as 0, which
        // agrees with equals; document must be non-null here or hashCode throws.
        int documentHash = this.document.hashCode() * 31;
        String mimeType = this.mimeType;
        int combinedHash = (documentHash + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        Long size = this.size;
        return combinedHash + (size != null ? size.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChildMetadata(document=" + this.document + ", mimeType=" + this.mimeType + ", size=" + this.size + ")";
    }
}
