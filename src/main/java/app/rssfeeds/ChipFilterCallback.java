/*
 * Single-argument Kotlin function object whose behaviour depends on an integer mode fixed at
 * construction. In modes 0, 1 and every value above 2, it takes a DownloadSaveLocationTarget and
 * passes it to RssFeedItemsFragment.initFilterDialog, together with the shared refs, the chip
 * group and the title view. In mode 2, it takes a content URI string and moves that folder to the
 * front of the folder list held in itemsRef. It then rebuilds the chips, shows the URI as the
 * title and refreshes the dialog buttons. The ObjectRef and BooleanRef holders are shared mutable
 * cells, so its writes are seen by every other callback built over the same refs.
 */
package app.rssfeeds;

import app.download.DownloadSaveLocationTarget;
import app.models.SaveFolder;

import app.util.StringResources;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import listutil.ListUtils;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import com.google.android.material.chip.ChipGroup;

import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ChipFilterCallback implements Function1 {

  /**
   * Selects the branch taken in invoke. The eight-argument constructor always sets 2, and the
   * nine-argument constructor stores whatever it is given.
   */
  public final int mode;
  public final ObjectRef tagRef;
  public final RssFeedItemsFragment feedFragment;
  public final ObjectRef selectedRef;
  public final ObjectRef itemsRef;
  public final ChipGroup chipGroup;
  public final ObjectRef titleRef;
  public final TextView titleView;
  public final BooleanRef filterRef;

  /**
   * Builds the content-URI variant. Its parameter order differs from the nine-argument
   * constructor, but each argument is stored in the field of the same name.
   */
  public ChipFilterCallback(ObjectRef tagRef, RssFeedItemsFragment feedFragment, ObjectRef selectedRef, ObjectRef itemsRef, ChipGroup chipGroup, ObjectRef titleRef, TextView titleView, BooleanRef filterRef) {
    this.mode = 2;
    this.tagRef = tagRef;
    this.feedFragment = feedFragment;
    this.selectedRef = selectedRef;
    this.itemsRef = itemsRef;
    this.chipGroup = chipGroup;
    this.titleRef = titleRef;
    this.titleView = titleView;
    this.filterRef = filterRef;
  }

  /**
   * Returns a Boolean in mode 2 and Unit.INSTANCE in every other mode, so what the result means
   * depends on the mode.
   */
  @Override
  public final Object invoke(Object p) {
    switch (mode) {
      case 0:
        DownloadSaveLocationTarget target = (DownloadSaveLocationTarget) p;
        Intrinsics.checkNotNullParameter(target, "target");
        RssFeedItemsFragment.initFilterDialog(this.tagRef, this.feedFragment, this.chipGroup, this.selectedRef, this.titleView, this.itemsRef, this.filterRef, this.titleRef, target);
        break;
      case 1:
        DownloadSaveLocationTarget selectedTarget = (DownloadSaveLocationTarget) p;
        Intrinsics.checkNotNullParameter(selectedTarget, "selectedTarget");
        RssFeedItemsFragment.initFilterDialog(this.tagRef, this.feedFragment, this.chipGroup, this.selectedRef, this.titleView, this.itemsRef, this.filterRef, this.titleRef, selectedTarget);
        break;
      case 2:
        String contentUri = (String) p;
        Intrinsics.checkNotNullParameter(contentUri, "contentUri");
        ObjectRef tagRef = this.tagRef;
        Dialog dialog = (AlertDialog) tagRef.element;
        // Returns false and changes nothing when the dialog in tagRef is absent or not showing, or
        // when the fragment's binding is null. A result that arrives after the dialog has closed
        // therefore leaves the shared state untouched.
        if (dialog == null || !dialog.isShowing() || this.feedFragment.binding == null) {
          return false;
        } else {
          ObjectRef selectedRef = this.selectedRef;
          // Replaces the current selection with a newly constructed target before the chips are
          // rebuilt from it below.
          selectedRef.element = new DownloadSaveLocationTarget();
          RssFeedItemsFragment feedFragment = this.feedFragment;
          ChipGroup chipGroup = this.chipGroup;

          Object[] formatArgs = new Object[0];
          Activity activity = JniHelper.instance.activity;
          // With no activity available, the label falls back to an empty string, so the folder
          // entry is still created.
          String label = activity != null ? StringResources.formatString(formatArgs, 0, activity, 2132017733, "getString(...)") : "";
          ObjectRef itemsRef = this.itemsRef;
          // One-element list holding the chosen folder; it becomes the head of the new list.
          List<SaveFolder> list = ListUtils.listOf(new SaveFolder(contentUri, label));

          Iterable<SaveFolder> folders = (Iterable<SaveFolder>) itemsRef.element;
          Collection destination = new ArrayList();
          // Keeps only the entries whose path differs from contentUri, so the chosen URI appears
          // exactly once in the result.
          for (Object element : folders) {
            if (!Intrinsics.areEqual(((SaveFolder) element).path, contentUri)) {
              destination.add(element);
            }
          }
          // Puts the new entry first, followed by the remaining folders in their old order. For
          // example, paths [A, U, B] with contentUri U become [U, A, B].
          itemsRef.element = CollectionsKt.plus(list, (List) destination);
          ObjectRef selectedRef2 = this.selectedRef;
          DownloadSaveLocationTarget chipTarget = (DownloadSaveLocationTarget) selectedRef2.element;
          ObjectRef itemsRef2 = this.itemsRef;
          ObjectRef titleRef2 = this.titleRef;
          // The chip callback is built with mode 3, which invoke handles in its default branch and
          // expects a DownloadSaveLocationTarget argument.
          feedFragment.populateFilterChips(chipGroup, chipTarget, new ChipFilterCallback(selectedRef2, feedFragment, chipGroup, titleRef2, titleView, tagRef, filterRef, itemsRef2, 3));
          // titleRef is written before updateConfirmButton receives it, so the button update sees
          // the new title.
          this.titleRef.element = contentUri;
          titleView.setText(contentUri);

          RssFeedItemsFragment.updateConfirmButton(tagRef, titleRef, filterRef);
          RssFeedItemsFragment.updateNeutralButton(tagRef, selectedRef2);
          return true;
        }
      // Covers mode 3 and any other unlisted value, with the same delegation as modes 0 and 1.
      default:
        DownloadSaveLocationTarget savedTarget = (DownloadSaveLocationTarget) p;
        Intrinsics.checkNotNullParameter(savedTarget, "target");
        RssFeedItemsFragment.initFilterDialog(this.tagRef, this.feedFragment, this.chipGroup, this.selectedRef, this.titleView, this.itemsRef, this.filterRef, this.titleRef, savedTarget);
        break;
    }
    return Unit.INSTANCE;
  }

  /**
   * General constructor with a caller-chosen mode; invoke uses it to build the mode-3 chip
   * callback.
   */
  public ChipFilterCallback(ObjectRef tagRef, RssFeedItemsFragment feedFragment, ChipGroup chipGroup, ObjectRef selectedRef, TextView titleView, ObjectRef itemsRef, BooleanRef filterRef, ObjectRef titleRef, int mode) {
    this.mode = mode;
    this.tagRef = tagRef;
    this.feedFragment = feedFragment;
    this.chipGroup = chipGroup;
    this.selectedRef = selectedRef;
    this.titleView = titleView;
    this.itemsRef = itemsRef;
    this.filterRef = filterRef;
    this.titleRef = titleRef;
  }
}
