/*
 * Click listener over the same shared refs and views as the filter-dialog callbacks, dispatching
 * each click by mode. Modes 0 and 1 call RssFeedItemsFragment.showDirectoryChooser, and any other
 * mode calls openDirectoryPicker; both calls get the same nine arguments. The nine-argument
 * constructor fixes mode 2, so listeners built with it always open the directory picker.
 */
package app.rssfeeds;

import android.view.View;
import android.widget.TextView;

import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import com.google.android.material.chip.ChipGroup;
import com.mikepenz.iconics.view.IconicsImageView;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FeedClickListener implements View.OnClickListener {

  /**
   * Fixed per instance. Modes 0 and 1 share one branch, and every other value takes the default.
   */
  public final int mode;
  public final RssFeedItemsFragment feedFragment;
  public final BooleanRef filterRef;
  public final TextView titleView;
  public final IconicsImageView iconView;
  public final ChipGroup chipGroup;
  public final ObjectRef tagRef;
  public final ObjectRef selectedRef;
  public final ObjectRef itemsRef;
  public final ObjectRef titleRef;

  public FeedClickListener(BooleanRef filterRef, ObjectRef tagRef, ObjectRef selectedRef, ObjectRef itemsRef, ObjectRef titleRef, TextView titleView, RssFeedItemsFragment feedFragment, ChipGroup chipGroup, IconicsImageView iconView) {
    this.mode = 2;
    this.feedFragment = feedFragment;
    this.filterRef = filterRef;
    this.titleView = titleView;
    this.iconView = iconView;
    this.chipGroup = chipGroup;
    this.tagRef = tagRef;
    this.selectedRef = selectedRef;
    this.itemsRef = itemsRef;
    this.titleRef = titleRef;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0: {
        RssFeedItemsFragment.showDirectoryChooser(
          filterRef, tagRef, selectedRef, itemsRef, titleRef,
          titleView, feedFragment, chipGroup, iconView);
        break;
      }

      case 1: {
        RssFeedItemsFragment.showDirectoryChooser(
          filterRef, tagRef, selectedRef, itemsRef, titleRef,
          titleView, feedFragment, chipGroup, iconView);
        break;
      }

      // The default also covers mode 2, the value the nine-argument constructor sets.
      default: {
        RssFeedItemsFragment.openDirectoryPicker(
          filterRef, tagRef, selectedRef, itemsRef, titleRef,
          titleView, feedFragment, chipGroup, iconView);
        break;
      }
    }
  }

  /**
   * Caller-chosen mode. Parameters arrive in a different order than in the other constructor, but
   * each is stored in the field of the same name.
   */
  public FeedClickListener(ObjectRef tagRef, RssFeedItemsFragment feedFragment, ObjectRef selectedRef, ObjectRef itemsRef, TextView titleView, ObjectRef titleRef, BooleanRef filterRef, IconicsImageView iconView, ChipGroup chipGroup, int mode) {
    this.mode = mode;
    this.tagRef = tagRef;
    this.feedFragment = feedFragment;
    this.selectedRef = selectedRef;
    this.itemsRef = itemsRef;
    this.titleView = titleView;
    this.titleRef = titleRef;
    this.filterRef = filterRef;
    this.iconView = iconView;
    this.chipGroup = chipGroup;
  }
}
