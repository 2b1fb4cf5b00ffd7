/*
 * Immutable holder for four HTTP task settings: referer, user agent, cookie and mirror list. Two
 * instances are equal when all four strings are equal, with two nulls counting as equal, and
 * toString lists each field by name.
 */
package app.home.callbacks;

import java.util.Objects;

import format.TextFormat;

public final class HttpTaskOptions {
    public final String referer;
    public final String userAgent;
    public final String cookie;
    public final String mirrorList;

    public HttpTaskOptions(String str, String str2, String str3, String str4) {
        this.referer = str;
        this.userAgent = str2;
        this.cookie = str3;
        this.mirrorList = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpTaskOptions)) {
            return false;
        }
        HttpTaskOptions httpTaskOptions = (HttpTaskOptions) obj;
        if (!Objects.equals(this.referer, httpTaskOptions.referer)) {
            return false;
        }
        if (!Objects.equals(this.userAgent, httpTaskOptions.userAgent)) {
            return false;
        }
        if (!Objects.equals(this.cookie, httpTaskOptions.cookie)) {
            return false;
        }
        if (!Objects.equals(this.mirrorList, httpTaskOptions.mirrorList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // referer and mirrorList are dereferenced directly, so both must be non-null before
        // hashing.
        return this.mirrorList.hashCode() + TextFormat.combineHash(this.cookie, TextFormat.combineHash(this.userAgent, this.referer.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The output starts with "HttpTaskOptions(referer=" and gives each field as name=value.
        // appendAndBuild receives mirrorList and the closing ")".
        StringBuilder sb = new StringBuilder("HttpTaskOptions(referer=");
        sb.append(this.referer);
        sb.append(", userAgent=");
        sb.append(this.userAgent);
        sb.append(", cookie=");
        sb.append(this.cookie);
        sb.append(", mirrorList=");
        return TextFormat.appendAndBuild(sb, this.mirrorList, ")");
    }
}
