package app.databinding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding of the tabbed screens (fragment_add, task_screen): the root, the tab strip (D) and
 * the pager (E), under the names their screens read.
 */
public final class TabPagerBinding {
    public final View root;
    public final TabLayout D;
    public final ViewPager2 E;

    public TabPagerBinding(View root, TabLayout tabLayout, ViewPager2 pager) {
        this.root = root;
        this.D = tabLayout;
        this.E = pager;
    }

    /** The task screen also passes a kind tag; the binding keeps only the views. */
    public TabPagerBinding(View root, TabLayout tabLayout, ViewPager2 pager, int viewCount) {
        this(root, tabLayout, pager);
    }
}
