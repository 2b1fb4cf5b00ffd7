package com.google.android.gms.internal.consent_sdk;

import android.view.View;

/**
 * The app's view binding of fragment_rss_feed_items (RssFeedItemsFragment), under the name its
 * callers use: a message text, its card, the item list, the selection bar, its count text, the
 * mark-read, mark-unread and third action buttons, and the swipe-refresh layout.
 */
public final class b_2 {
    public final int kind;
    public View a;
    public View b;
    public View c;
    public View d;
    public View e;
    public View f;
    public View g;
    public View h;
    public View i;
    /** The message text (a), its card (b) and the swipe-refresh layout (i) under the names the Java reply handlers read. */
    public View statusText;
    public View statusCard;
    public View swipeRefresh;

    public b_2(int kind) {
        this.kind = kind;
    }
}
