/*
 * Immutable value pairing a library name with a version string, where equality, hashing and text
 * form all use both fields.
 */
package app.library;

import format.TextFormat;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String str, String str2) {
        this.libraryName = str;
        // A null version fails here with the "Null version" message.
        if (str2 == null) {
            throw new NullPointerException("Null version");
        }
        this.version = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes with the multiplier 1000003, so equal objects under equals always get
        // equal hashes.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        // Gives the builder, version and closing brace to TextFormat.concat to form
        // LibraryVersion{libraryName=..., version=...}.
        return TextFormat.concat(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
