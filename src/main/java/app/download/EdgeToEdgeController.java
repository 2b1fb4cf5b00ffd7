/*
 * Coordinates a full-screen mode for an AppCompatActivity. attach snapshots the current window
 * state once, registers two listener objects and applies the mode. applyAppearance decides from
 * forcedDarkMode or the orientation whether the bars are hidden. detach unregisters the listeners
 * and writes the snapshot back. The attached flag is the shared state the listeners check before
 * acting. It also makes a second attach skip the snapshot, and makes detach do nothing while
 * detached.
 */
package app.download;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.settings.TaggedHolder;
import com.selvalio.android.MainActivity;

/**
 * Hides the action bar and, in landscape or when forced, the system bars.
 * <p>
 * The previous bar visibility, bar appearance, system bar behavior and action bar
 * state are saved on attach and restored on detach. Orientation changes and
 * regained window focus re-apply the current state.
 */
public final class EdgeToEdgeController {
                public final AppCompatActivity activity;
                /**
                 * When non-null, this alone decides whether the bars are hidden; when null,
                 * landscape orientation decides.
                 */
                public Boolean forcedDarkMode;
                /**
                 * Set only by attach and cleared only by detach; both listeners read it so they
                 * ignore events outside that span.
                 */
                public boolean attached;
                public boolean wasActionBarShowing;
                public boolean lightStatusBars;
                public boolean lightNavigationBars;
                public boolean statusBarVisible;
                public boolean navigationBarVisible;
                public int savedAppearance;
                public final WindowFocusHandler focusListener;
                public final ConfigurationHandler configListener;
                /**
                 * @param activity the host activity
                 * @param forcedDarkMode if non-null, force this appearance regardless of configuration
                 */
                public EdgeToEdgeController(AppCompatActivity activity, Boolean forcedDarkMode) {
                    this.activity = activity;
                    this.forcedDarkMode = forcedDarkMode;
                    // Both visibility flags start true and savedAppearance starts at 1; attach
                    // overwrites all three before detach ever reads them.
                    this.statusBarVisible = true;
                    this.navigationBarVisible = true;
                    this.savedAppearance = 1;
                    this.focusListener = new WindowFocusHandler(this);
                    this.configListener = new ConfigurationHandler(this);
                }
                /**
                 * Recomputes the mode for the given orientation value, where 2 is
                 * Configuration.ORIENTATION_LANDSCAPE, and applies it. Calling it again with the
                 * same input leaves the window in the same state, which matters because attach,
                 * configuration changes and regained focus all call it.
                 */
                public final void applyAppearance(int orientation) {
                    Window window = this.activity.getWindow();
                    View decorView = this.activity.getWindow().getDecorView();
                    WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
                    // Bar icons are always set to the non-light appearance while the mode is
                    // active, whichever way the bars end up; detach restores the saved light
                    // flags.
                    insetsController.setAppearanceLightStatusBars(false);
                    insetsController.setAppearanceLightNavigationBars(false);
                    // Example: forcedDarkMode null and orientation 2 gives true, while
                    // forcedDarkMode FALSE gives false even in landscape.
                    boolean booleanValue = this.forcedDarkMode != null ? this.forcedDarkMode.booleanValue() : orientation == 2;
                    Activity activity = this.activity;
                    NavAnimOptions host = activity instanceof NavAnimOptions ? (NavAnimOptions) activity : null;
                    // Only a host implementing NavAnimOptions is told the computed flag; detach
                    // later sends it null.
                    if (host != null) {
                        ((MainActivity) host).updateLightStatusBar(this, Boolean.valueOf(booleanValue));
                    }
                    if (booleanValue) {
                        // Detach uses hide for hidden bars and show for visible ones. Mask 519 is
                        // therefore hidden when the flag is true and shown otherwise.
                        insetsController.setSystemBarsBehavior(2);
                        insetsController.hide(519);
                    } else {
                        insetsController.setSystemBarsBehavior(1);
                        insetsController.show(519);
                    }
                    View decorView2 = this.activity.getWindow().getDecorView();
                    ViewCompat.requestApplyInsets(decorView2);
                }
                /**
                 * A repeated call skips the snapshot and the listener registration but still hides
                 * the action bar and reapplies the mode. The snapshot from the first call is
                 * therefore the one detach restores.
                 */
                public final void attach() {
                    Window window = this.activity.getWindow();
                    View decorView = this.activity.getWindow().getDecorView();
                    WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
                    if (!this.attached) {
                        View decorView2 = this.activity.getWindow().getDecorView();
                        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(decorView2);
                        ActionBar actionBar = this.activity.getSupportActionBar();
                        this.wasActionBarShowing = actionBar != null && actionBar.isShowing();
                        this.lightStatusBars = insetsController.isAppearanceLightStatusBars();
                        this.lightNavigationBars = insetsController.isAppearanceLightNavigationBars();
                        // A bar counts as visible unless insets exist and report it hidden, so
                        // with no root insets yet both bars are recorded as visible. Types 1 and 2
                        // are the status bars and navigation bars.
                        this.statusBarVisible = !(rootInsets != null && !rootInsets.isVisible(1));
                        this.navigationBarVisible = !(rootInsets != null && !rootInsets.isVisible(2));
                        this.savedAppearance = insetsController.getSystemBarsBehavior();
                        this.attached = true;
                        // Both listeners are registered once per attach/detach cycle, matching the
                        // single removal in detach.
                        this.activity.registerComponentCallbacks(this.configListener);
                        this.activity.getWindow().getDecorView().getViewTreeObserver().addOnWindowFocusChangeListener(this.focusListener);
                    }
                    ActionBar currentActionBar = this.activity.getSupportActionBar();
                    if (currentActionBar != null) {
                        currentActionBar.hide();
                    }
                    applyAppearance(this.activity.getResources().getConfiguration().orientation);
                }
                /**
                 * Does nothing unless attached. Otherwise it removes both listeners first, so no
                 * late event reapplies the mode mid-restore. It then restores the bars, appearance
                 * flags, behavior and action bar from the snapshot.
                 */
                public final void detach() {
                    if (this.attached) {
                        this.activity.unregisterComponentCallbacks(this.configListener);
                        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnWindowFocusChangeListener(this.focusListener);
                        Activity activity = this.activity;
                        NavAnimOptions host = activity instanceof NavAnimOptions ? (NavAnimOptions) activity : null;
                        if (host != null) {
                            ((MainActivity) host).updateLightStatusBar(this, null);
                        }
                        Window window = this.activity.getWindow();
                        View decorView = this.activity.getWindow().getDecorView();
                        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
                        // Each bar is restored on its own: for example, status bars visible and
                        // navigation bars hidden before attach gives show(1) and hide(2) here.
                        if (this.statusBarVisible) {
                            insetsController.show(1);
                        } else {
                            insetsController.hide(1);
                        }
                        if (this.navigationBarVisible) {
                            insetsController.show(2);
                        } else {
                            insetsController.hide(2);
                        }
                        insetsController.setAppearanceLightStatusBars(this.lightStatusBars);
                        insetsController.setAppearanceLightNavigationBars(this.lightNavigationBars);
                        insetsController.setSystemBarsBehavior(this.savedAppearance);
                        // The action bar is reshown only if it was showing at attach, so one that
                        // was hidden then stays hidden.
                        if (this.wasActionBarShowing) {
                            ActionBar actionBar = this.activity.getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.show();
                            }
                        }
                        // Clearing the flag last lets the next attach take a fresh snapshot.
                        this.attached = false;
                    }
                }
            }
