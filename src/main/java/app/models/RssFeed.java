/*
 * Holds one feed's id, URL, link, title, state, error code, update time and unread count, with
 * equals, hashCode and toString over all eight fields. The no-argument constructor gives every
 * string "" and every number 0. ApiResultRssFeedItemsActionSerializer compares a feed with such an
 * instance to decide whether to write it.
 */
package app.models;

import app.home.callbacks.JsonUtils;
import format.TextFormat;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class RssFeed {
    public static final RssFeedCompanion Companion = new RssFeedCompanion();
    public int feedId;
    public String feedUrl;
    public String link;
    public String title;
    public String state;
    public String errorCode;
    public long updateTime;
    public long unread;

    public RssFeed() {
        this.feedId = 0;
        this.feedUrl = "";
        this.link = "";
        this.title = "";
        this.state = "";
        this.errorCode = "";
        this.updateTime = 0L;
        this.unread = 0L;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not an RssFeed, including null, gives false.
        if (!(obj instanceof RssFeed)) {
            return false;
        }
        RssFeed rssFeed = (RssFeed) obj;
        // The int field is checked first, then the five strings with Intrinsics.areEqual, which
        // accepts nulls, then the two longs.
        if (this.feedId != rssFeed.feedId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedUrl, rssFeed.feedUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, rssFeed.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, rssFeed.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, rssFeed.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, rssFeed.errorCode)) {
            return false;
        }
        if (this.updateTime != rssFeed.updateTime) {
            return false;
        }
        return this.unread == rssFeed.unread;
    }

    public int hashCode() {
        // Chains feedId through errorCode with TextFormat.combineHash, folds in updateTime with
        // StringResources.combineLong and adds Long.hashCode(unread) last. Every field that equals
        // uses is included.
        return Long.hashCode(this.unread) + StringResources.combineLong(TextFormat.combineHash(this.errorCode, TextFormat.combineHash(this.state, TextFormat.combineHash(this.title, TextFormat.combineHash(this.link, TextFormat.combineHash(this.feedUrl, Integer.hashCode(this.feedId) * 31, 31), 31), 31), 31), 31), 31, this.updateTime);
    }

    public String toString() {
        int feedId = this.feedId;
        String title = this.title;
        String state = this.state;
        long updateTime = this.updateTime;
        long unread = this.unread;
        // The label arguments use snake_case names such as feed_id and error_code, and the fields
        // follow in declaration order.
        StringBuilder rssFeedDebug = JsonUtils.startToString(feedId, "RssFeed(feed_id=", ", feed_url=");
        rssFeedDebug.append(this.feedUrl);
        rssFeedDebug.append(", link=");
        TextFormat.appendFields(rssFeedDebug, this.link, ", title=", title, ", state=");
        rssFeedDebug.append(state);
        rssFeedDebug.append(", error_code=");
        rssFeedDebug.append(this.errorCode);
        rssFeedDebug.append(", update_time=");
        rssFeedDebug.append(updateTime);
        rssFeedDebug.append(", unread=");
        rssFeedDebug.append(unread);
        rssFeedDebug.append(")");
        return rssFeedDebug.toString();
    }

    // Leaves every field unset, unlike the no-argument constructor.
    public RssFeed(int marker) {
    }

    /** feedId under the name the RSS item screen reads. */
    public final int getId() {
        return feedId;
    }
}
