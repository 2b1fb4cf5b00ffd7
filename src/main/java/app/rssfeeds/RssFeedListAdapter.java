/*
 * Drives two kinds of list with one class, chosen by which constructor ran: the items of one feed
 * (viewType 0, host RssFeedItemsFragment) or the list of feeds (viewType 1, host
 * RssFeedsFragment). Every callback switches on viewType and reads the host's own list at call
 * time, itemStore.items or sortState.feeds. Nothing is copied, so changes reach the screen only
 * after a notify call such as refreshItem or refreshAll. onCreateViewHolder inflates the row, and
 * onBindViewHolder checks the required child views, fills text, icons and highlight from the
 * host's selection fields, and wires listeners back to this adapter. getItemId turns item and feed
 * ids into longs kept in stableIds.
 */
package app.rssfeeds;

import app.common.IdProvider;
import app.models.RssFeed;
import app.models.RssFeedItem;

import androidx.recyclerview.widget.RecyclerView;

import app.home.callbacks.ItemLongClickListener;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b6.u0_2;

import com.selvalio.android.R;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import com.selvalio.android.ui.rssfeeds.RssFeedsFragment;
import com.google.android.gms.internal.play_billing.m0_2;
import com.mikepenz.iconics.view.IconicsButton;
import com.mikepenz.iconics.view.IconicsImageView;
import com.mikepenz.iconics.view.IconicsTextView;

import app.navigation.CallbackDispatcher;
import app.subtitle.SharedUtils;

import java.util.LinkedHashMap;
import java.util.Locale;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class RssFeedListAdapter extends O1.z_2 {
    /**
     * 0 selects the feed-item branches and any other value the feed-list branches. The field is
     * final and each constructor sets it, so the casts of host in each branch match the fragment
     * that constructor received.
     */
    public final int viewType;
    public final androidx.fragment.app.Fragment host;
    public final IdProvider idProvider;
    /**
     * Maps a boxed item or feed id to the long getItemId returned for it. getItemId adds an entry
     * on first sight and only reads it afterwards, so the map grows by one per distinct id seen.
     */
    public final LinkedHashMap stableIds;

    /**
     * Builds the feed-list variant. viewType is assigned before the null check, which throws a
     * NullPointerException for a null fragment.
     */
    public RssFeedListAdapter(RssFeedsFragment rssFeedsFragment) {
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(rssFeedsFragment, "fragment");
        this.host = rssFeedsFragment;
        this.idProvider = IdProvider.INSTANCE;
        this.stableIds = new LinkedHashMap<>();
        m();
    }

    /**
     * The count is taken from the host's list as it is at this moment.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                // For items, the count is the store's size; an empty store gives 0, so no rows are
                // bound.
                return ((RssFeedItemsFragment) this.host).itemStore.items.size();
            default:
                // For feeds, the count is the size of sortState.feeds.
                return ((RssFeedsFragment) this.host).sortState.feeds.size();
        }
    }

    // Each item id keeps the same stable id for the lifetime of the adapter
    @Override
    public final long getItemId(int i) {
        switch (this.viewType) {
            case 0: {
                // Position i must lie inside the host's current list, or get throws. The key is
                // the item's own id, not the position, so a row that moves keeps its long.
                int itemId = ((RssFeedItem) ((RssFeedItemsFragment) this.host).itemStore.items.get(i)).itemId;
                LinkedHashMap stableIds = this.stableIds;
                // get and put both box the int id to an Integer, so a lookup finds what an earlier
                // put stored.
                Long storedId = (Long) stableIds.get(itemId);
                long stableId;
                // For example, the first call for item id 42 misses, takes the next value from
                // IdProvider.nextId() and stores it under 42. Every later call for 42, at any
                // position, returns that value without asking IdProvider again.
                if (storedId == null) {
                    this.idProvider.getClass();
                    stableId = IdProvider.nextId();
                    stableIds.put(itemId, stableId);
                } else {
                    stableId = storedId;
                }
                return stableId;
            }
            default: {
                // The same scheme applies, keyed by feedId. One instance only ever runs one of the
                // two branches, so item ids and feed ids never share a map.
                int feedId = ((RssFeed) ((RssFeedsFragment) this.host).sortState.feeds.get(i)).feedId;
                LinkedHashMap stableIds = this.stableIds;
                Long storedId = (Long) stableIds.get(feedId);
                long stableId;
                if (storedId == null) {
                    this.idProvider.getClass();
                    stableId = IdProvider.nextId();
                    stableIds.put(feedId, stableId);
                } else {
                    stableId = storedId;
                }
                return stableId;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0: {
                // The cast to FeedItemViewHolder matches what onCreateViewHolder builds for
                // viewType 0; a holder of another type would throw ClassCastException.
                View view = ((FeedItemViewHolder) holder).a;
                // missingId moves to each view's id just before that view is looked up. When a
                // lookup returns null, the code drops to the throw below carrying the id of the
                // first absent view. For example, a layout lacking update_time passes the earlier
                // checks, leaves missingId at R.id.update_time and throws naming that resource.
                int missingId = R.id.file_name;
                IconicsButton downloadButton = (IconicsButton) L8.g_2.G(view, R.id.file_name);
                if (downloadButton != null) {
                    missingId = R.id.file_options;
                    ConstraintLayout optionsLayout = (ConstraintLayout) L8.g_2.G(view, R.id.file_options);
                    if (optionsLayout != null) {
                        missingId = R.id.label;
                        if (L8.g_2.G(view, R.id.label) != null) {
                            missingId = R.id.move_to;
                            IconicsButton moveButton = (IconicsButton) L8.g_2.G(view, R.id.move_to);
                            if (moveButton != null) {
                                missingId = R.id.selection_checkbox;
                                CheckBox checkBox = (CheckBox) L8.g_2.G(view, R.id.selection_checkbox);
                                if (checkBox != null) {
                                    missingId = R.id.selection_icon;
                                    if (((ConstraintLayout) L8.g_2.G(view, R.id.selection_icon)) != null) {
                                        missingId = R.id.size_text;
                                        TextView sizeView = (TextView) L8.g_2.G(view, R.id.size_text);
                                        if (sizeView != null) {
                                            missingId = R.id.triple_dot;
                                            IconicsImageView menuIcon = (IconicsImageView) L8.g_2.G(view, R.id.triple_dot);
                                            if (menuIcon != null) {
                                                missingId = R.id.update_time;
                                                TextView timeView = (TextView) L8.g_2.G(view, R.id.update_time);
                                                if (timeView != null) {
                                                    missingId = R.id.view_image;
                                                    IconicsImageView iconView = (IconicsImageView) L8.g_2.G(view, R.id.view_image);
                                                    if (iconView != null) {
                                                        missingId = R.id.view_name;
                                                        IconicsTextView nameView = (IconicsTextView) L8.g_2.G(view, R.id.view_name);
                                                        if (nameView != null) {
                                                            missingId = R.id.view_name_container;
                                                            if (((ConstraintLayout) L8.g_2.G(view, R.id.view_name_container)) != null) {
                                                                // The row root itself must be a ConstraintLayout,
                                                                // since it is cast here for the background colour
                                                                // and the click listeners.
                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                RssFeedItemsFragment rssFeedItemsFragment = (RssFeedItemsFragment) this.host;
                                                                RssFeedItem rssFeedItem = (RssFeedItem) rssFeedItemsFragment.itemStore.items.get(i);
                                                                u7.d_2 iconDrawable = new u7.d_2(rssFeedItemsFragment.requireContext(), A7.b_2.faw_file_alt);
                                                                iconDrawable.a(new CallbackDispatcher(rssFeedItem, 10, this));
                                                                iconView.setImageDrawable(iconDrawable);
                                                                nameView.setText(rssFeedItem.title);
                                                                long pubDate = rssFeedItem.pubDate;
                                                                // A pubDate of zero or below shows an empty time.
                                                                // For example, pubDate 0 gives "", while any
                                                                // positive value goes to the formatter.
                                                                timeView.setText(pubDate > 0L ? w0.d_2.l(pubDate) : "");
                                                                // Visibility values are the View constants, 8 for
                                                                // GONE and 0 for VISIBLE; item rows never show the
                                                                // size text.
                                                                sizeView.setVisibility(8);
                                                                // Membership is tested by the item's id, so a
                                                                // selection survives reordering of the store.
                                                                boolean contains = rssFeedItemsFragment.selectedIds.contains(rssFeedItem.itemId);
                                                                // Selection mode swaps the trailing controls: the
                                                                // checkbox shows and the menu chevron is gone, and
                                                                // outside selection mode it is the reverse. One of
                                                                // the two is always visible.
                                                                checkBox.setVisibility(rssFeedItemsFragment.selectionMode ? 0 : 8);
                                                                // setChecked runs on every bind because a recycled
                                                                // row still carries the checked state of the item it
                                                                // showed before.
                                                                checkBox.setChecked(contains);
                                                                menuIcon.setVisibility(rssFeedItemsFragment.selectionMode ? 8 : 0);
                                                                // A fresh chevron drawable is built for each bind
                                                                // and tinted from a colour resource before it is set
                                                                // on the menu icon.
                                                                u7.d_2 chevronDrawable = new u7.d_2(rssFeedItemsFragment.requireContext(), A7.b_2.faw_chevron_right);
                                                                chevronDrawable.m = false;
                                                                chevronDrawable.invalidateSelf();
                                                                androidx.core.graphics.drawable.DrawableCompat.setTint(chevronDrawable, rssFeedItemsFragment.requireContext().getColor(2131099778));
                                                                u0_2.p(chevronDrawable, 24);
                                                                chevronDrawable.m = true;
                                                                chevronDrawable.invalidateSelf();
                                                                chevronDrawable.invalidateSelf();
                                                                menuIcon.setImageDrawable(chevronDrawable);
                                                                // Each control hands this adapter and the bound item
                                                                // to RssItemClickListener with its own mode number:
                                                                // 0 for the menu icon, 1 for the download button and
                                                                // 2 for the whole row.
                                                                menuIcon.setOnClickListener(new RssItemClickListener(this, rssFeedItem, 0));
                                                                // isActive can be true only outside selection mode,
                                                                // and only when selectedItemId is non-null and equal
                                                                // to this item's id.
                                                                boolean isActive = false;
                                                                if (!rssFeedItemsFragment.selectionMode) {
                                                                    int itemId = rssFeedItem.itemId;
                                                                    Integer selectedItemId = rssFeedItemsFragment.selectedItemId;
                                                                    if (selectedItemId != null && itemId == selectedItemId.intValue()) {
                                                                        isActive = true;
                                                                    }
                                                                }
                                                                // In selection mode a row is tinted when it is
                                                                // checked; otherwise it is tinted when it is the
                                                                // active item. For example, with selectionMode false
                                                                // and selectedItemId 7, only the row of item 7 is
                                                                // tinted, whatever selectedIds holds.
                                                                if (rssFeedItemsFragment.selectionMode ? contains : isActive) {
                                                                    rootLayout.setBackgroundColor(rssFeedItemsFragment.requireContext().getColor(2131100512));
                                                                } else {
                                                                    // The transparent branch is needed because a
                                                                    // recycled row may still show the highlight of its
                                                                    // previous item.
                                                                    rootLayout.setBackgroundColor(rssFeedItemsFragment.requireContext().getColor(android.R.color.transparent));
                                                                }
                                                                if (isActive) {
                                                                    optionsLayout.setVisibility(0);
                                                                    // The download button shows only when enclosureUrl
                                                                    // has non-whitespace text; an empty or blank URL
                                                                    // hides it.
                                                                    downloadButton.setVisibility(kotlin.text.StringsKt.isBlank(rssFeedItem.enclosureUrl) ? 8 : 0);
                                                                    downloadButton.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(rssFeedItemsFragment.requireContext(), 2131100501));
                                                                    String label = rssFeedItemsFragment.q(2132017426);
                                                                    Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                                                                    Locale locale = Locale.getDefault();
                                                                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                                                                    // The label is upper-cased in the device's default
                                                                    // locale and put after the braced token. For
                                                                    // example, a label "abc" becomes
                                                                    // "{faw-arrow-circle-down} ABC".
                                                                    String upperCase = label.toUpperCase(locale);
                                                                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                                                    downloadButton.setText("{faw-arrow-circle-down} ".concat(upperCase));
                                                                    downloadButton.setOnClickListener(new RssItemClickListener(this, rssFeedItem, 1));
                                                                    // The move button is hidden on item rows whenever
                                                                    // the options panel is open.
                                                                    moveButton.setVisibility(8);
                                                                } else {
                                                                    optionsLayout.setVisibility(8);
                                                                }
                                                                // Row tap and long press are rebound on every bind,
                                                                // so a recycled row never keeps the previous item in
                                                                // its listeners.
                                                                rootLayout.setOnClickListener(new RssItemClickListener(this, rssFeedItem, 2));
                                                                // A long press goes to ItemLongClickListener with
                                                                // mode 1 for items; feed rows use mode 2.
                                                                rootLayout.setOnLongClickListener(new ItemLongClickListener(this, rssFeedItem, 1));
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when a lookup above returned null. Every lookup comes
                // before any setter, so the row's views are untouched when this throws, and the
                // message names the absent view's resource entry.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Feed rows require a different set of views: no file_name or selection_checkbox,
                // but a button under a raw id plus view_unread. The same missingId tracking
                // decides which id the exception names.
                View view = ((RssFeedViewHolder) holder).a;
                int missingId = R.id.file_options;
                ConstraintLayout optionsLayout = (ConstraintLayout) L8.g_2.G(view, R.id.file_options);
                if (optionsLayout != null) {
                    missingId = R.id.label;
                    if (L8.g_2.G(view, R.id.label) != null) {
                        missingId = R.id.move_to;
                        IconicsButton moveButton = (IconicsButton) L8.g_2.G(view, R.id.move_to);
                        if (moveButton != null) {
                            missingId = 2131362810;
                            IconicsButton refreshButton = (IconicsButton) L8.g_2.G(view, 2131362810);
                            if (refreshButton != null) {
                                missingId = R.id.selection_icon;
                                if (((ConstraintLayout) L8.g_2.G(view, R.id.selection_icon)) != null) {
                                    missingId = R.id.size_text;
                                    TextView errorView = (TextView) L8.g_2.G(view, R.id.size_text);
                                    if (errorView != null) {
                                        missingId = R.id.triple_dot;
                                        IconicsImageView menuIcon = (IconicsImageView) L8.g_2.G(view, R.id.triple_dot);
                                        if (menuIcon != null) {
                                            missingId = R.id.update_time;
                                            TextView timeView = (TextView) L8.g_2.G(view, R.id.update_time);
                                            if (timeView != null) {
                                                missingId = R.id.view_image;
                                                IconicsImageView iconView = (IconicsImageView) L8.g_2.G(view, R.id.view_image);
                                                if (iconView != null) {
                                                    missingId = R.id.view_name;
                                                    IconicsTextView nameView = (IconicsTextView) L8.g_2.G(view, R.id.view_name);
                                                    if (nameView != null) {
                                                        missingId = R.id.view_name_container;
                                                        if (((ConstraintLayout) L8.g_2.G(view, R.id.view_name_container)) != null) {
                                                            missingId = R.id.view_unread;
                                                            TextView unreadView = (TextView) L8.g_2.G(view, R.id.view_unread);
                                                            if (unreadView != null) {
                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                RssFeedsFragment rssFeedsFragment = (RssFeedsFragment) this.host;
                                                                RssFeed rssFeed = (RssFeed) rssFeedsFragment.sortState.feeds.get(i);
                                                                u7.d_2 iconDrawable = new u7.d_2(rssFeedsFragment.requireContext(), A7.b_2.faw_rss);
                                                                iconDrawable.m = false;
                                                                iconDrawable.invalidateSelf();
                                                                u0_2.p(iconDrawable, m0_2.t(m0_2.u(35)));
                                                                iconDrawable.i(m0_2.u(1));
                                                                iconDrawable.m = true;
                                                                iconDrawable.invalidateSelf();
                                                                iconDrawable.invalidateSelf();
                                                                iconView.setImageDrawable(iconDrawable);
                                                                nameView.setText(rssFeed.title);
                                                                // The unread count is always written but shown only
                                                                // when above zero. For example, unread 0 hides the
                                                                // view and 5 shows "5".
                                                                unreadView.setText(String.valueOf(rssFeed.unread));
                                                                unreadView.setVisibility(rssFeed.unread > 0L ? 0 : 8);
                                                                long updateTime = rssFeed.updateTime;
                                                                String errorText = "";
                                                                String updateTimeText;
                                                                // An updateTime of zero or below leaves the time
                                                                // text empty.
                                                                if (updateTime > 0L) {
                                                                    updateTimeText = w0.d_2.l(updateTime);
                                                                } else {
                                                                    updateTimeText = "";
                                                                }
                                                                String status = rssFeed.state;
                                                                // checkNotNullParameter throws a
                                                                // NullPointerException if the feed's state is null.
                                                                Intrinsics.checkNotNullParameter(status, "feedStatus");
                                                                // The state becomes a suffix for the time text.
                                                                // "failed", "updated" and "added" give no suffix.
                                                                // "updating" gives a localized string when an
                                                                // activity is available and nothing otherwise. Any
                                                                // other state string is kept and shown verbatim.
                                                                switch (status) {
                                                                    case "failed":
                                                                        status = "";
                                                                        break;
                                                                    case "updated":
                                                                        status = "";
                                                                        break;
                                                                    case "added":
                                                                        status = "";
                                                                        break;
                                                                    case "updating": {
                                                                        Activity activity = JniHelper.instance.activity;
                                                                        if (activity != null) {
                                                                            status = StringResources.n(new Object[0], 0, activity, 2132017423, "getString(...)");
                                                                            break;
                                                                        }
                                                                        status = "";
                                                                        break;
                                                                    }
                                                                    default:
                                                                        break;
                                                                }
                                                                // The error colour comes from the fragment's
                                                                // context, while the localized texts use the
                                                                // activity held by JniHelper.instance.
                                                                Context context = rssFeedsFragment.requireContext();
                                                                String errorCode = rssFeed.errorCode;
                                                                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                                                                SpannableString errorSpan;
                                                                // A blank errorCode yields a null span, which hides
                                                                // the error view. Any non-blank code yields a
                                                                // coloured span. The three known codes map to
                                                                // localized strings when an activity exists, and an
                                                                // unknown code shows as its raw text, for example
                                                                // "timeout" as "timeout". Without an activity, a
                                                                // known code leaves the text empty but the span is
                                                                // still non-null.
                                                                if (!kotlin.text.StringsKt.isBlank(errorCode)) {
                                                                    switch (errorCode) {
                                                                        case "format_error": {
                                                                            Activity activity = JniHelper.instance.activity;
                                                                            if (activity != null) {
                                                                                errorText = StringResources.n(new Object[0], 0, activity, 2132017421, "getString(...)");
                                                                            }
                                                                            break;
                                                                        }
                                                                        case "invalid_id": {
                                                                            Activity activity = JniHelper.instance.activity;
                                                                            if (activity != null) {
                                                                                errorText = StringResources.n(new Object[0], 0, activity, 2132017422, "getString(...)");
                                                                            }
                                                                            break;
                                                                        }
                                                                        case "connection_failed": {
                                                                            Activity activity = JniHelper.instance.activity;
                                                                            if (activity != null) {
                                                                                errorText = StringResources.n(new Object[0], 0, activity, 2132017420, "getString(...)");
                                                                            }
                                                                            break;
                                                                        }
                                                                        case "":
                                                                            break;
                                                                        default:
                                                                            errorText = errorCode;
                                                                            break;
                                                                    }
                                                                    errorSpan = SharedUtils.foregroundColorSpan(errorText, context.getColor(2131099785));
                                                                } else {
                                                                    errorSpan = null;
                                                                }
                                                                // The status goes in parentheses right after the
                                                                // time, with no space. For example, time T and
                                                                // status S give "T(S)", and a zero updateTime with
                                                                // status S gives "(S)".
                                                                String timeWithStatus = !kotlin.text.StringsKt.isBlank(status) ? updateTimeText + "(" + status + ")" : updateTimeText;
                                                                // The time and error views never show together: a
                                                                // non-null error span hides the time line and shows
                                                                // the error in its place.
                                                                timeView.setVisibility(errorSpan != null ? 8 : 0);
                                                                timeView.setText(timeWithStatus);
                                                                errorView.setVisibility(errorSpan == null ? 8 : 0);
                                                                // errorView receives the span itself, so its colour
                                                                // comes from the span; a null span shows empty text.
                                                                errorView.setText(errorSpan);
                                                                u7.d_2 chevronDrawable = new u7.d_2(rssFeedsFragment.requireContext(), A7.b_2.faw_chevron_right);
                                                                chevronDrawable.m = false;
                                                                chevronDrawable.invalidateSelf();
                                                                androidx.core.graphics.drawable.DrawableCompat.setTint(chevronDrawable, rssFeedsFragment.requireContext().getColor(2131099778));
                                                                u0_2.p(chevronDrawable, 24);
                                                                chevronDrawable.m = true;
                                                                chevronDrawable.invalidateSelf();
                                                                chevronDrawable.invalidateSelf();
                                                                menuIcon.setImageDrawable(chevronDrawable);
                                                                menuIcon.setOnClickListener(new RssFeedClickListener(this, rssFeed, 0));
                                                                int feedId = rssFeed.feedId;
                                                                Integer selectedId = rssFeedsFragment.feedId;
                                                                // A feed row is tinted only when the host's feedId
                                                                // is non-null and equals this feed's id. The else
                                                                // branch clears the tint on recycled rows.
                                                                if (selectedId == null || feedId != selectedId.intValue()) {
                                                                    rootLayout.setBackgroundColor(rssFeedsFragment.requireContext().getColor(android.R.color.transparent));
                                                                } else {
                                                                    rootLayout.setBackgroundColor(rssFeedsFragment.requireContext().getColor(2131100512));
                                                                }
                                                                int currentFeedId = rssFeed.feedId;
                                                                Integer currentSelectedId = rssFeedsFragment.feedId;
                                                                // The options panel opens under the same condition
                                                                // as the tint.
                                                                if (currentSelectedId == null || currentFeedId != currentSelectedId.intValue()) {
                                                                    optionsLayout.setVisibility(8);
                                                                } else {
                                                                    optionsLayout.setVisibility(0);
                                                                    // The refresh button is hidden while the feed's
                                                                    // state is exactly "updating" and shown for any
                                                                    // other state.
                                                                    refreshButton.setVisibility(Intrinsics.areEqual(rssFeed.state, "updating") ? 8 : 0);
                                                                    refreshButton.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(rssFeedsFragment.requireContext(), 2131100501));
                                                                    // The label is built as for item rows, upper-cased
                                                                    // in the default locale behind the same braced
                                                                    // token.
                                                                    String label = rssFeedsFragment.q(2132017705);
                                                                    Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                                                                    Locale locale = Locale.getDefault();
                                                                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                                                                    String upperCase = label.toUpperCase(locale);
                                                                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                                                    refreshButton.setText("{faw-arrow-circle-down} ".concat(upperCase));
                                                                    // Feed controls use RssFeedClickListener with mode 0
                                                                    // for the menu icon, 1 for this button and 2 for the
                                                                    // row.
                                                                    refreshButton.setOnClickListener(new RssFeedClickListener(this, rssFeed, 1));
                                                                    moveButton.setVisibility(8);
                                                                }
                                                                // Both row listeners are rebound on each bind, so
                                                                // they always hold the feed the row now shows.
                                                                rootLayout.setOnClickListener(new RssFeedClickListener(this, rssFeed, 2));
                                                                rootLayout.setOnLongClickListener(new ItemLongClickListener(this, rssFeed, 2));
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                // As in the item branch, the exception names the first required view that is
                // absent and leaves the row unchanged.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout and holder type are chosen by the viewType field, not by the int argument.
        // attachToRoot is false because the list attaches the row itself. Each holder type matches
        // the cast in onBindViewHolder for the same viewType.
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558563, viewGroup, false);
                Intrinsics.checkNotNull(inflate);
                return new FeedItemViewHolder(inflate);
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558562, viewGroup, false);
                Intrinsics.checkNotNull(inflate);
                return new RssFeedViewHolder(inflate);
            }
        }
    }

    /** Redraws the row at this position, as the feed list does after a selection changes. */
    public final void refreshItem(int position) {
        // Only this position rebinds, so position must be the row's current index in the host's
        // list.
        notifyItemChanged(position);
    }

    /** Redraws every row after the list was replaced by a reply. */
    public final void refreshAll() {
        // This suits any change in the size or order of the host's list, since it does not say
        // which rows changed.
        notifyDataSetChanged();
    }

    /**
     * Builds the feed-item variant; it mirrors the feed-list constructor apart from viewType 0 and
     * the host type.
     */
    public RssFeedListAdapter(RssFeedItemsFragment rssFeedItemsFragment) {
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(rssFeedItemsFragment, "fragment");
        this.host = rssFeedItemsFragment;
        this.idProvider = IdProvider.INSTANCE;
        this.stableIds = new LinkedHashMap<>();
        m();
    }
}
