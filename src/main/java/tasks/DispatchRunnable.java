/*
 * One Runnable type carries many unrelated deferred actions, each picked by the integer kind. run
 * casts the stored target to the class that kind expects, so a mismatched pair fails with
 * ClassCastException. Cases 2 to 5 repost themselves on the fragment's handler, which makes a
 * repeating poll. Case 1 reposts itself on the next animation frame. Case 14 blocks on a reference
 * queue. The remaining cases do one action and return. The typed constructors fix kinds 17, 8 and
 * 9 and reject a null target, while the general constructor accepts any kind and target, including
 * null.
 */
package tasks;

import app.reflect.PrivateFields;

import activity.BaseActivity;

import adactivity.AdActivityHolder;
import adactivity.AdPresenter;

import adcontent.AdDebug;
import adcontent.ContentHashProvider;

import adlog.AdLog;

import ads.InterstitialErrorHolder;
import ads.NativeCompleteHolder;
import ads.RemoteAdListener;
import ads.RewardedErrorHolder;

import app.home.callbacks.TaskPagerAdapter;
import app.settings.RepeaterApi;
import app.settings.Settings2;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.Worker;
import androidx.work.impl.utils.futures.SettableFuture;

import appcompat.PanelDelegate;
import appcompat.WindowCallback;

import autoscroll.ScrollAnimator;
import autoscroll.ScrollRunnable;

import bottomsheet.SettleRunnable;

import cache.RangeMatch;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import com.selvalio.android.ui.rssfeeds.RssFeedsFragment;
import com.selvalio.android.ui.settings.SettingsFragment;
import com.selvalio.android.ui.statistics.StatisticsFragment;
import com.bumptech.glide.l_2;
import com.google.android.gms.internal.ads.D7_2;
import com.google.android.gms.internal.ads.Eb;
import com.google.android.gms.internal.ads.I9;
import com.google.android.gms.internal.ads.xe;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import core.ViewCompat;

import androidx.customview.widget.ViewDragHelper;

import drawer.DrawerLayoutParams;
import drawer.DrawerPeekRunnable;
import drawer.PeekingDrawerLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.Objects;
import java.util.WeakHashMap;

import menus.MenuBuilder;

import app.connection.PlayerBase;

import refs.WeakRef;

import kotlin.jvm.internal.Intrinsics;

import widget.MenuItemView;

import androidx.work.ListenableWorker;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Any value other than 0 to 28 falls through to the default branch,
     * which expects a TextInputLayout.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(int type, Object obj) {
        this.kind = type;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The listener is read and called while holding the holder's lock. A null listener
                // makes this a no-op.
                synchronized (((CancelHolder) target).lock) {
                    OnCanceledListener onCanceledListener = (OnCanceledListener) ((CancelHolder) target).listener;
                    if (onCanceledListener != null) {
                        onCanceledListener.onCanceled();
                    }
                }
                return;
            case 1:
                ScrollRunnable scrollRunnable = (ScrollRunnable) target;
                // This is one auto-scroll frame, and it does nothing once running is false. A
                // pending reset restarts the animator clock at the current time, sets stopTime to
                // -1 so no stop is scheduled, and sets stopValue to 0.5.
                if (scrollRunnable.running) {
                    boolean needsReset = scrollRunnable.needsReset;
                    View view = scrollRunnable.targetView;
                    ScrollAnimator scrollAnimator = scrollRunnable.scroller;
                    if (needsReset) {
                        scrollRunnable.needsReset = false;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        scrollAnimator.startTime = startTime;
                        scrollAnimator.stopTime = -1L;
                        scrollAnimator.deltaTime = startTime;
                        scrollAnimator.stopValue = 0.5f;
                    }
                    // Scrolling continues while no stop time is set, or while the current time is
                    // still within rampDownDuration after it. Past that point the loop ends
                    // without reposting.
                    if (scrollAnimator.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollAnimator.stopTime + scrollAnimator.rampDownDuration) {
                        if (!scrollRunnable.shouldAnimate()) {
                            scrollRunnable.running = false;
                            return;
                        }
                        // The first frame after needsCancel is set sends a single MotionEvent with
                        // action 3 (ACTION_CANCEL) to the view, so the view drops its current
                        // touch gesture. The event is recycled back to the pool straight after.
                        if (scrollRunnable.needsCancel) {
                            scrollRunnable.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A deltaTime of 0 means the clock was never started. The reset branch
                        // above is what sets it.
                        if (scrollAnimator.deltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = scrollAnimator.getValueAt(currentAnimationTimeMillis);
                        // deltaTime moves forward to the current time so the next frame measures
                        // only its own interval. For example, value 0.5 gives a factor of 2 - 1 =
                        // 1, so 16 ms at velocity 2 scrolls by (int) 32. The factor is 0 when
                        // value is 0 or 1.
                        long elapsed = currentAnimationTimeMillis - scrollAnimator.deltaTime;
                        scrollAnimator.deltaTime = currentAnimationTimeMillis;
                        // Elapsed time scaled by the eased speed curve and the scroll velocity
                        int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scrollAnimator.velocity);
                        scrollRunnable.listView.scrollListBy(delta);
                        WeakHashMap weakHashMap = ViewCompat.tags;
                        // Reposting on the animation timer runs this step once per frame until one
                        // of the stop branches returns.
                        view.postOnAnimation(this);
                        return;
                    }
                    scrollRunnable.running = false;
                    return;
                }
                return;
            case 2:
                RssFeedItemsFragment rssFeedItemsFragment = (RssFeedItemsFragment) target;
                // The fetch is skipped while RepeaterApi.shared.pending is true or fileLogging is
                // off. The reschedule below runs either way, so polling goes on and retries on the
                // next tick.
                if (!RepeaterApi.shared.pending && Settings2.instance.fileLogging) {
                    rssFeedItemsFragment.fetchItems();
                }
                Handler feedItemsHandler = rssFeedItemsFragment.mainHandler;
                if (feedItemsHandler != null) {
                    feedItemsHandler.postDelayed(this, rssFeedItemsFragment.refreshDelayMs);
                    return;
                } else {
                    // A mainHandler that was never set raises Kotlin's
                    // UninitializedPropertyAccessException. The throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mainHandler");
                    throw null;
                }
            case 3:
                RssFeedsFragment rssFeedsFragment = (RssFeedsFragment) target;
                // This follows the same gate as case 2: the request is skipped while pending is
                // set or fileLogging is off, and the loop is rescheduled after retryDelayMs
                // regardless.
                if (!RepeaterApi.shared.pending && Settings2.instance.fileLogging) {
                    rssFeedsFragment.requestFeeds();
                }
                Handler feedsHandler = rssFeedsFragment.mainHandler;
                if (feedsHandler != null) {
                    feedsHandler.postDelayed(this, rssFeedsFragment.retryDelayMs);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainHandler");
                    throw null;
                }
            case 4:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                settingsFragment.getClass();
                JniHelper jniHelper = JniHelper.instance;
                // Only the two asynchronous native requests are issued here. This step does not
                // read their results, then repeats after refreshIntervalMs.
                jniHelper.nativeGetUpnpStateAsync();
                jniHelper.nativeGetDhtNodesCountAsync();
                Handler settingsHandler = settingsFragment.mainHandler;
                if (settingsHandler != null) {
                    settingsHandler.postDelayed(this, settingsFragment.refreshIntervalMs);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainHandler");
                    throw null;
                }
            case 5:
                StatisticsFragment statisticsFragment = (StatisticsFragment) target;
                statisticsFragment.getClass();
                // Only the asynchronous native statistics request is issued. The poll repeats
                // every refreshDelayMs for as long as mainHandler is set.
                JniHelper.instance.nativeGetStatisticsAsync();
                Handler statisticsHandler = statisticsFragment.mainHandler;
                if (statisticsHandler != null) {
                    statisticsHandler.postDelayed(this, statisticsFragment.refreshDelayMs);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainHandler");
                    throw null;
                }
            case 6:
                ((ViewDragHelper) target).abort();
                return;
            case 7:
                SettleRunnable settleRunnable = (SettleRunnable) target;
                // posted is cleared first so that a settle call made from this step can post
                // again.
                settleRunnable.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleRunnable.sheet;
                ViewDragHelper viewDragHelper = settleRunnable.dragHelper();
                // While the drag helper is still moving the sheet, settle is called again with the
                // target state. Once the movement has finished and the sheet still reports state 2
                // (STATE_SETTLING), it is set to the target state.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    settleRunnable.settle(settleRunnable.state);
                    return;
                } else {
                    if (bottomSheetBehavior.getState() == 2) {
                        bottomSheetBehavior.setState(settleRunnable.state);
                        return;
                    }
                    return;
                }
            case 8:
                // The ad listener is told that the load failed, with error code 1. A
                // RemoteException is logged and not rethrown, and a null listener is skipped.
                RemoteAdListener remoteAdListener = ((InterstitialErrorHolder) target).delegate.listener;
                if (remoteAdListener != null) {
                    try {
                        remoteAdListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdLog.error("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 9:
                // This works like case 8 for the rewarded holder: failure code 1 is sent, and a
                // RemoteException is logged rather than thrown.
                RemoteAdListener rewardedListener = ((RewardedErrorHolder) target).listener;
                if (rewardedListener != null) {
                    try {
                        rewardedListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdLog.error("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 10:
                // The listener is completed with an empty list. A RemoteException is only logged.
                Eb nativeAdListener = ((NativeCompleteHolder) target).listener;
                if (nativeAdListener != null) {
                    try {
                        nativeAdListener.z3(Collections.EMPTY_LIST);
                        return;
                    } catch (RemoteException e) {
                        AdLog.error("Could not notify onComplete event.", e);
                        return;
                    }
                }
                return;
            case 11:
                xe adLoadListener = (xe) target;
                // Here the target is the listener itself. The general constructor accepts null, so
                // a null target is skipped rather than dereferenced.
                if (adLoadListener != null) {
                    try {
                        adLoadListener.w(1);
                        return;
                    } catch (RemoteException e) {
                        AdLog.warn("#007 Could not call remote method.", e);
                        return;
                    }
                }
                return;
            case 12:
                l_2 glideComponent = (l_2) target;
                glideComponent.E.c(glideComponent);
                return;
            case 13:
                BaseActivity baseActivity = (BaseActivity) target;
                try {
                    // Only two failures are swallowed: an IllegalStateException and a
                    // NullPointerException, each with exactly the message text shown. Any other
                    // message, including a null one, is rethrown.
                    BaseActivity.performBackPressed(baseActivity);
                    return;
                } catch (IllegalStateException e) {
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                } catch (NullPointerException e) {
                    if (TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e;
                }
            case 14:
                RangeMatch rangeMatch = (RangeMatch) target;
                rangeMatch.getClass();
                // Returns only when interrupted. Each reference is processed as the queue yields
                // it, so this kind needs a thread of its own.
                while (true) {
                    try {
                        // ReferenceQueue.remove blocks until a reference is enqueued. Any
                        // exception from process other than InterruptedException leaves run and
                        // ends the loop.
                        rangeMatch.process((WeakRef) ((ReferenceQueue) rangeMatch.queue).remove());
                    } catch (InterruptedException e) {
                        // The interrupt flag is restored and the loop ends.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 15:
                AdActivityHolder adActivityHolder = (AdActivityHolder) target;
                // The activity is finished only when the holder's finished flag is set. Otherwise
                // this does nothing.
                if (adActivityHolder.finished) {
                    adActivityHolder.activity.finish();
                    return;
                }
                return;
            case 16:
                ((AdPresenter) target).dismiss();
                return;
            case 17:
                Thread.currentThread();
                PlayerBase playerBase = (PlayerBase) target;
                playerBase.getClass();
                // playerBase cannot be null on the typed-constructor path, because that
                // constructor rejects null.
                playerBase.stopPlayback();
                return;
            case 18:
                ContentHashProvider contentHashProvider = (ContentHashProvider) target;
                // Fetching starts only when the provider is enabled, the content is not both
                // hashed and verified, and the flag read from I9.b is true.
                if (contentHashProvider.enabled && ((!contentHashProvider.isHashed() || !contentHashProvider.isVerified()) && ((Boolean) I9.b.r()).booleanValue())) {
                    synchronized (contentHashProvider.lock) {
                        if (Looper.getMainLooper() != null) {
                            // The fetcher is created lazily, under the provider's lock, and only
                            // when a main looper exists.
                            if (contentHashProvider.fetcher == null) {
                                contentHashProvider.fetcher = new D7_2();
                            }
                            D7_2 contentFetcher = contentHashProvider.fetcher;
                            boolean startThread = false;
                            Object fetcherLock = contentFetcher.E;
                            synchronized (fetcherLock) {
                                // C is tested and set inside the fetcher's E lock, so only one
                                // caller sees startThread as true. start is then called after that
                                // lock is released.
                                if (contentFetcher.C) {
                                    int debugLevel = AdDebug.level;
                                    AdLog.debug("Content hash thread already started, quitting...");
                                } else {
                                    contentFetcher.C = true;
                                    startThread = true;
                                }
                            }
                            if (startThread) {
                                contentFetcher.start();
                            }
                            int infoLevel = AdDebug.level;
                            AdLog.info("start fetching content...");
                        }
                    }
                }
                return;
            case 19:
                DrawerPeekRunnable drawerPeekRunnable = (DrawerPeekRunnable) target;
                // The peek position leaves edgeSize pixels of the drawer on screen. With a
                // 300-pixel drawer and an edge size of 20, a left drawer (gravity 3) slides to x =
                // -280. With a layout width of 1080, a right drawer slides to x = 1060.
                int edgeSize = drawerPeekRunnable.dragHelper.getEdgeSize();
                int gravity = drawerPeekRunnable.gravity;
                boolean isLeft = gravity == 3;
                PeekingDrawerLayout drawerLayout = drawerPeekRunnable.drawerLayout;
                View drawerView = isLeft ? drawerLayout.e(3) : drawerLayout.e(5);
                if (drawerView != null) {
                    int peekLeft = isLeft ? (drawerView != null ? -drawerView.getWidth() : 0) + edgeSize : drawerLayout.getWidth() - edgeSize;
                    // The drawer slides only if it is hidden further than the peek position and
                    // its lock mode is 0 (unlocked). It is then marked as peeking and the opposite
                    // drawer is closed.
                    if ((isLeft && drawerView.getLeft() < peekLeft || (!isLeft && drawerView.getLeft() > peekLeft)) && drawerLayout.getDrawerLockMode(drawerView) == 0) {
                        DrawerLayoutParams layoutParams = (DrawerLayoutParams) drawerView.getLayoutParams();
                        drawerPeekRunnable.dragHelper.smoothSlideViewTo(drawerView, peekLeft, drawerView.getTop());
                        layoutParams.peeking = true;
                        drawerLayout.invalidate();
                        View otherDrawer = drawerLayout.e(isLeft ? 5 : 3);
                        if (otherDrawer != null) {
                            drawerLayout.closeDrawer(otherDrawer, true);
                        }
                        // Once T_3 is set, later peeks skip this step. Before that, every child
                        // gets a single ACTION_CANCEL event so it drops any touch stream in
                        // progress.
                        if (drawerLayout.T_3) {
                            return;
                        }
                        long peekUptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent peekCancelEvent = MotionEvent.obtain(peekUptimeMillis, peekUptimeMillis, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(peekCancelEvent);
                        }
                        peekCancelEvent.recycle();
                        drawerLayout.T_3 = true;
                        return;
                    }
                    return;
                }
                return;
            case 20:
                PanelDelegate panelDelegate = (PanelDelegate) target;
                WindowCallback windowCallback = panelDelegate.windowCallback;
                Menu menu = panelDelegate.getMenu();
                MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (menuBuilder != null) {
                    // MenuBuilder updates are suspended while the menu is cleared and rebuilt. The
                    // finally block resumes them even if a window callback throws.
                    menuBuilder.suspendUpdates();
                }
                try {
                    menu.clear();
                    // If either onCreatePanelMenu or onPreparePanel returns false, the menu is
                    // cleared again and left empty.
                    if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.resumeUpdates();
                    }
                }
            case 21:
                TaskPagerAdapter taskPagerAdapter = (TaskPagerAdapter) target;
                // scheduled is cleared before refreshPages runs, so the flag already reads false
                // during the refresh.
                taskPagerAdapter.scheduled = false;
                taskPagerAdapter.refreshPages();
                return;
            case 22:
                DialogFragment dialogFragmentHolder = (DialogFragment) target;
                // requireDialog throws IllegalStateException when the fragment has no dialog.
                dialogFragmentHolder.onDismiss(dialogFragmentHolder.requireDialog());
                return;
            case 23:
                Fragment baseFragment = (Fragment) target;
                if (baseFragment.getView() != null) {
                    baseFragment.getView().getRootView().getClass();
                    return;
                }
                return;
            case 24:
                ((androidx.activity.OnBackPressedCallback) target).setEnabled(true);
                return;
            case 25:
                MenuItemView menuItemView = (MenuItemView) target;
                // pendingUpdate is cleared before drawableStateChanged is called.
                menuItemView.pendingUpdate = null;
                menuItemView.drawableStateChanged();
                return;
            case 26:
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) target;
                // This reads a private flag of SearchAutoComplete through reflection. When the
                // flag is set, the soft keyboard is shown and the flag is cleared, so the request
                // is served once.
                if ((Boolean) PrivateFields.get(searchAutoComplete, SearchView.SearchAutoComplete.class, "mHasPendingShowSoftInputRequest")) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    PrivateFields.set(searchAutoComplete, SearchView.SearchAutoComplete.class, "mHasPendingShowSoftInputRequest", false);
                    return;
                }
                return;
            case 27:
                ((Toolbar) target).showOverflowMenu();
                return;
            case 28:
                Worker worker = (Worker) target;
                try {
                    // doWork runs on the current thread. The worker's private future is completed
                    // with its Result, or with any Throwable it throws, Errors included.
                    ListenableWorker.Result result = worker.doWork();
                    ((SettableFuture) PrivateFields.get(worker, Worker.class, "mFuture")).set(result);
                    return;
                } catch (Throwable th) {
                    ((SettableFuture) PrivateFields.get(worker, Worker.class, "mFuture")).setException(th);
                    return;
                }
            default:
                TextInputLayout textInputLayout = (TextInputLayout) target;
                View iconView = textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
                iconView.performClick();
                // jumpDrawablesToCurrentState skips the state-change animation that the click
                // would otherwise start on the icon.
                iconView.jumpDrawablesToCurrentState();
                return;
        }
    }

    public DispatchRunnable(PlayerBase playerBase) {
        this.kind = 17;
        // requireNonNull throws NullPointerException, so kind 17 always has a player to stop.
        Objects.requireNonNull(playerBase);
        this.target = playerBase;
    }

    public DispatchRunnable(InterstitialErrorHolder interstitialErrorHolder) {
        this.kind = 8;
        Objects.requireNonNull(interstitialErrorHolder);
        this.target = interstitialErrorHolder;
    }

    public DispatchRunnable(RewardedErrorHolder rewardedErrorHolder) {
        this.kind = 9;
        Objects.requireNonNull(rewardedErrorHolder);
        this.target = rewardedErrorHolder;
    }
}
