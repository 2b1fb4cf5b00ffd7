/*
 * Zero-argument Kotlin function that calls RssFeedItemsFragment.openDirectoryPicker with the refs
 * and views captured at construction, then returns Unit. The refs are shared holders, so the
 * picker sees their contents at call time, not their contents when this object was created.
 */
package app.rssfeeds;

import android.widget.TextView;

import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import com.google.android.material.chip.ChipGroup;
import com.mikepenz.iconics.view.IconicsImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class RefreshCallback implements Function0 {

  public final RssFeedItemsFragment feedFragment;
  public final BooleanRef filterRef;
  public final TextView titleView;
  public final IconicsImageView iconView;
  public final ChipGroup chipGroup;
  public final ObjectRef tagRef;
  public final ObjectRef selectedRef;
  public final ObjectRef itemsRef;
  public final ObjectRef titleRef;

  public RefreshCallback(BooleanRef filterRef, ObjectRef tagRef, ObjectRef selectedRef, ObjectRef itemsRef, ObjectRef titleRef, TextView titleView, RssFeedItemsFragment feedFragment, ChipGroup chipGroup, IconicsImageView iconView) {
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

  /**
   * Copies the fields into locals before the call. The result is always Unit.INSTANCE, so callers
   * get no indication of what the picker did.
   */
  @Override
  public final Object invoke() {
    ObjectRef titleRef = this.titleRef;
    BooleanRef filterRef = this.filterRef;
    TextView titleView = this.titleView;
    IconicsImageView iconImageView = this.iconView;
    ChipGroup chipGroup = this.chipGroup;
    RssFeedItemsFragment feedFragment = this.feedFragment;
    RssFeedItemsFragment.openDirectoryPicker(
      filterRef, tagRef, selectedRef, itemsRef, titleRef,
      titleView, feedFragment, chipGroup, iconImageView);
    return Unit.INSTANCE;
  }

  /** invoke under the name the dialog's browse button calls. */
  public final void refresh() {
    // Runs the same call as invoke and discards its Unit result.
    invoke();
  }
}
