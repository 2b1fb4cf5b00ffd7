/*
 * Value object recording a folder URI, the permission flags granted for it, and separately the
 * flags that were newly persisted. It can hand exactly those newly persisted flags back to the
 * content resolver. Equality and toString cover all three fields.
 */
package app.download;

import android.content.Context;
import android.net.Uri;
import app.util.StringResources;
import format.TextFormat;

public final class SavedFolderPermission {
    public final Uri uri;
    public final int grantedFlags;
    public final int newlyPersistedFlags;

    public SavedFolderPermission(Uri uri, int grantedFlags, int newlyPersistedFlags) {
        this.uri = uri;
        this.grantedFlags = grantedFlags;
        this.newlyPersistedFlags = newlyPersistedFlags;
    }

    /**
     * Releases only newlyPersistedFlags and never grantedFlags, so a grant whose
     * newlyPersistedFlags is 0 makes no resolver call at all.
     */
    public final void releasePermission(Context context) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    int flags = this.newlyPersistedFlags;
                    if (flags != 0) {
                        try {
                            context.getContentResolver().releasePersistableUriPermission(this.uri, flags);
                        } catch (Throwable error) {
                            // Any failure is swallowed, such as the SecurityException thrown when
                            // no matching persisted grant exists. The created failure value is
                            // discarded.
                            kotlin.ResultKt.createFailure(error);
                        }
                    }
                }

    /** releasePermission under the name the folder-picker coroutines use. */
    public final void release(Context context) {
        releasePermission(context);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedFolderPermission)) {
            return false;
        }
        SavedFolderPermission that = (SavedFolderPermission) other;
        // The URI is compared through Intrinsics.areEqual, which treats two null URIs as equal
        // instead of throwing.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uri, that.uri) || this.grantedFlags != that.grantedFlags || this.newlyPersistedFlags != that.newlyPersistedFlags) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.newlyPersistedFlags) + StringResources.b(this.grantedFlags, this.uri.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
                    StringBuilder sb = new StringBuilder("SaveFolderPermissionGrant(uri=");
                    sb.append(this.uri);
                    sb.append(", grantedFlags=");
                    sb.append(this.grantedFlags);
                    sb.append(", newlyPersistedFlags=");
                    return TextFormat.f(sb, this.newlyPersistedFlags, ")");
                }
}
