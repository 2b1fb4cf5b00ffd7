/*
 * Holds one RSS feed item: id, link, enclosure URL, title, read flag and publication time, all
 * public and mutable. The no-argument constructor sets empty strings, false and zeros, while the
 * int constructor leaves the strings null. equals, hashCode and toString all cover the same six
 * fields. getId exposes itemId.
 */
package app.models;

import app.util.StringResources;
import app.strings.StringBuilders;
import format.TextFormat;
import kotlin.jvm.internal.Intrinsics;

public final class RssFeedItem {
    public static final RssFeedItemCompanion Companion = new RssFeedItemCompanion();
    public int itemId;
    public String link;
    public String enclosureUrl;
    public String title;
    public boolean hasRead;
    public long pubDate;

    /**
     * Strings start as "" here rather than the null the int constructor leaves.
     */
    public RssFeedItem() {
        itemId = 0;
        link = "";
        enclosureUrl = "";
        title = "";
        hasRead = false;
        pubDate = 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RssFeedItem)) {
            return false;
        }
        RssFeedItem rssFeedItem = (RssFeedItem) obj;
        if (this.itemId != rssFeedItem.itemId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, rssFeedItem.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enclosureUrl, rssFeedItem.enclosureUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, rssFeedItem.title)) {
            return false;
        }
        if (this.hasRead != rssFeedItem.hasRead) {
            return false;
        }
        if (this.pubDate != rssFeedItem.pubDate) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds itemId, link, enclosureUrl and title through TextFormat.mixHash with multiplier
        // 31. hasRead then goes through StringResources.mixBooleanHash, and pubDate's
        // Long.hashCode is added last. The field order is the same as in equals.
        return Long.hashCode(this.pubDate) + StringResources.mixBooleanHash(TextFormat.mixHash(this.title, TextFormat.mixHash(this.enclosureUrl, TextFormat.mixHash(this.link, Integer.hashCode(this.itemId) * 31, 31), 31), 31), 31, this.hasRead);
    }

    @Override
    public final String toString() {
        // title, hasRead and pubDate are read into locals up front and appended later, after link
        // and enclosureUrl.
        int itemId = this.itemId;
        String str = this.title;
        boolean read = this.hasRead;
        long published = this.pubDate;
        // The builder starts from itemId and the labels on either side of it; link comes next.
        StringBuilder sb = StringBuilders.startWith(itemId, "RssFeedItem(item_id=", ", link=");
        sb.append(this.link);
        sb.append(", enclosure_url=");
        TextFormat.appendAll(sb, this.enclosureUrl, ", title=", str, ", has_read=");
        sb.append(read);
        sb.append(", pub_date=");
        sb.append(published);
        sb.append(")");
        return sb.toString();
    }

    // Leaves every field at its JVM default.
    public RssFeedItem(int ignored) {}

    /** itemId under the name the RSS item screens read. */
    public final int getId() {
        return itemId;
    }
}
