/*
 * Hosts the app's single drawer-and-navigation screen. On creation it restores the stored settings
 * and the saved account, builds the media player, wires edge-to-edge insets, starts a consent
 * update, initializes ads when allowed and fills the navigation drawer. Ad display passes through
 * one gate, canShowAds, which refreshAdState, updateAdViews, scheduleDelayedAd and the
 * interstitial methods all consult; when the gate closes, refreshAdState tears ads down and bumps
 * adRequestGeneration. New intents go to handleUpdateIntent (token-checked opening of a downloaded
 * update) and handleShareIntent (a shared link stored in NativeState). The lifecycle callbacks
 * pause and resume the banner and the runnables on _mainHandler, so that handler must be set in
 * onCreate before any of them runs.
 */
package com.selvalio.android

import app.dispatch.ActionClickListener
import app.dispatch.LayoutChangeListener as AdSpaceLayoutListener
import A2.ConsentUpdateTask
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome.Icon as Icons
import okhttp3.OkHttpClient
import okhttp3.Request
import B1.ValueSupplier
import C0.ConsentListener
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import C5.SignedConfigCallback
import C5.UpdateUrlBuilder
import C6.ConsentParams
import app.metrics.CallbackAdapter
import D0.ConsentFailureListener
import E0.IntentHelper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ads.ActivityRunnable
import app.ads.AdInitListener as AdsInitListener
import app.ads.DelayedTaskRunnable
import app.ads.ViewCallbacks as InsetsListener
import app.ads.FullScreenCallback as InterstitialDismissCallback
import app.ads.InterstitialLoadCallback
import app.ads.MessageHandler
import app.ads.NavItemClickListener
import I2.NoopClickListener
import I2.PlayerAnalyticsListener
import app.ads.InsetsListener as SystemBarsController
import app.transfer.DownloadState
import app.subtitle.ServerFilters
import K2.AppConfig
import app.settings.AppUtils
import app.settings.DateTime
import app.settings.DownloadRecord
import app.settings.GlobalUserApi
import app.settings.JsonHolder
import app.settings.Settings2
import app.settings.ServerStore
import K2.UserAccount
import K5.FirebaseAppRef
import L6.PlayerEventHandler
import L8.LanguageNames
import M2.BrowseState
import app.models.NativeState
import app.models.Server
import app.models.SettingsPayload
import app.models.StorageUser
import Q5.AnalyticsHolder
import app.download.EdgeInsets
import app.download.EdgeToEdgeController
import app.download.NavAnimOptions as EdgeToEdgeHost
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import V3.AdFormat
import V3.AdRequest
import V3.AdRequestBuilder
import W3.BannerAdView
import Z8.AccountTextFormatter as AccountText
import a9.FileDecryptor
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import c4.AdFlags
import c4.AdPreloader
import c4.AdsSettingManager
import c4.InitCallback
import c4.InitTask
import com.selvalio.android.core.common.JniHelper
import com.selvalio.android.core.common.System1
import com.selvalio.android.core.common.SystemDownload
import com.google.android.gms.internal.ads.N9
import com.google.android.gms.internal.ads.m9
import com.google.android.gms.internal.ads.rc
import com.google.android.gms.internal.consent_sdk.V0_2
import com.google.android.gms.internal.consent_sdk.X2_2
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import h4.AdExecutors
import h4.AdLogger
import androidx.appcompat.app.AlertDialog.Builder as AlertBuilder
import androidx.appcompat.app.AppCompatActivity
import interstitial.InterstitialAd as NotifyOutcome
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.Queue
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import com.mikepenz.iconics.IconicsDrawable as IconDrawable
import com.mikepenz.iconics.Iconics as IconLibrary

class MainActivity : AppCompatActivity(), EdgeToEdgeHost {
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Null until onCreate fetches it. Because null?.a() == true is false, canShowAds and
     * initializeMobileAds treat a missing instance as not ready.
     */
    var consentInformation: V0_2? = null
    var appBarConfiguration: AppBarConfiguration? = null
    lateinit var videoPlayer: ExoPlayer
    @JvmField
    var bannerAd: BannerAdView? = null
    @JvmField
    var interstitialAd: NotifyOutcome? = null
    @JvmField
    var systemBarsController: SystemBarsController? = null
    lateinit var _mainHandler: Handler
    /** _mainHandler as a field, under the name the Java runnables read; set with it. */
    @JvmField
    var mainHandler: Handler? = null
    @JvmField
    var adReady: Boolean? = null
    @JvmField
    var pendingAdId: Int? = null
    var adsAllowed = true
    lateinit var admobAdContainer: FrameLayout
    lateinit var adSpaceView: View
    /**
     * Consumed by requestNotificationPermission, which clears it only once the tasks screen is
     * current; on any other screen it stays set and is tried again at the next onPostResume.
     */
    @JvmField var notificationPermissionPending = false
    @JvmField
    var interstitialLoading = false
    /**
     * Incremented by refreshAdState each time ads are turned off. A load or dismiss callback
     * receives the value current when it was created, so a callback from an earlier request
     * carries a smaller number than this field.
     */
    @JvmField
    var adRequestGeneration = 0
    @JvmField
    var startupComplete = false
    /**
     * Wall-clock milliseconds of the last interstitial show. Starting at 0 means the 90-second gap
     * in showInterstitialAd is already passed for the first show.
     */
    var lastInterstitialShownAt: Long = 0
    /**
     * The controller that currently owns the light-status-bar setting; only it can release the
     * setting with a null value.
     */
    var resumedOwner: EdgeToEdgeController? = null
    @JvmField
    var lightStatusBar = false
    @JvmField
    var adShowing = false
    val httpClient = OkHttpClient()
    @JvmField
    val refreshIntervalMs = 60_000L

    /**
     * Posted in onResume and removed in onPause, so any pending post of it is dropped whenever the
     * activity leaves the foreground.
     */
    val periodicTaskRunnable = ActivityRunnable(this, 0)

    /**
     * Debounced by scheduleDelayedAd, and removed when refreshAdState turns ads off or the
     * activity is destroyed.
     */
    val delayedAdRunnable = ActivityRunnable(this, 2)

    /**
     * Set by the first initializeMobileAds call that passes its checks; compareAndSet makes sure
     * two concurrent callers cannot both start initialization.
     */
    val initializingAds = AtomicBoolean(false)

    companion object {
        const val firstMenuIdBase = 100
        const val secondMenuIdBase = 1000

        /** The default-argument mask (bit 1: the second argument, the action) of the showMessage(message) calls the Java callers make. */
        const val messageFlags = 2

        init {
            // Runs once, when the MainActivity class is first initialized, so the library is
            // loaded before any instance exists.
            System.loadLibrary("native-lib")
        }

        @JvmStatic
        fun isChineseRegion(): Boolean {
            // Two tests joined by or: a zh default language, or a default time zone whose current
            // offset is exactly 28800 s. getOffset returns milliseconds, so an offset of
            // 28,800,000 ms divided by 1000 matches, while 3,600,000 ms (one hour) gives 3600 and
            // only the language test can pass.
            val isChinese = Locale.getDefault().language == Locale("zh").language
            val tm = TimeZone.getDefault()
            return isChinese || (tm.getOffset(Date().time) / 1000) == 28800
        }

        /**
         * The placeholder ad links to the web page where the app store is not at hand (the same
         * region test that picks placeholder_cn), and to the store page elsewhere.
         */
        @JvmStatic
        fun preferWebLink(): Boolean = isChineseRegion()
    }

    fun canShowAds(): Boolean {
        // All three must hold. For example, with consent ready and an eligible account, ads stay
        // off until startupComplete is set to true.
        val consentReady = consentInformation?.a() == true
        val started = startupComplete
        val tokenElapsedAdequate = UserAccount.instance.isAdEligible()
        return consentReady && started && tokenElapsedAdequate
    }

    fun showAlertDialog(title: String, message: String?) {
        // Skipped once the activity is finishing, so a late callback cannot open a dialog on a
        // window that is going away.
        if (!isFinishing) {
            AlertBuilder(this).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
        }
    }

    /** showAlertDialog under the name the task and folder callbacks use. */
    fun showMessage(title: String, message: String?) = showAlertDialog(title, message)

    /**
     * Has the About screen, while its view exists, read the update download's state again (force:
     * also when it is not resumed, e.g. right after the download was cleared).
     */
    fun refreshUpdateStatus(force: Boolean) {
        // Returns quietly when the nav host is not present. Only AboutFragment children whose view
        // exists are refreshed, and without force they must also be resumed.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment ?: return
        for (fragment in navHost.childFragmentManager.fragments) {
            if (fragment is com.selvalio.android.ui.about.AboutFragment && fragment.view != null && (force || fragment.isResumed)) {
                fragment.refreshDownloadState()
            }
        }
    }

    /** The analytics instance, as the task screen reads it. */
    fun analytics(): FirebaseAnalytics = firebaseAnalytics

    fun initializeMobileAds() {
        val consentReady = consentInformation?.a() == true
        val tokenElapsedAdequate = UserAccount.instance.isAdEligible()
        val initializing = initializingAds.get()
        // The plain get() skips the atomic operation in the common case, and compareAndSet then
        // lets exactly one caller through. Consent readiness and account eligibility are checked
        // here as well, because this is also called from refreshAdState and onCreate without going
        // through canShowAds.
        if (consentReady && tokenElapsedAdequate && !initializing && initializingAds.compareAndSet(false, true)) {
            val initListener = AdsInitListener(this)
            val settingManager = AdsSettingManager.getInstance()
            // Under the manager's lock: if another initialization is running, this listener is
            // queued on it; if initialization already finished, the listener is completed at once
            // with the stored status; otherwise this call marks itself as the initializer and
            // queues its listener.
            synchronized(settingManager.lock) {
                if (settingManager.initializing) {
                    settingManager.listeners.add(initListener)
                    return
                }
                if (settingManager.initialized) {
                    initListener.onComplete(settingManager.initStatus())
                    return
                }
                settingManager.initializing = true
                settingManager.listeners.add(initListener)
            }
            synchronized(settingManager.settingLock) {
                try {
                    // A RemoteException from connecting or registering is logged only; the steps
                    // below still run.
                    settingManager.connect(this)
                    val service = settingManager.settingService
                    if (service != null) {
                        service.registerInitCallback(InitCallback(settingManager))
                        service.setAdapterCreator(rc())
                    }
                } catch (e: RemoteException) {
                    AdLogger.logWarning("MobileAdsSettingManager initialization failed", e)
                }
                m9.a(this)
                // Picks one of three routes for the actual start, based on flag reads:
                // AdExecutors.background with InitTask kind 1, AdExecutors.serial with InitTask
                // kind 0, or a direct call on the current thread. When neither of the N9 checks
                // passes, the direct call is used.
                if (N9.a.r() as Boolean && AdFlags.instance.flags.read(m9.Lc) as Boolean) {
                    AdLogger.logInfo("Initializing on bg thread")
                    AdExecutors.background.execute(InitTask(settingManager, 1))
                } else if (N9.b.r() as Boolean) {
                    if (AdFlags.instance.flags.read(m9.Lc) as Boolean) {
                        AdExecutors.serial.execute(InitTask(settingManager, 0))
                    } else {
                        AdLogger.logInfo("Initializing on calling thread")
                        settingManager.initializeOnCallingThread()
                    }
                } else {
                    AdLogger.logInfo("Initializing on calling thread")
                    settingManager.initializeOnCallingThread()
                }
                // One preloader each for interstitial, rewarded and app-open formats, created
                // while settingLock is still held.
                settingManager.interstitialPreloader = AdPreloader(this, AdFormat.INTERSTITIAL)
                settingManager.rewardedPreloader = AdPreloader(this, AdFormat.REWARDED)
                settingManager.appOpenPreloader = AdPreloader(this, AdFormat.APP_OPEN_AD)
            }
        }
    }

    fun disableAds() {
        // adsAllowed is a second gate that only updateAdViews reads, so banner space is hidden
        // even while canShowAds is true.
        adsAllowed = false
        updateAdViews()
    }

    fun scheduleDelayedAd() {
        if (!canShowAds()) return
        // Removing before posting debounces the step: three calls at 0, 100 and 200 ms produce a
        // single run at 500 ms.
        _mainHandler.removeCallbacks(delayedAdRunnable)
        _mainHandler.postDelayed(delayedAdRunnable, 300)
    }

    /**
     * The ad space changed width (its LayoutChangeListener, kind 2): the banner is sized again for
     * the new width by the delayed ad step.
     */
    fun onLayoutWidthChanged() = scheduleDelayedAd()

    fun refreshAdState() {
        val shouldShow = canShowAds()
        val controller = (application as MainApplication).appOpenAds
        // The app-open controller is touched only when its enabled flag differs from the gate.
        // Enabling starts a load; disabling bumps its generation and drops the loading flag, the
        // held ad and the request.
        if (controller != null && controller.enabled != shouldShow) {
            controller.enabled = shouldShow
            if (shouldShow) {
                controller.load()
            } else {
                controller.generation++
                controller.loading = false
                controller.currentAd = null
                controller.currentAdRequest = null
            }
        }
        // Turning ads off cancels the pending banner step, destroys and detaches the banner, and
        // resets every ad field.
        if (!shouldShow) {
            _mainHandler.removeCallbacks(delayedAdRunnable)
            val banner = bannerAd
            if (banner != null) {
                banner.destroy()
                admobAdContainer.removeView(banner)
            }
            bannerAd = null
            pendingAdId = null
            adShowing = false
            adReady = false
            adRequestGeneration++
            interstitialAd = null
            interstitialLoading = false
            updateAdViews()
            // The gate can be closed because consent or startupComplete is not ready yet while the
            // account is eligible; in that case ad initialization is attempted anyway so it is
            // done by the time the gate opens.
            if (UserAccount.instance.isAdEligible()) {
                initializeMobileAds()
                return
            }
        } else {
            updateAdViews()
            scheduleDelayedAd()
            // When ads are allowed, an interstitial is requested only if none is held or in
            // flight, which keeps a repeated refresh from starting a second load.
            if (interstitialAd == null && !interstitialLoading) {
                loadInterstitialAd()
            }
        }
    }

    override fun updateLightStatusBar(owner: EdgeToEdgeController, value: Boolean?) {
        // A non-null value always claims ownership; a null value releases only when it comes from
        // the current owner. Example: A sends true and becomes owner with lightStatusBar true; B
        // then sends null and is ignored; A sends null and both fields reset to null and false.
        if (value != null || resumedOwner == owner) {
            resumedOwner = if (value == null) null else owner
            val oldValue = lightStatusBar
            lightStatusBar = value == true
            // Bars and insets are re-applied only on a real change, which avoids a
            // requestApplyInsets on every resume.
            if (oldValue != lightStatusBar) {
                // Passes the ad space's current visibility so the controller keeps the bar padding
                // consistent with the banner area.
                systemBarsController?.update(findViewById<View>(R.id.ad_space).visibility == View.VISIBLE)
                val decor = window.decorView
                ViewCompat.requestApplyInsets(decor)
            }
        }
    }

    fun updateAdViews() {
        // The ad space is visible only when both gates pass; the controller is told the same value
        // so its insets follow the banner area.
        val visible = canShowAds() && adsAllowed
        findViewById<View>(R.id.ad_space).visibility = if (visible) View.VISIBLE else View.GONE
        systemBarsController?.update(visible)
        if (visible) {
            if (adReady == true) {
                findViewById<FrameLayout>(R.id.admob_ad_container).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.placeholder_image).visibility = View.GONE
            } else {
                findViewById<FrameLayout>(R.id.admob_ad_container).visibility = View.GONE
                findViewById<ImageView>(R.id.placeholder_image).visibility = View.VISIBLE
                // Same region test as isChineseRegion, choosing between the two placeholder
                // drawables.
                if (isChineseRegion()) {
                    findViewById<ImageView>(R.id.placeholder_image).setImageResource(R.drawable.placeholder_cn)
                } else {
                    findViewById<ImageView>(R.id.placeholder_image).setImageResource(R.drawable.placeholder)
                }
            }
        } else {
            findViewById<FrameLayout>(R.id.admob_ad_container).visibility = View.GONE
            findViewById<ImageView>(R.id.placeholder_image).visibility = View.GONE
        }
    }

    fun loadInterstitialAd() {
        if (canShowAds() && !interstitialLoading && interstitialAd == null) {
            val adRequest = AdRequest(AdRequestBuilder(3))
            // The generation is captured before the async load, so the callback can be compared
            // against adRequestGeneration if refreshAdState runs while the request is in flight.
            val generation = adRequestGeneration
            // Set before load() so that a second call in the meantime fails the
            // !interstitialLoading check instead of sending a duplicate request.
            interstitialLoading = true
            val adUnitId = "ca-app-pub-0000000000000000/0000000000"
            NotifyOutcome.load(this, adUnitId, adRequest, InterstitialLoadCallback(this, generation))
        }
    }

    fun showInterstitialAd() {
        if (!canShowAds()) return
        // With no ad held, this only starts a load (or logs that one is already running); nothing
        // is shown on this call.
        if (interstitialAd == null) {
            if (!interstitialLoading) {
                Log.d("MainActivity", "admobInterstitialAd load again.")
                loadInterstitialAd()
            } else {
                Log.d("MainActivity", "admobInterstitialAd wasn't ready yet.")
            }
            return
        }
        val elapsed = Date().time - lastInterstitialShownAt
        // At most one show every 90,000 ms. Example: a show at t and a call at t + 30,000 logs
        // "time left 60000ms" and returns.
        if (elapsed < 90000L) {
            Log.d("MainActivity", "admobInterstitialAd skipped, time left ${90000L - elapsed}ms")
            return
        }
        // Stamped before show(), so the 90-second window restarts even if the show itself does not
        // happen.
        lastInterstitialShownAt = Date().time
        val ad = interstitialAd ?: return
        val generation = adRequestGeneration
        // The dismiss callback gets the current generation and the ad it belongs to.
        val dismissCallback = InterstitialDismissCallback(generation, this, ad)
        try {
            ad.setFullScreenContentCallback(dismissCallback)
        } catch (e: RemoteException) {
            AdLogger.logError("#007 Could not call remote method.", e)
        }
        ad.show(this)
    }

    fun handleUpdateIntent(intent: Intent) {
        if (intent.action != "com.selvalio.android.action.OPEN_DOWNLOADED_UPDATE") return
        val token = intent.getStringExtra("com.selvalio.android.extra.OPEN_UPDATE_TOKEN")
        // Action and extra are cleared on the intent object itself, so the same intent read again
        // later, for example through getIntent after recreation, does not open the update a second
        // time.
        intent.action = null
        intent.removeExtra("com.selvalio.android.extra.OPEN_UPDATE_TOKEN")
        synchronized(DownloadRecord.INSTANCE) {
            // The token must match DownloadRecord.openToken, and it is cleared under the same
            // lock, so each token opens the downloaded APK at most once; a missing or stale token
            // returns without opening anything.
            if (token == null || !token.equals(DownloadRecord.openToken)) return
            DownloadRecord.openToken = null
        }
        DownloadRecord.openDownloadedApk(this)
    }

    fun handleShareIntent() {
        // Reads the activity's current intent, not a parameter, so onNewIntent must call setIntent
        // first. The order of checks is intent data first, then plain-text EXTRA_TEXT, then a
        // bittorrent stream extra.
        if (intent.action == "android.intent.action.SEND" || intent.action == "android.intent.action.VIEW") {
            Log.i("MainActivity", "intent.action = " + intent.action)
            if (intent.data != null) {
                val data = intent.data
                Log.i("MainActivity", "intent.data = $data")
                NativeState.instance.pendingUrl = data.toString()
                return
            }
            if (intent.type == "text/plain") {
                val text = intent.getStringExtra("android.intent.extra.TEXT")
                if (text != null) {
                    NativeState.instance.pendingUrl = text
                    return
                }
            } else if (intent.type == "application/x-bittorrent" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val extra = IntentHelper.streamExtra(intent)
                val uri = if (extra is Uri) extra else null
                if (uri != null) {
                    NativeState.instance.pendingUrl = uri.toString()
                }
            }
        }
    }

    fun requestNotificationPermission() {
        // Runs only while the activity is at least RESUMED and a request is pending; otherwise the
        // flag stays set for a later call.
        if (!notificationPermissionPending || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        val currentDestination = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentBackStackEntry
        // Only the tasks screen asks for the permission. On any other destination the method
        // returns before clearing the flag.
        if (currentDestination == null || currentDestination.destination.id != R.id.menu_tasks) return
        val permissionDenied = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        // The permission is requested only when it is missing on API 33+ and either
        // scheduleEnabled or autoBackup is on.
        val showPermissionRequest = when {
            !permissionDenied -> false
            Settings2.instance.scheduleEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> true
            Settings2.instance.autoBackup && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> true
            else -> false
        }
        // Cleared whether or not a request follows, so a user who denies is not asked again until
        // the flag is set again.
        notificationPermissionPending = false
        if (showPermissionRequest && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            // The request code must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 16964)
        }
    }

    fun setupNavigationDrawer() {
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        val headerView = navigationView.getHeaderView(0)
        val icon = headerView.findViewById<ImageView>(R.id.imageView)
        // A signed-out user sees the header icon in grayscale: setSaturation(0f) drops all color.
        if (UserAccount.instance.isSignedOut()) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            icon.colorFilter = ColorMatrixColorFilter(matrix)
        } else {
            icon.colorFilter = null
        }
        // The header's five clickable views share NavItemClickListener and differ only by kinds 0
        // to 4.
        headerView.findViewById<ImageView>(R.id.imageView).setOnClickListener(
            NavItemClickListener(
                navigationView,
                this,
                0
            )
        )
        headerView.findViewById<TextView>(R.id.username).visibility =
            if (UserAccount.instance.isSignedOut()) View.VISIBLE else View.GONE
        headerView.findViewById<TextView>(R.id.username)
            .setOnClickListener(NavItemClickListener(navigationView, this, 1))
        headerView.findViewById<TextView>(R.id.email).visibility =
            if (UserAccount.instance.isSignedOut()) View.GONE else View.VISIBLE
        val userInfo = UserAccount.instance.profile
        val hintText = userInfo?.email ?: getString(R.string.email_hint)
        headerView.findViewById<TextView>(R.id.email).text = hintText
        headerView.findViewById<TextView>(R.id.email)
            .setOnClickListener(NavItemClickListener(navigationView, this, 2))
        val expanded = UserAccount.instance.isSignedOut()
        headerView.findViewById<TextView>(R.id.language).visibility =
            if (expanded) View.GONE else View.VISIBLE
        headerView.findViewById<TextView>(R.id.language).lineHeight
        headerView.findViewById<TextView>(R.id.language).text =
            LanguageNames.current(this)
        headerView.findViewById<TextView>(R.id.language)
            .setOnClickListener(NavItemClickListener(navigationView, this, 3))
        headerView.findViewById<TextView>(R.id.signed_out_info).visibility =
            if (UserAccount.instance.isSignedOut()) View.GONE else View.VISIBLE
        headerView.findViewById<TextView>(R.id.signed_out_info).lineHeight
        headerView.findViewById<TextView>(R.id.signed_out_info).text =
            AccountText.signedOutInfo(this)
        headerView.findViewById<TextView>(R.id.signed_out_info)
            .setOnClickListener(NavItemClickListener(navigationView, this, 4))
        // Whether the tasks item can show a checked state comes from AppConfig.
        val tasksMenuItem = navigationView.menu.findItem(R.id.menu_tasks)
        tasksMenuItem.isCheckable = AppConfig.instance.menuCheckable
        // Each submenu is cleared before it is rebuilt, so calling this again after the server
        // list changes does not duplicate items.
        navigationView.menu.findItem(R.id.menu_bittorrent).subMenu?.clear()
        for (entry in Settings2.instance.items.withIndex()) {
            val server = entry.value as Server
            if (ServerFilters.isBitTorrentServer(server)) {
                // Item IDs are base plus the index in the full server list, so they map back to
                // Settings2.instance.servers: the server at index 2 gets 102 here or 1002 below.
                // The two ranges stay apart only while there are fewer than 900 servers.
                val s = navigationView.menu.findItem(R.id.menu_bittorrent).subMenu?.add(
                    R.id.menu_bittorrent_group, firstMenuIdBase + entry.index, 0, server.name
                )
                s?.setIcon(IconDrawable(this, Icons.faw_link))
                s?.isCheckable = true
            }
        }
        navigationView.menu.findItem(R.id.menu_emule).subMenu?.clear()
        for (entry in Settings2.instance.items.withIndex()) {
            val server = entry.value as Server
            if (ServerFilters.isEmuleServer(server)) {
                val s = navigationView.menu.findItem(R.id.menu_emule).subMenu?.add(
                    R.id.menu_emule_group, secondMenuIdBase + entry.index, 0, server.name
                )
                s?.setIcon(IconDrawable(this, Icons.faw_link))
                s?.isCheckable = true
            }
        }
        // Set last, so this listener replaces any item-selected listener attached earlier in
        // onCreate.
        navigationView.setNavigationItemSelectedListener(CallbackAdapter(this, 6, navigationView))
    }

    fun verifyToken() {
        // Skipped when signed out, or when the native helper has no positive user id or an empty
        // token; the request itself sends an empty JSON body.
        if (UserAccount.instance.isSignedOut()) return
        if (JniHelper.instance.userId <= 0 || (JniHelper.instance.token.isEmpty())) return
        val jObj = JSONObject()
        GlobalUserApi.instance.post(
            "android/verify_token",
            jObj,
            MessageHandler(this),
            MessageHandler(GlobalUserApi.instance, this)
        )
    }

    fun requestSignedConfig(fromBgTask: Boolean) {
        try {
            // SUPPORTED_ABIS is ordered by preference, so index 0 is the device's preferred ABI.
            val supportedABI = Build.SUPPORTED_ABIS[0]
            val identifier = System1.identifier()
            val url = UpdateUrlBuilder.forAbi(supportedABI, identifier)
            val requestBuilder = Request.Builder()
            requestBuilder.url(url)
            val request = requestBuilder.build()
            // The call runs asynchronously through the Firebase performance wrapper; fromBgTask is
            // handed to SignedConfigCallback along with this activity.
            FirebasePerfOkHttpClient.enqueue(httpClient.newCall(request), SignedConfigCallback(this, fromBgTask))
        } catch (ex: RuntimeException) {
            ex.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val browseState = BrowseState.instance
        // A fresh launch clears the browse path and entries. A recreation with saved state keeps
        // them for the restored screens.
        if (savedInstanceState == null) {
            browseState.path = ""
            browseState.entries.clear()
        }
        super.onCreate(savedInstanceState)
        // Content is drawn behind the system bars; insets are then applied by the InsetsListener
        // and systemBarsController set up below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val targetWindow = window
        val targetView = targetWindow.decorView
        val insetsController = WindowInsetsControllerCompat(targetWindow, targetView)
        insetsController.isAppearanceLightStatusBars = false
        insetsController.isAppearanceLightNavigationBars = true

        // Load the stored settings; every value missing from the file keeps its default.
        val settingsRecord = AppUtils.loadSettings(this, "settings")
        if (settingsRecord != null) {
            val settingsText = String(settingsRecord.content, Charset.forName("UTF-8"))
            // kotlinx.serialization errors extend IllegalArgumentException, so malformed JSON
            // yields null and the stored file is ignored.
            val payload: SettingsPayload? = try {
                JsonHolder.json.decodeFromString(SettingsPayload.serializer(), settingsText)
            } catch (e: IllegalArgumentException) {
                null
            }
            if (payload != null) {
                val defaults = Settings2()
                val loaded = Settings2()
                loaded.uuid = payload.uuid ?: defaults.uuid
                loaded.token = payload.token ?: defaults.token
                loaded.items = payload.items ?: defaults.items
                loaded.listenPort = payload.listenPort ?: defaults.listenPort
                loaded.selectedIndex = payload.selectedIndex ?: defaults.selectedIndex
                loaded.hasSelection = payload.hasSelection ?: defaults.hasSelection
                loaded.downloadLimit = payload.downloadLimit ?: defaults.downloadLimit
                loaded.maxDownloads = payload.maxDownloads ?: defaults.maxDownloads
                loaded.uploadLimit = payload.uploadLimit ?: defaults.uploadLimit
                loaded.wifiOnly = payload.wifiOnly ?: defaults.wifiOnly
                loaded.lastUpdateTime = payload.lastUpdateTime ?: defaults.lastUpdateTime
                loaded.maxUploads = payload.maxUploads ?: defaults.maxUploads
                loaded.dhtEnabled = payload.dhtEnabled ?: defaults.dhtEnabled
                loaded.startTime = payload.startTime ?: defaults.startTime
                loaded.priority = payload.priority ?: defaults.priority
                loaded.maxConnections = payload.maxConnections ?: defaults.maxConnections
                loaded.totalBytes = payload.totalBytes ?: defaults.totalBytes
                loaded.fileLogging = payload.fileLogging ?: defaults.fileLogging
                loaded.rememberPath = payload.rememberPath ?: defaults.rememberPath
                loaded.webPort = payload.webPort ?: defaults.webPort
                loaded.encryptEnabled = payload.encryptEnabled ?: defaults.encryptEnabled
                loaded.mobileData = payload.mobileData ?: defaults.mobileData
                loaded.sortOrder = payload.sortOrder ?: defaults.sortOrder
                loaded.sslEnabled = payload.sslEnabled ?: defaults.sslEnabled
                loaded.lockEnabled = payload.lockEnabled ?: defaults.lockEnabled
                loaded.scheduleEnabled = payload.scheduleEnabled ?: defaults.scheduleEnabled
                loaded.autoBackup = payload.autoBackup ?: defaults.autoBackup
                loaded.notificationsEnabled = payload.notificationsEnabled ?: defaults.notificationsEnabled
                loaded.maxActiveTorrents = payload.maxActiveTorrents ?: defaults.maxActiveTorrents
                loaded.downloadMode = payload.downloadMode ?: defaults.downloadMode
                loaded.retryDelay = payload.retryDelay ?: defaults.retryDelay
                loaded.viewMode = payload.viewMode ?: defaults.viewMode
                loaded.logLevel = payload.logLevel ?: defaults.logLevel
                loaded.theme = payload.theme ?: defaults.theme
                loaded.autoUpdate = payload.autoUpdate ?: defaults.autoUpdate
                loaded.notifyOnComplete = payload.notifyOnComplete ?: defaults.notifyOnComplete
                loaded.proxyHost = payload.proxyHost ?: defaults.proxyHost
                loaded.useProxy = payload.useProxy ?: defaults.useProxy
                loaded.proxyUser = payload.proxyUser ?: defaults.proxyUser
                loaded.proxyPassword = payload.proxyPassword ?: defaults.proxyPassword
                loaded.rememberLogin = payload.rememberLogin ?: defaults.rememberLogin
                loaded.localPath = payload.localPath ?: defaults.localPath
                loaded.queueLimit = payload.queueLimit ?: defaults.queueLimit
                loaded.language = payload.language ?: defaults.language
                loaded.cookies = payload.cookies ?: defaults.cookies
                loaded.timeoutSeconds = payload.timeoutSeconds ?: defaults.timeoutSeconds
                loaded.allowCellular = payload.allowCellular ?: defaults.allowCellular
                loaded.httpPort = payload.httpPort ?: defaults.httpPort
                loaded.defaultUser = payload.defaultUser ?: defaults.defaultUser
                loaded.defaultName = payload.defaultName ?: defaults.defaultName
                loaded.followRedirects = payload.followRedirects ?: defaults.followRedirects
                loaded.showNotification = payload.showNotification ?: defaults.showNotification
                loaded.trackerEnabled = payload.trackerEnabled ?: defaults.trackerEnabled
                loaded.ipFilterEnabled = payload.ipFilterEnabled ?: defaults.ipFilterEnabled
                loaded.remoteHost = payload.remoteHost ?: defaults.remoteHost
                loaded.keepAlive = payload.keepAlive ?: defaults.keepAlive
                loaded.verifySsl = payload.verifySsl ?: defaults.verifySsl
                loaded.remotePath = payload.remotePath ?: defaults.remotePath
                loaded.smartMode = payload.smartMode ?: defaults.smartMode
                loaded.resumeOnStart = payload.resumeOnStart ?: defaults.resumeOnStart
                loaded.blockSize = payload.blockSize ?: defaults.blockSize
                loaded.maxFileSize = payload.maxFileSize ?: defaults.maxFileSize
                loaded.pageSize = payload.pageSize ?: defaults.pageSize
                loaded.historySize = payload.historySize ?: defaults.historySize
                loaded.retryCount = payload.retryCount ?: defaults.retryCount
                loaded.historyEnabled = payload.historyEnabled ?: defaults.historyEnabled
                val appearance = payload.config
                loaded.config = if (appearance != null) appearance else defaults.config
                // Both singletons now point to the same object, so a change made through one is
                // seen through the other.
                Settings2.instance = loaded
                ServerStore.instance = loaded
            }
        }
        // Called whether or not a payload was decoded, so with a missing or unreadable file it
        // runs on the default instance.
        Settings2.instance.save(this)

        val account = UserAccount.instance
        val userRecord = AppUtils.loadSettings(this, "user")
        val userInfo: Pair<StorageUser, DateTime?>? = if (userRecord != null) {
            // runCatching covers decryption, the null assertion on its result and JSON decoding;
            // any failure leaves userInfo null.
            val decoded = runCatching {
                val decrypted = FileDecryptor().decrypt(userRecord.content, "USER_DATA_PASSWORD".toCharArray())!!
                val userText = String(decrypted, Charset.forName("UTF-8"))
                JsonHolder.json.decodeFromString(StorageUser.serializer(), userText)
            }
            if (decoded.isSuccess) {
                val user = decoded.getOrThrow()
                val savedAt = userRecord.updatedAt
                // An unparseable or missing save time gives null while the decoded user is still
                // kept.
                val savedTime: DateTime? = if (savedAt != null) {
                    try {
                        val time = ZonedDateTime.parse(savedAt, DateTime.FORMATTER)
                        val dateTime = DateTime()
                        dateTime.dateTime = time
                        dateTime
                    } catch (e: DateTimeParseException) {
                        null
                    }
                } else {
                    null
                }
                Pair(user, savedTime)
            } else {
                null
            }
        } else {
            null
        }
        // The account fields are overwritten only when the stored user decoded; otherwise
        // UserAccount keeps its current values.
        if (userInfo != null) {
            val user = userInfo.first
            account.accountId = user.config
            account.sessionToken = user.deviceToken
            account.accountName = user.userCardServer
            account.profile = user.profile
            account.accountStatus = user.userSubscriber
            account.accountOptions = user.userLevel
        }

        val renderersFactory = DefaultRenderersFactory(this)
        renderersFactory.setExtensionRendererMode(1)
        val valueSupplier = ValueSupplier(17)
        val eventHandler = PlayerEventHandler(10, valueSupplier)
        val playerBuilder = ExoPlayer.Builder(this, renderersFactory)
        val player = playerBuilder.build()
        val analyticsListener = PlayerAnalyticsListener(eventHandler)
        val analyticsCollector = player.analyticsCollector
        // The analytics listener wraps PlayerEventHandler, so player events reach it; the player
        // is released in onDestroy.
        analyticsCollector.addListener(analyticsListener)
        videoPlayer = player
        // Runs before setContentView because it only reads the intent and stores a string in
        // NativeState.
        handleShareIntent()
        setContentView(R.layout.activity_main)
        val drawerNav = findViewById<DrawerLayout>(R.id.drawer_layout)
        val appBarLayout = findViewById<View>(R.id.app_bar_layout)
        val navHost = findViewById<View>(R.id.nav_host_fragment)
        val adSpace = findViewById<View>(R.id.ad_space)
        val affixedNav = findViewById<NavigationView>(R.id.nav_view)
        val paddingV1 = A1_2.q(appBarLayout)
        val paddingV2 = A1_2.q(navHost)
        val paddingV3 = A1_2.q(adSpace)
        val paddingV4 = A1_2.q(affixedNav)
        // The two holders are shared by systemBarsController and the insets listener, so the
        // listener's latest values are seen by the controller.
        val insets0_A = Ref.ObjectRef<EdgeInsets>()
        insets0_A.element = EdgeInsets()
        val insets0_B = Ref.ObjectRef<EdgeInsets>()
        insets0_B.element = EdgeInsets()
        systemBarsController =
            SystemBarsController(
                insets0_A,
                insets0_B, this, appBarLayout, paddingV1, navHost,
                paddingV2, adSpace, paddingV3, affixedNav, paddingV4
            )
        ViewCompat.setOnApplyWindowInsetsListener(
            drawerNav,
            InsetsListener(insets0_A, insets0_B, this, adSpace, 0)
        )
        // Requests a first insets pass, so padding is applied without waiting for a system change.
        ViewCompat.requestApplyInsets(drawerNav)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Both handler fields get the same main-looper Handler. _mainHandler is lateinit and is
        // read by scheduleDelayedAd, refreshAdState, onPause, onResume and onDestroy, so none of
        // them may run before this line.
        val mainHandler_ = Handler(Looper.getMainLooper())
        this._mainHandler = mainHandler_
        this.mainHandler = mainHandler_
        val appContext = applicationContext
        IconLibrary.init(appContext)
        JniHelper.instance.attach(this)
        DownloadRecord.restoreDownloadState(this)
        // Double-checked locking: the holder is filled at most once, even if two threads race
        // here.
        if (AnalyticsHolder.instance == null) {
            synchronized(AnalyticsHolder.lock) {
                if (AnalyticsHolder.instance == null) {
                    val firebaseApp = FirebaseAppRef.getDefault()
                    firebaseApp.checkNotDeleted()
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(firebaseApp.context)
                }
            }
        }
        firebaseAnalytics = AnalyticsHolder.instance!!
        val analytics = firebaseAnalytics
        val userId = System1.identifier()
        analytics.setUserId(userId)
        // Hidden first; updateAdViews decides its visibility.
        findViewById<ImageView>(R.id.placeholder_image).visibility = View.GONE
        findViewById<ImageView>(R.id.placeholder_image).setOnClickListener(
            ActionClickListener(
                5, this
            )
        )
        admobAdContainer = findViewById<FrameLayout>(R.id.admob_ad_container)
        adSpaceView = findViewById<View>(R.id.ad_space)
        adSpaceView.addOnLayoutChangeListener(AdSpaceLayoutListener(2, this))
        // consentInformation is still null here, so canShowAds is false and this first pass hides
        // the ad space and both its children.
        updateAdViews()
        val cInfo = X2_2.p(this).d()
        consentInformation = cInfo
        val cParams = ConsentParams(3)
        val cOnLoadSuccess = ConsentListener(this, 3)
        val cOnLoadError = ConsentFailureListener(29)
        // Under the lock held in cInfo.c, cInfo.e is set; a current timestamp is queued before the
        // update task is executed with the success and failure listeners.
        synchronized(cInfo.c) {
            cInfo.e = true
        }
        @Suppress("UNCHECKED_CAST")
        (cInfo.d.f.get() as Queue<Long>).add(System.currentTimeMillis())
        val consentClient = cInfo.b
        val updateTask = ConsentUpdateTask(consentClient, this, cParams, cOnLoadSuccess, cOnLoadError, 5, false)
        (consentClient.c as com.google.android.gms.internal.consent_sdk.B_2).execute(updateTask)
        // When a() already returns true at this point, ad initialization starts right away instead
        // of waiting.
        if (consentInformation!!.a()) {
            initializeMobileAds()
        }
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)
        navView.menu.findItem(R.id.menu_tasks)
            .setIcon(IconDrawable(this, Icons.faw_tasks))
        navView.menu.findItem(R.id.menu_search)
            .setIcon(IconDrawable(this, Icons.faw_rss))
        navView.menu.findItem(R.id.menu_links)
            .setIcon(IconDrawable(this, Icons.faw_link))
        navView.menu.findItem(R.id.menu_settings)
            .setIcon(IconDrawable(this, Icons.faw_cog))
        navView.menu.findItem(R.id.menu_log)
            .setIcon(IconDrawable(this, Icons.faw_list))
        navView.menu.findItem(R.id.menu_account)
            .setIcon(IconDrawable(this, Icons.faw_address_card))
        val navCtrl = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Only the tasks screen is top-level, so the toolbar shows the drawer button there and an
        // Up arrow on every other destination.
        val topLevelDestinations = HashSet<Int>().also {
            it.addAll(setOf(R.id.menu_tasks))
        }
        // The fallback listener runs when Up navigation cannot be handled by the nav controller.
        val appBarC = AppBarConfiguration.Builder(topLevelDestinations).setOpenableLayout(drawerLayout).setFallbackOnNavigateUpListener(NoopClickListener()).build()
        appBarConfiguration = appBarC
        NavigationUI.setupActionBarWithNavController(this, navCtrl, appBarC)
        NavigationUI.setupWithNavController(navView, navCtrl)
        navView.setNavigationItemSelectedListener(CallbackAdapter(navCtrl, 3, navView))
        handleUpdateIntent(intent)
        val curTime = Calendar.getInstance().time.time / 1000
        val settings = Settings2.instance
        val lastCheck = settings.lastUpdateTime
        // curTime is in seconds, so 86400 is one day. Example: last check at 1,000 and now 50,000
        // gives 50,000 < 87,400, so no request. The time is saved before the request, so a failed
        // request is not retried until the next day.
        if (lastCheck == 0L || curTime >= lastCheck + 86400) {
            settings.lastUpdateTime = curTime
            settings.save(this)
            requestSignedConfig(false)
        }
        setupNavigationDrawer()
        // FLAG_KEEP_SCREEN_ON follows Settings2.instance.rememberLogin and is applied to the
        // activity JniHelper holds, which was attached above.
        val keepScreenOn = Settings2.instance.rememberLogin
        JniHelper.instance.activity?.let { mainActivity ->
            if (keepScreenOn) {
                mainActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                mainActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    override fun onDestroy() {
        // Only the delayed ad step is removed here; the periodic runnable was already removed in
        // onPause.
        _mainHandler.removeCallbacks(delayedAdRunnable)
        bannerAd?.destroy()
        val player = videoPlayer
        player.release()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The update intent is handled before setIntent; setIntent must come before
        // handleShareIntent, which reads this.intent.
        handleUpdateIntent(intent)
        setIntent(intent)
        handleShareIntent()
    }

    override fun onPause() {
        super.onPause()
        // The banner and the periodic runnable stop together and are restarted in onResume.
        bannerAd?.pause()
        _mainHandler.removeCallbacks(periodicTaskRunnable)
    }

    override fun onPostResume() {
        super.onPostResume()
        // Called after resume so that requestNotificationPermission's RESUMED check can pass.
        requestNotificationPermission()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 16964) {
            // On a grant, the download notification is refreshed only if the tracked download has
            // already finished.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (SystemDownload.getDownloadProgress(DownloadRecord.downloadId).state == DownloadState.Finished) {
                    DownloadRecord.notifyDownloadState(this, false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        bannerAd?.resume()
        // The periodic runnable is posted at once on every resume, and the account token is
        // checked again.
        _mainHandler.post(periodicTaskRunnable)
        verifyToken()
    }
}
