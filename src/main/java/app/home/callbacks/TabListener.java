/*
 * Routes TabLayout events to one of three behaviours picked by kind, with target cast to match.
 * Kind 0 hides the keyboard for a View, kind 1 re-filters a HomeFragment's list by tab position,
 * and any other kind moves a ViewPager2 to the selected tab's page. Only kind 1 reacts to
 * reselection, and no kind does anything on unselection.
 */
package app.home.callbacks;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.connection.SupportUtils;

import com.selvalio.android.ui.home.HomeFragment;

public final class TabListener implements TabLayout.OnTabSelectedListener {
  public final int kind;
  public final Object target;

  public TabListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    switch (kind) {
      case 0: onTabPrimary(tab); break;
      case 1: onTabSecondary(tab); break;
      default: onTabTertiary(tab); break;
    }
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
    switch (kind) {
      case 0: break;
      case 1: break;
      default: break;
    }
  }

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {
    switch (kind) {
      case 0: break;
      case 1: onTabResetSecondary(tab); break;
      default: break;
    }
  }

  private void onTabPrimary(TabLayout.Tab tab) {
    SupportUtils.hideKeyboard((View) target);
  }

  private void onTabSecondary(TabLayout.Tab tab) {
    HomeFragment fragment = (HomeFragment) target;

    // The selection is cleared and the list reset before the new filter is stored and applied.
    fragment.selectedItem = null;
    fragment.resetList();

    // Tab 1 lists downloading tasks, tab 2 finished ones, any other tab shows all.
    int pos = tab.getPosition();
    // Example: position 1 gives "downloading", position 2 gives "finished", and position 0 or 3
    // gives null.
    String status;
    if (pos == 1) {
      status = "downloading";
    } else if (pos == 2) {
      status = "finished";
    } else {
      status = null;
    }
    fragment.statusFilter = status;

    fragment.applyStatusFilter();
    // reload runs only when shouldReload returns true, and only after the new filter has been
    // applied.
    if (fragment.shouldReload()) {
      fragment.reload();
    }
  }

  private void onTabTertiary(TabLayout.Tab tab) {
    int pos = tab.getPosition();
    ViewPager2 viewPager = (ViewPager2) target;

    Object ignored = viewPager.isFakeDragging();
    viewPager.setCurrentItem(pos);
  }

  /**
   * Reselecting a tab clears the filter to null whatever its position, and unlike a selection it
   * never reloads.
   */
  private void onTabResetSecondary(TabLayout.Tab tab) {
    HomeFragment fragment = (HomeFragment) target;

    fragment.selectedItem = null;
    fragment.resetList();
    fragment.statusFilter = null;

    fragment.applyStatusFilter();
  }
}
