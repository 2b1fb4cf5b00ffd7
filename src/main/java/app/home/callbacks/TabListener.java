package app.home.callbacks;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.connection.SupportUtils;

import com.selvalio.android.ui.home.HomeFragment;

/**
 * kind fixes the type of target: 0 is a View, 1 is a HomeFragment, and any other value is a
 * ViewPager2. A mismatched target fails with a ClassCastException on the first callback.
 */
public final class TabListener implements w5.c_2 {
  public final int kind;
  public final Object target;

  public TabListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void a(w5.f_2 tab) {
    switch (kind) {
      case 0: onTabPrimary(tab); break;
      case 1: onTabSecondary(tab); break;
      default: onTabTertiary(tab); break;
    }
  }

  @Override
  public final void b(w5.f_2 tab) {
    switch (kind) {
      case 0: break;
      case 1: break;
      default: break;
    }
  }

  @Override
  public final void c(w5.f_2 tab) {
    switch (kind) {
      case 0: break;
      // For kind 1, c drops any status filter and never reloads, unlike a.
      case 1: onTabResetSecondary(tab); break;
      default: break;
    }
  }

  private void onTabPrimary(w5.f_2 tab) {
    SupportUtils.hideKeyboard((View) target);
  }

  private void onTabSecondary(w5.f_2 tab) {
    HomeFragment fragment = (HomeFragment) target;

    // Selection and list are cleared before the new filter is applied, so nothing from the
    // previous tab carries over.
    fragment.selectedItem = null;
    fragment.resetList();

    // Tab 1 lists downloading tasks, tab 2 finished ones, any other tab shows all.
    int pos = tab.d;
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
    // The filter is always applied, but the list only reloads when shouldReload says so.
    if (fragment.shouldReload()) {
      fragment.reload();
    }
  }

  private void onTabTertiary(w5.f_2 tab) {
    int pos = tab.d;
    ViewPager2 viewPager = (ViewPager2) target;

    Object ignored = viewPager.P.D;
    // The tab position is used directly as the page index.
    viewPager.b(pos);
  }

  private void onTabResetSecondary(w5.f_2 tab) {
    HomeFragment fragment = (HomeFragment) target;

    fragment.selectedItem = null;
    fragment.resetList();
    fragment.statusFilter = null;

    fragment.applyStatusFilter();
  }
}
