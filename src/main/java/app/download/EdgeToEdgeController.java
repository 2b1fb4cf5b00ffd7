package app.download;

import S.A0_2;
import S.w0_2;
import S.x0_2;
import S.y0_2;
import S.z0_2;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.settings.TaggedHolder;
import com.selvalio.android.MainActivity;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.play_billing.m0_2;

/**
 * Hides the action bar and, in landscape or when forced, the system bars.
 * <p>
 * The previous bar visibility, bar appearance, system bar behavior and action bar
 * state are saved on attach and restored on detach. Orientation changes and
 * regained window focus re-apply the current state.
 */
public final class EdgeToEdgeController {
                public final i.j activity;
                /**
                 * When non-null, this replaces the landscape test in applyAppearance. When null,
                 * the mode follows orientation.
                 */
                public Boolean forcedDarkMode;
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
                public EdgeToEdgeController(i.j activity, Boolean forcedDarkMode) {
                    this.activity = activity;
                    this.forcedDarkMode = forcedDarkMode;
                    // The first attach overwrites these defaults before detach can read them.
                    this.statusBarVisible = true;
                    this.navigationBarVisible = true;
                    this.savedAppearance = 1;
                    this.focusListener = new WindowFocusHandler(this);
                    this.configListener = new ConfigurationHandler(this);
                }
                /**
                 * Called by attach and by both listeners. It builds a fresh insets controller each
                 * call, and its four SDK branches must match those in attach and detach.
                 */
                public final void applyAppearance(int orientation) {
                    Window window = this.activity.getWindow();
                    View decorView = this.activity.getWindow().getDecorView();
                    TaggedHolder holder = new TaggedHolder(decorView);
                    // Insets controller implementation for the running API level.
                    int sdkInt = Build.VERSION.SDK_INT;
                    A1_2 insetsController;
                    if (sdkInt >= 35) {
                        insetsController = new A0_2(window, holder);
                    } else if (sdkInt >= 30) {
                        insetsController = new z0_2(window, holder);
                    } else if (sdkInt >= 26) {
                        insetsController = new y0_2(window, holder);
                    } else {
                        insetsController = new x0_2(window, holder);
                    }
                    // Detach passes the saved light-bar flags to these same setters, so this
                    // change is undone there.
                    insetsController.M(false);
                    insetsController.L(false);
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so bars hide in
                    // landscape unless forcedDarkMode overrides it.
                    boolean booleanValue = this.forcedDarkMode != null ? this.forcedDarkMode.booleanValue() : orientation == 2;
                    Activity activity = this.activity;
                    NavAnimOptions host = activity instanceof NavAnimOptions ? (NavAnimOptions) activity : null;
                    // The host receives the same flag here and null on detach.
                    if (host != null) {
                        ((MainActivity) host).updateLightStatusBar(this, Boolean.valueOf(booleanValue));
                    }
                    if (booleanValue) {
                        // Detach uses C for hidden bars and O for visible ones. Mask 519 is
                        // therefore hidden when the flag is true and shown otherwise.
                        insetsController.N(2);
                        insetsController.C(519);
                    } else {
                        insetsController.N(1);
                        insetsController.O(519);
                    }
                    View decorView2 = this.activity.getWindow().getDecorView();
                    S.G_2.c(decorView2);
                }
                /**
                 * Repeat calls skip the capture block, so saved state and listeners are set up
                 * only once. The action bar is still hidden and the appearance re-applied on every
                 * call.
                 */
                public final void attach() {
                    Window window = this.activity.getWindow();
                    View decorView = this.activity.getWindow().getDecorView();
                    TaggedHolder holder = new TaggedHolder(decorView);
                    int sdkInt = Build.VERSION.SDK_INT;
                    A1_2 insetsController;
                    if (sdkInt >= 35) {
                        insetsController = new A0_2(window, holder);
                    } else if (sdkInt >= 30) {
                        insetsController = new z0_2(window, holder);
                    } else if (sdkInt >= 26) {
                        insetsController = new y0_2(window, holder);
                    } else {
                        insetsController = new x0_2(window, holder);
                    }
                    if (!this.attached) {
                        View decorView2 = this.activity.getWindow().getDecorView();
                        w0_2 rootInsets = S.J_2.a(decorView2);
                        m0_2 actionBar = this.activity.o();
                        // A missing action bar counts as not showing, so detach will not show one.
                        this.wasActionBarShowing = actionBar != null && actionBar.z();
                        this.lightStatusBars = insetsController.E();
                        this.lightNavigationBars = insetsController.D();
                        // Without root insets, both bars count as visible and detach will show
                        // them.
                        this.statusBarVisible = !(rootInsets != null && !rootInsets.a.p(1));
                        this.navigationBarVisible = !(rootInsets != null && !rootInsets.a.p(2));
                        this.savedAppearance = insetsController.A();
                        // Set before the listeners are registered, because both listeners check it
                        // before applying.
                        this.attached = true;
                        this.activity.registerComponentCallbacks(this.configListener);
                        this.activity.getWindow().getDecorView().getViewTreeObserver().addOnWindowFocusChangeListener(this.focusListener);
                    }
                    m0_2 currentActionBar = this.activity.o();
                    if (currentActionBar != null) {
                        currentActionBar.w();
                    }
                    applyAppearance(this.activity.getResources().getConfiguration().orientation);
                }
                /**
                 * Does nothing unless attached. Listeners are removed first so no callback can
                 * re-apply after the restore.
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
                        TaggedHolder holder = new TaggedHolder(decorView);
                        int sdkInt = Build.VERSION.SDK_INT;
                        A1_2 insetsController;
                        if (sdkInt >= 35) {
                            insetsController = new A0_2(window, holder);
                        } else if (sdkInt >= 30) {
                            insetsController = new z0_2(window, holder);
                        } else if (sdkInt >= 26) {
                            insetsController = new y0_2(window, holder);
                        } else {
                            insetsController = new x0_2(window, holder);
                        }
                        if (this.statusBarVisible) {
                            insetsController.O(1);
                        } else {
                            insetsController.C(1);
                        }
                        if (this.navigationBarVisible) {
                            insetsController.O(2);
                        } else {
                            insetsController.C(2);
                        }
                        insetsController.M(this.lightStatusBars);
                        insetsController.L(this.lightNavigationBars);
                        // Restores the value read by A() during attach.
                        insetsController.N(this.savedAppearance);
                        // The action bar is shown again only if it was showing at attach time.
                        if (this.wasActionBarShowing) {
                            m0_2 actionBar = this.activity.o();
                            if (actionBar != null) {
                                actionBar.T();
                            }
                        }
                        this.attached = false;
                    }
                }
            }
