/*
 * Holds a reply carrying a certificate string and a version string. It is built from a presence
 * bitmask, and absent fields fall back to empty strings. Equality, hash and the text form cover
 * only httpsCert and version, while cert repeats httpsCert.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import format.TextFormat;

public final class ApiResultHttpsCertGet {
    public static final ApiResultHttpsCertGetCompanion Companion = new ApiResultHttpsCertGetCompanion();

    public final String httpsCert;
    public final String version;
    /** httpsCert under the name the relay client reads. */
    public final String cert;

    /**
     * Bit 1 of seen marks httpsCert as present and bit 2 marks version. For example, seen 2 gives
     * httpsCert "" and version as passed, whatever httpsCert argument was given.
     */
    public ApiResultHttpsCertGet(int seen, String httpsCert, String version) {
        if ((seen & 1) == 0) {
            this.httpsCert = "";
        } else {
            this.httpsCert = httpsCert;
        }
        if ((seen & 2) == 0) {
            this.version = "";
        } else {
            this.version = version;
        }
        // Assigned after httpsCert is settled, so it copies the defaulted value and not the raw
        // argument when bit 1 is clear.
        this.cert = this.httpsCert;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiResultHttpsCertGet)) {
            return false;
        }
        ApiResultHttpsCertGet other = (ApiResultHttpsCertGet) o;
        if (!Intrinsics.areEqual(this.httpsCert, other.httpsCert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, other.version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination over httpsCert then version; cert is left out
        // because it is always the same string as httpsCert.
        return this.version.hashCode() + (this.httpsCert.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiResultHttpsCertGet(https_cert=");
        sb.append(this.httpsCert);
        sb.append(", version=");
        return TextFormat.finish(sb, this.version, ")");
    }
}
