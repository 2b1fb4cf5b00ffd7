/*
 * Handles clicks on navigation drawer items. Every kind closes the drawer holding the
 * NavigationView, when its parent is a DrawerLayout, and then navigates through
 * AdUnitRegistry.forActivity(activity) to the same destination id. kind is stored and switched on,
 * but all five branches run the same two steps, so a click behaves the same whichever kind was
 * given.
 */
package app.ads;

import android.view.View;
import android.view.ViewParent;

import androidx.drawerlayout.widget.DrawerLayout;

import nav.AdUnitRegistry;

import com.selvalio.android.MainActivity;
import com.google.android.material.navigation.NavigationView;

import drawer.DrawerParent;

/**
 * Grouped click listeners for navigation drawer items.
 */
public final class NavItemClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch; 0 to 3 and any other value lead to identical steps.
     */
    public final int kind;
    public final NavigationView view;
    public final MainActivity activity;

    public NavItemClickListener(NavigationView view, MainActivity activity, int kind) {
        this.kind = kind;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        NavigationView view = this.view;
        switch (this.kind) {
            case 0: {
                int i = MainActivity.firstMenuIdBase;
                ViewParent viewParent = view.getParent();
                // If the view is not directly inside a DrawerLayout, nothing is closed and
                // navigation still happens.
                if (viewParent instanceof DrawerLayout) {
                    ((DrawerLayout) viewParent).close();
                }
                // Navigation runs after the close call, with the same destination id and null
                // extra arguments in every branch.
                AdUnitRegistry.forActivity(activity).navigate(2131362471, null, null);
                return;
            }
            case 1: {
                int i = MainActivity.firstMenuIdBase;
                ViewParent viewParent = view.getParent();
                if (viewParent instanceof DrawerLayout) {
                    ((DrawerLayout) viewParent).close();
                }
                AdUnitRegistry.forActivity(activity).navigate(2131362471, null, null);
                return;
            }
            case 2: {
                int i = MainActivity.firstMenuIdBase;
                ViewParent viewParent = view.getParent();
                if (viewParent instanceof DrawerLayout) {
                    ((DrawerLayout) viewParent).close();
                }
                AdUnitRegistry.forActivity(activity).navigate(2131362471, null, null);
                return;
            }
            case 3: {
                int i = MainActivity.firstMenuIdBase;
                ViewParent viewParent = view.getParent();
                if (viewParent instanceof DrawerLayout) {
                    ((DrawerLayout) viewParent).close();
                }
                AdUnitRegistry.forActivity(activity).navigate(2131362471, null, null);
                return;
            }
            default: {
                int i = MainActivity.firstMenuIdBase;
                ViewParent viewParent = view.getParent();
                if (viewParent instanceof DrawerLayout) {
                    ((DrawerLayout) viewParent).close();
                }
                AdUnitRegistry.forActivity(activity).navigate(2131362471, null, null);
                return;
            }
        }
    }
}
