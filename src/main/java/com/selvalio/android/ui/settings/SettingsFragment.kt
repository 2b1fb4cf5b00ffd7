/*
 * Shows the settings screen: the fragment inflates one layout, checks that every required child
 * view exists, and keeps the needed ones in a SettingsBinding2 that lives from onCreateView until
 * onDestroyView. onViewCreated attaches numbered switch, click and spinner listeners, sets each
 * spinner from its stored value, and then calls updateViews. updateViews rewrites every label,
 * switch and enabled state from Settings2.instance, RepeaterClient's connection state, JniHelper's
 * states and the directory sizes that EventHandler returns. The listener classes receive this
 * fragment and can reach it through aliases such as refreshUi, refreshIfAdded,
 * showNumberInputDialog and showConfirmDialog. While the fragment is resumed, refreshRunnable sits
 * on the main-thread handler, and onPause removes it.
 */
package com.selvalio.android.ui.settings

import androidx.appcompat.app.AlertDialog.Builder as AlertBuilder
import android.app.LocaleManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvalio.android.MainActivity
import com.selvalio.android.core.common.JniHelper
import com.selvalio.android.core.common.SystemDownload
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.gms.internal.play_billing.m0_2
import com.google.android.material.switchmaterial.SwitchMaterial
import com.mikepenz.iconics.view.IconicsImageView
import binding.ConnectionInputHolder
import binding.SettingsBinding2
import drawables.DrawableUtils
import androidx.fragment.app.Fragment
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome.Icon as Icons
import com.mikepenz.iconics.IconicsDrawable as IconDrawable
import listeners.ActionClickListener
import app.settings.listeners.ConnectionLimitSpinnerListener
import app.settings.listeners.ConnectionModeSpinnerListener
import app.settings.listeners.ConnectionTypeSpinnerListener
import app.settings.listeners.NumericSettingsClickListener
import app.settings.listeners.SettingsClickListener
import app.settings.listeners.SettingsDialogClickListener
import listeners.SwitchCheckedListener
import app.download.UILanguage
import app.models.ApiRequestMarker
import app.models.NativeState
import app.settings.ConnectionState
import app.settings.RepeaterClient.INSTANCE as RepeaterClient
import app.settings.Settings2
import app.settings.SettingsBackupManager
import spans.Spans
import app.ads.StringResolver
import tasks.DispatchRunnable
import app.transfer.EventHandler
import versions.VersionComparator
import androidx.viewbinding.ViewBindings as ViewBinder
import java.io.File

/**
 * The host must be a MainActivity, because onResume casts activity to MainActivity and that cast
 * throws ClassCastException under any other activity.
 */
class SettingsFragment : Fragment(), ApiRequestMarker {

    companion object {
        @JvmStatic
        fun isValidHttpUrl(url: String): Boolean {
            val trimmed = url.trim()
            // An empty or all-blank entry counts as valid, so the caller can accept a cleared
            // field without a scheme check.
            if (trimmed.isEmpty()) return true
            val scheme = Uri.parse(trimmed).normalizeScheme().scheme
            return scheme == "http" || scheme == "https"
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! in this class throws
     * NullPointerException outside that window.
     */
    @JvmField var binding: SettingsBinding2? = null
    /**
     * Created in onCreate. onResume and onPause use it, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainHandler: Handler
    @JvmField val refreshIntervalMs = 1000L
    /**
     * onResume posts this one instance and onPause removes it. Because both calls use the same
     * object, removeCallbacks matches exactly what was posted.
     */
    val refreshRunnable = DispatchRunnable(4, this)
    var needsRefresh = true
    /**
     * Stays null below API 33, and updateViews then treats the current language tag as empty.
     */
    var localeManager: LocaleManager? = null
    /**
     * Each option pairs the language tag that updateViews compares against with the label shown
     * for it.
     */
    var localeOptions: ArrayList<UILanguage> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to the main looper, so refreshRunnable always runs on the UI thread, which its
        // view updates need.
        mainHandler = Handler(Looper.getMainLooper())
        // The fragment passes itself both as lifecycle owner and as observer, so the observation
        // is tied to this fragment's lifecycle.
        NativeState.rssListeners.observe(this, this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Looked up by the service name "locale" on JniHelper's activity rather than on this
            // fragment's own context.
            localeManager = JniHelper.instance.activity?.getSystemService("locale") as LocaleManager
        }
        // The list is filled only while it is empty, so a second onCreate on the same instance
        // does not add duplicate entries.
        if (localeOptions.isEmpty()) {
            // The first entry uses the tag "auto", which the API 33+ lookup in updateViews does
            // not produce for a single-tag locale list. Its label uses the same string resource as
            // the fallback label in updateViews.
            localeOptions = arrayListOf(
                UILanguage("auto", StringResolver.getFormattedString(arrayOf(), 2132017848)),
                UILanguage("en", StringResolver.getFormattedString(arrayOf(), 2132017458) + " (English)"),
                UILanguage("zh-CN", StringResolver.getFormattedString(arrayOf(), 2132017461) + " (Simplified Chinese)"),
                UILanguage("zh-TW", StringResolver.getFormattedString(arrayOf(), 2132017462) + " (Traditional Chinese)"),
                UILanguage("ru", StringResolver.getFormattedString(arrayOf(), 2132017460) + " (Russian)"),
                UILanguage("ja", StringResolver.getFormattedString(arrayOf(), 2132017459) + " (Japanese)")
            )
        }
    }

    // Reports the first required child view that is missing from the inflated layout.
    private fun npe(id: Int, view: View): Nothing {
        // getResourceName turns the numeric id into its resource name, so the exception names the
        // missing view instead of a bare number.
        val resourceName = view.resources.getResourceName(id)
        // Declared to return Nothing, so it can sit after the elvis operator and the bound value
        // keeps a non-null type.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Attaching it here as well would add it twice.
        val view = inflater.inflate(2131558485, container, false)
        // Ids that are not stored in a val are only checked for presence, so a layout missing any
        // of them fails right here rather than on a later lookup.
        ViewBinder.findChildViewById<ConstraintLayout>(view, 2131362593) ?: npe(2131362593, view)
        ViewBinder.findChildViewById<ConstraintLayout>(view, 2131362594) ?: npe(2131362594, view)
        ViewBinder.findChildViewById<ConstraintLayout>(view, 2131362595) ?: npe(2131362595, view)
        ViewBinder.findChildViewById<ConstraintLayout>(view, 2131362596) ?: npe(2131362596, view)
        ViewBinder.findChildViewById<ConstraintLayout>(view, 2131362597) ?: npe(2131362597, view)
        ViewBinder.findChildViewById<ConstraintLayout>(view, 2131362598) ?: npe(2131362598, view)
        val offlineLoginButton = ViewBinder.findChildViewById<Button>(view, 2131362599) ?: npe(2131362599, view)
        ViewBinder.findChildViewById<ConstraintLayout>(view, 2131362600) ?: npe(2131362600, view)
        val offlineStatusText = ViewBinder.findChildViewById<TextView>(view, 2131362601) ?: npe(2131362601, view)
        ViewBinder.findChildViewById<ConstraintLayout>(view, 2131362602) ?: npe(2131362602, view)
        ViewBinder.findChildViewById<ConstraintLayout>(view, 2131362603) ?: npe(2131362603, view)
        ViewBinder.findChildViewById<CardView>(view, 2131362604) ?: npe(2131362604, view)
        val localPathButton = ViewBinder.findChildViewById<Button>(view, 2131362605) ?: npe(2131362605, view)
        ViewBinder.findChildViewById<ConstraintLayout>(view, 2131362606) ?: npe(2131362606, view)
        val portStatusText = ViewBinder.findChildViewById<TextView>(view, 2131362607) ?: npe(2131362607, view)
        ViewBinder.findChildViewById<TextView>(view, 2131362608) ?: npe(2131362608, view)
        val connectionTypeSpinner = ViewBinder.findChildViewById<Spinner>(view, 2131362609) ?: npe(2131362609, view)
        ViewBinder.findChildViewById<TextView>(view, 2131362610) ?: npe(2131362610, view)
        val timeoutButton = ViewBinder.findChildViewById<Button>(view, 2131362611) ?: npe(2131362611, view)
        ViewBinder.findChildViewById<ConstraintLayout>(view, 2131362612) ?: npe(2131362612, view)
        val cacheSizeText = ViewBinder.findChildViewById<TextView>(view, 2131362613) ?: npe(2131362613, view)
        ViewBinder.findChildViewById<TextView>(view, 2131362614) ?: npe(2131362614, view)
        ViewBinder.findChildViewById<Barrier>(view, 2131362615) ?: npe(2131362615, view)
        val lockSwitch = ViewBinder.findChildViewById<SwitchMaterial>(view, 2131362616) ?: npe(2131362616, view)
        val ipv6StatusText = ViewBinder.findChildViewById<TextView>(view, 2131362617) ?: npe(2131362617, view)
        val mobileDataLimitButton = ViewBinder.findChildViewById<Button>(view, 2131362618) ?: npe(2131362618, view)
        val uploadLimitText = ViewBinder.findChildViewById<TextView>(view, 2131362619) ?: npe(2131362619, view)
        val autoUpdateSwitch = ViewBinder.findChildViewById<SwitchMaterial>(view, 2131362620) ?: npe(2131362620, view)
        val rememberPathSwitch = ViewBinder.findChildViewById<SwitchMaterial>(view, 2131362621) ?: npe(2131362621, view)
        val mobileDataSwitch = ViewBinder.findChildViewById<SwitchMaterial>(view, 2131362622) ?: npe(2131362622, view)
        val encryptSwitch = ViewBinder.findChildViewById<SwitchMaterial>(view, 2131362623) ?: npe(2131362623, view)
        val notifyOnCompleteSwitch = ViewBinder.findChildViewById<SwitchMaterial>(view, 2131362624) ?: npe(2131362624, view)
        val ipFilterSwitch = ViewBinder.findChildViewById<SwitchMaterial>(view, 2131362625) ?: npe(2131362625, view)
        ViewBinder.findChildViewById<CardView>(view, 2131362626) ?: npe(2131362626, view)
        ViewBinder.findChildViewById<TextView>(view, 2131362627) ?: npe(2131362627, view)
        val connectionLimitSpinner = ViewBinder.findChildViewById<Spinner>(view, 2131362628) ?: npe(2131362628, view)
        ViewBinder.findChildViewById<TextView>(view, 2131362629) ?: npe(2131362629, view)
        ViewBinder.findChildViewById<TextView>(view, 2131362630) ?: npe(2131362630, view)
        val themeButton = ViewBinder.findChildViewById<ConstraintLayout>(view, 2131362631) ?: npe(2131362631, view)
        val autoUpdateButton = ViewBinder.findChildViewById<Button>(view, 2131362632) ?: npe(2131362632, view)
        val maxActiveText = ViewBinder.findChildViewById<TextView>(view, 2131362633) ?: npe(2131362633, view)
        val scheduleSwitch = ViewBinder.findChildViewById<SwitchMaterial>(view, 2131362634) ?: npe(2131362634, view)
        val autoBackupSwitch = ViewBinder.findChildViewById<SwitchMaterial>(view, 2131362635) ?: npe(2131362635, view)
        ViewBinder.findChildViewById<CardView>(view, 2131362636) ?: npe(2131362636, view)
        val rememberLoginSwitch = ViewBinder.findChildViewById<SwitchMaterial>(view, 2131362637) ?: npe(2131362637, view)
        ViewBinder.findChildViewById<TextView>(view, 2131362638) ?: npe(2131362638, view)
        val connectionModeSpinner = ViewBinder.findChildViewById<Spinner>(view, 2131362639) ?: npe(2131362639, view)
        ViewBinder.findChildViewById<TextView>(view, 2131362640) ?: npe(2131362640, view)
        ViewBinder.findChildViewById<TextView>(view, 2131362641) ?: npe(2131362641, view)
        ViewBinder.findChildViewById<Barrier>(view, 2131362642) ?: npe(2131362642, view)
        ViewBinder.findChildViewById<CardView>(view, 2131362643) ?: npe(2131362643, view)
        val logoutButton = ViewBinder.findChildViewById<IconicsImageView>(view, 2131362644) ?: npe(2131362644, view)
        val defaultNameText = ViewBinder.findChildViewById<TextView>(view, 2131362645) ?: npe(2131362645, view)
        val httpPortButton = ViewBinder.findChildViewById<Button>(view, 2131362646) ?: npe(2131362646, view)
        ViewBinder.findChildViewById<ConstraintLayout>(view, 2131362647) ?: npe(2131362647, view)
        val httpPortText = ViewBinder.findChildViewById<TextView>(view, 2131362648) ?: npe(2131362648, view)
        ViewBinder.findChildViewById<TextView>(view, 2131362649) ?: npe(2131362649, view)
        ViewBinder.findChildViewById<Barrier>(view, 2131362650) ?: npe(2131362650, view)
        val defaultUserButton = ViewBinder.findChildViewById<Button>(view, 2131362651) ?: npe(2131362651, view)
        ViewBinder.findChildViewById<ConstraintLayout>(view, 2131362652) ?: npe(2131362652, view)
        val defaultUserText = ViewBinder.findChildViewById<TextView>(view, 2131362653) ?: npe(2131362653, view)
        ViewBinder.findChildViewById<Barrier>(view, 2131362654) ?: npe(2131362654, view)
        val lockButton = ViewBinder.findChildViewById<Button>(view, 2131362655) ?: npe(2131362655, view)
        ViewBinder.findChildViewById<ConstraintLayout>(view, 2131362656) ?: npe(2131362656, view)
        val remoteFilesSizeText = ViewBinder.findChildViewById<TextView>(view, 2131362657) ?: npe(2131362657, view)
        ViewBinder.findChildViewById<TextView>(view, 2131362658) ?: npe(2131362658, view)
        ViewBinder.findChildViewById<TextView>(view, 2131362659) ?: npe(2131362659, view)
        ViewBinder.findChildViewById<CardView>(view, 2131362660) ?: npe(2131362660, view)
        val notificationsSwitch = ViewBinder.findChildViewById<SwitchMaterial>(view, 2131362661) ?: npe(2131362661, view)
        val seedTimeText = ViewBinder.findChildViewById<TextView>(view, 2131362662) ?: npe(2131362662, view)
        val downloadDirButton = ViewBinder.findChildViewById<Button>(view, 2131362663) ?: npe(2131362663, view)
        val retryDelayText = ViewBinder.findChildViewById<TextView>(view, 2131362664) ?: npe(2131362664, view)
        val updateButton = ViewBinder.findChildViewById<Button>(view, 2131362665) ?: npe(2131362665, view)
        val seedRatioText = ViewBinder.findChildViewById<TextView>(view, 2131362666) ?: npe(2131362666, view)
        val cacheClearButton = ViewBinder.findChildViewById<Button>(view, 2131362667) ?: npe(2131362667, view)
        ViewBinder.findChildViewById<CardView>(view, 2131362668) ?: npe(2131362668, view)
        val proxyButton = ViewBinder.findChildViewById<Button>(view, 2131362669) ?: npe(2131362669, view)
        ViewBinder.findChildViewById<TextView>(view, 2131362670) ?: npe(2131362670, view)
        val proxyHostButton = ViewBinder.findChildViewById<Button>(view, 2131362671) ?: npe(2131362671, view)
        ViewBinder.findChildViewById<Barrier>(view, 2131362672) ?: npe(2131362672, view)
        ViewBinder.findChildViewById<ConstraintLayout>(view, 2131362673) ?: npe(2131362673, view)
        val languageButton = ViewBinder.findChildViewById<Button>(view, 2131362674) ?: npe(2131362674, view)
        val languageText = ViewBinder.findChildViewById<TextView>(view, 2131362675) ?: npe(2131362675, view)
        ViewBinder.findChildViewById<TextView>(view, 2131362676) ?: npe(2131362676, view)
        ViewBinder.findChildViewById<TextView>(view, 2131362677) ?: npe(2131362677, view)
        val ipFilterButton = ViewBinder.findChildViewById<Button>(view, 2131362678) ?: npe(2131362678, view)
        val downloadLimitText = ViewBinder.findChildViewById<TextView>(view, 2131362679) ?: npe(2131362679, view)
        val sslSwitch = ViewBinder.findChildViewById<SwitchMaterial>(view, 2131362680) ?: npe(2131362680, view)
        val serverStatusText = ViewBinder.findChildViewById<TextView>(view, 2131362681) ?: npe(2131362681, view)
        val cookiesButton = ViewBinder.findChildViewById<Button>(view, 2131362682) ?: npe(2131362682, view)
        val vipFilesContainer = ViewBinder.findChildViewById<ConstraintLayout>(view, 2131362683) ?: npe(2131362683, view)
        val vipFilesSizeText = ViewBinder.findChildViewById<TextView>(view, 2131362684) ?: npe(2131362684, view)
        ViewBinder.findChildViewById<TextView>(view, 2131362685) ?: npe(2131362685, view)
        ViewBinder.findChildViewById<Barrier>(view, 2131362686) ?: npe(2131362686, view)
        val allowCellularSwitch = ViewBinder.findChildViewById<SwitchMaterial>(view, 2131362687) ?: npe(2131362687, view)

        // The arguments are positional, so this order must match SettingsBinding2's constructor
        // parameter by parameter. The root cast throws ClassCastException if the layout's top view
        // is not a ConstraintLayout.
        binding = SettingsBinding2(
            view as ConstraintLayout,
            offlineLoginButton,
            offlineStatusText,
            localPathButton,
            portStatusText,
            connectionTypeSpinner,
            timeoutButton,
            cacheSizeText,
            lockSwitch,
            ipv6StatusText,
            mobileDataLimitButton,
            uploadLimitText,
            autoUpdateSwitch,
            rememberPathSwitch,
            mobileDataSwitch,
            encryptSwitch,
            notifyOnCompleteSwitch,
            ipFilterSwitch,
            connectionLimitSpinner,
            themeButton,
            autoUpdateButton,
            maxActiveText,
            scheduleSwitch,
            autoBackupSwitch,
            rememberLoginSwitch,
            connectionModeSpinner,
            logoutButton,
            defaultNameText,
            httpPortButton,
            httpPortText,
            defaultUserButton,
            defaultUserText,
            lockButton,
            remoteFilesSizeText,
            notificationsSwitch,
            seedTimeText,
            downloadDirButton,
            retryDelayText,
            updateButton,
            seedRatioText,
            cacheClearButton,
            proxyButton,
            proxyHostButton,
            languageButton,
            languageText,
            ipFilterButton,
            downloadLimitText,
            sslSwitch,
            serverStatusText,
            cookiesButton,
            vipFilesContainer,
            vipFilesSizeText,
            allowCellularSwitch
        )
        // Returns the same root that was inflated above, now held by binding.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on, for example on the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).disableAds()
        // Posted with no delay, so the runnable first runs on the next main-loop pass after the
        // fragment resumes.
        mainHandler.post(refreshRunnable)
        (activity as MainActivity).firebaseAnalytics.logEvent("screen_view", Bundle().apply {
            putString("screen_name", "Settings")
            putString("screen_class", "Settings")
        })
    }

    override fun onPause() {
        super.onPause()
        // Removes only pending posts of refreshRunnable, so nothing queued runs while the fragment
        // is paused.
        mainHandler.removeCallbacks(refreshRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Within each listener class, the integer picks which action runs. Across the calls in
        // this class, each SwitchCheckedListener code from 0 to 12 and each SettingsClickListener
        // code from 0 to 17 is used exactly once, with 16 assigned in updateViews.
        binding!!.encryptSwitch.setOnCheckedChangeListener(SwitchCheckedListener(this, 7))
        binding!!.offlineLoginButton.setOnClickListener(SettingsClickListener(this, 3))
        binding!!.mobileDataSwitch.setOnCheckedChangeListener(SwitchCheckedListener(this, 4))
        binding!!.mobileDataLimitButton.setOnClickListener(SettingsClickListener(this, 11))
        binding!!.ipFilterSwitch.setOnCheckedChangeListener(SwitchCheckedListener(this, 5))
        binding!!.ipFilterButton.setOnClickListener(SettingsClickListener(this, 12))
        binding!!.rememberPathSwitch.setOnCheckedChangeListener(SwitchCheckedListener(this, 6))
        binding!!.localPathButton.setOnClickListener(SettingsClickListener(this, 13))
        binding!!.lockButton.setOnClickListener(SettingsClickListener(this, 14))
        binding!!.cookiesButton.setOnClickListener(SettingsClickListener(this, 15))
        binding!!.timeoutButton.setOnClickListener(SettingsClickListener(this, 17))
        binding!!.sslSwitch.setOnCheckedChangeListener(SwitchCheckedListener(this, 8))
        binding!!.lockSwitch.setOnCheckedChangeListener(SwitchCheckedListener(this, 9))
        binding!!.autoBackupSwitch.setOnCheckedChangeListener(SwitchCheckedListener(this, 10))
        binding!!.scheduleSwitch.setOnCheckedChangeListener(SwitchCheckedListener(this, 11))
        binding!!.notificationsSwitch.setOnCheckedChangeListener(SwitchCheckedListener(this, 12))
        binding!!.cacheClearButton.setOnClickListener(SettingsClickListener(this, 0))
        binding!!.downloadDirButton.setOnClickListener(SettingsClickListener(this, 1))
        binding!!.updateButton.setOnClickListener(SettingsClickListener(this, 2))
        binding!!.rememberLoginSwitch.setOnCheckedChangeListener(SwitchCheckedListener(this, 0))
        // The listener is attached before setSelection, so it can receive the initial selection as
        // an item-selected callback.
        binding!!.connectionModeSpinner.onItemSelectedListener = ConnectionModeSpinnerListener(this)
        val connectionModeValues = resources.getIntArray(2130903047)
        // indexOfFirst returns -1 when no entry matches, and the line below then picks position 0.
        // For example, values [1, 2, 5] with viewMode 5 give position 2, while viewMode 3 gives
        // position 0.
        var connectionModeIndex = connectionModeValues.indexOfFirst { it == Settings2.instance.viewMode }
        // The stored mode (viewMode) is matched against the resource int array to find the spinner
        // position.
        binding!!.connectionModeSpinner.setSelection(if (connectionModeIndex >= 0) connectionModeIndex else 0)
        // Same pattern as the mode spinner, but this spinner's position is matched against
        // Settings2.instance.retryCount in its own int array.
        binding!!.connectionTypeSpinner.onItemSelectedListener = ConnectionTypeSpinnerListener(this)
        val connectionTypeValues = resources.getIntArray(2130903049)
        // An unmatched retryCount gives -1, so the spinner falls back to its first entry.
        val connectionTypeIndex = connectionTypeValues.indexOfFirst { it == Settings2.instance.retryCount }
        binding!!.connectionTypeSpinner.setSelection(if (connectionTypeIndex >= 0) connectionTypeIndex else 0)
        // The listener is attached before its initial setSelection, as with the other two
        // spinners.
        binding!!.connectionLimitSpinner.onItemSelectedListener = ConnectionLimitSpinnerListener(this)
        val connectionLimitValues = resources.getIntArray(2130903045)
        // maxConnections is looked up in a third int array. A stored value missing from that array
        // shows position 0 without changing the stored value.
        val connectionLimitIndex = connectionLimitValues.indexOfFirst { it == Settings2.instance.maxConnections }
        binding!!.connectionLimitSpinner.setSelection(if (connectionLimitIndex >= 0) connectionLimitIndex else 0)
        // The listener receives the fragment itself, so it can call back into methods such as
        // showNumberInputDialog or refreshUi.
        binding!!.themeButton.setOnClickListener(SettingsClickListener(this, 4))
        binding!!.autoUpdateButton.setOnClickListener(SettingsClickListener(this, 5))
        binding!!.autoUpdateSwitch.setOnCheckedChangeListener(SwitchCheckedListener(this, 1))
        binding!!.proxyButton.setOnClickListener(SettingsClickListener(this, 6))
        binding!!.notifyOnCompleteSwitch.setOnCheckedChangeListener(SwitchCheckedListener(this, 2))
        binding!!.proxyHostButton.setOnClickListener(SettingsClickListener(this, 7))
        binding!!.allowCellularSwitch.setOnCheckedChangeListener(SwitchCheckedListener(this, 3))
        binding!!.httpPortButton.setOnClickListener(SettingsClickListener(this, 8))
        binding!!.defaultUserButton.setOnClickListener(SettingsClickListener(this, 9))
        binding!!.defaultNameText.setOnClickListener(SettingsClickListener(this, 10))
        // Unlike the other listeners, this one receives only the code and not the fragment.
        binding!!.logoutButton.setOnClickListener(ActionClickListener(0))
        // Called last, after every listener is in place. Setting isChecked on a switch whose state
        // changes calls its OnCheckedChangeListener, so this first fill can fire those listeners.
        updateViews()
    }

    /**
     * Reached through showNumberInputDialog. The dialog edits the same Settings2.instance.theme
     * value that updateViews prints into maxActiveText.
     */
    fun showMaxActiveTorrentsDialog() {
        val builder = AlertBuilder(requireContext())
        builder.setTitle(StringResolver.getFormattedString(arrayOf(), 2132017803))
        // The fragment's root view is passed as the parent for layout parameters. It is null
        // before onCreateView and after onDestroyView.
        val inputHolder = ConnectionInputHolder.inflate(LayoutInflater.from(context), view as ViewGroup?)
        // The field starts with the current stored value, so pressing OK without editing submits
        // the same number.
        inputHolder.input.setText(Settings2.instance.theme.toString())
        inputHolder.input.hint = StringResolver.getFormattedString(arrayOf(), 2132017809)
        // Input type 2 is InputType.TYPE_CLASS_NUMBER, so the keyboard offers digits.
        inputHolder.input.inputType = 2
        builder.setView(inputHolder.root)
        // NumericSettingsClickListener gets code 1, the input holder and this fragment, and it
        // reads the typed text when OK is pressed.
        builder.setPositiveButton(getString(android.R.string.ok), NumericSettingsClickListener(1, inputHolder, this))
        // A null listener only closes the dialog, so Cancel leaves the setting unchanged.
        builder.setNegativeButton(getString(android.R.string.cancel), null)
        val dialog = builder.create()
        dialog.show()
    }

    fun updateViews() {
        // One EventHandler instance computes every size below. Each result is cast to Number and
        // widened to Long, so a non-numeric result would throw ClassCastException.
        val sizer = EventHandler(20)
        // The path is built by plain string concatenation under SystemDownload's documents path,
        // followed by "/RemoteFiles".
        val remoteFilesSize = (sizer.invoke(File(SystemDownload.getDocumentsPath() + "/RemoteFiles")) as Number).toLong()
        // formatFileSize turns the byte count into a short, locale-aware size text.
        binding!!.remoteFilesSizeText.text = Formatter.formatFileSize(requireContext(), remoteFilesSize)
        val vipFilesSize = (sizer.invoke(File(SystemDownload.getDocumentsPath() + "/VipFiles")) as Number).toLong()
        binding!!.vipFilesSizeText.text = Formatter.formatFileSize(requireContext(), vipFilesSize)
        // The whole VipFiles row is hidden when its size is 0 and is shown for any other value.
        binding!!.vipFilesContainer.visibility = if (vipFilesSize == 0L) View.GONE else View.VISIBLE

        // Four locations feed the cache figure: video-cache under the app's cache directory,
        // update under the documents path, and RemoteFiles and VipFiles under SystemDownload's
        // cache path.
        val videoCacheSize = (sizer.invoke(File(requireContext().cacheDir, "video-cache")) as Number).toLong()
        val updateSize = (sizer.invoke(File(SystemDownload.getDocumentsPath() + "/update")) as Number).toLong()
        val cacheRemoteFilesSize = (sizer.invoke(File(SystemDownload.getCachePath() + "/RemoteFiles")) as Number).toLong()
        val cacheVipFilesSize = (sizer.invoke(File(SystemDownload.getCachePath() + "/VipFiles")) as Number).toLong()
        // The four sizes are simply added. For example, 100 + 200 + 0 + 50 gives 350 bytes shown
        // as the cache size.
        val totalSize = videoCacheSize + updateSize + cacheRemoteFilesSize + cacheVipFilesSize
        binding!!.cacheSizeText.text = Formatter.formatFileSize(requireContext(), totalSize)

        val encryptEnabled = Settings2.instance.encryptEnabled
        // When the stored state differs from the switch, this assignment fires the switch's own
        // listener, code 7.
        binding!!.encryptSwitch.isChecked = encryptEnabled
        // The switch is disabled only during ConnectionState.Connecting, so it cannot be toggled
        // mid-connection.
        binding!!.encryptSwitch.isEnabled = RepeaterClient.connectionState != ConnectionState.Connecting

        // Encryption off always shows a single status string. Encryption on picks one of three
        // strings: Online and Connecting each have their own, and every other state shares the
        // third.
        val encryptStatus = if (Settings2.instance.encryptEnabled) {
            when (RepeaterClient.connectionState) {
                // Each getString goes through JniHelper's activity, and an empty string is shown
                // when that activity is null.
                ConnectionState.Online -> JniHelper.instance.activity?.getString(2132017664) ?: ""
                ConnectionState.Connecting -> JniHelper.instance.activity?.getString(2132017297) ?: ""
                else -> JniHelper.instance.activity?.getString(2132017655) ?: ""
            }
        } else {
            JniHelper.instance.activity?.getString(2132017324) ?: ""
        }
        binding!!.offlineStatusText.text = encryptStatus

        // The login button appears only when encryption is on and the client is exactly Offline.
        // Connecting or Online hides it.
        val loginVisibility =
            if (Settings2.instance.encryptEnabled && RepeaterClient.connectionState == ConnectionState.Offline) View.VISIBLE else View.GONE
        binding!!.offlineLoginButton.visibility = loginVisibility

        binding!!.mobileDataSwitch.isChecked = Settings2.instance.mobileData
        // A dash is shown when mobile data is off or the limit is 0. For example, mobileData on
        // with uploadLimit 512 gives "512 KB/s".
        val uploadLimit = if (Settings2.instance.mobileData && Settings2.instance.uploadLimit != 0) "${Settings2.instance.uploadLimit} KB/s" else "-"
        val uploadMessage = StringResolver.createMessage(2132017804)
        // The chosen text fills the placeholder named "rate" in the message, and applyPatterns
        // produces the final text.
        uploadMessage.patternText("rate", uploadLimit)
        binding!!.uploadLimitText.text = uploadMessage.applyPatterns()

        // The limit button can only be pressed while mobileData is on, which matches the dash
        // shown for the limit above.
        binding!!.mobileDataLimitButton.isEnabled = Settings2.instance.mobileData

        binding!!.ipFilterSwitch.isChecked = Settings2.instance.ipFilterEnabled
        // Same rule as the upload limit, but gated by ipFilterEnabled: off, or a limit of 0, gives
        // "-", and a limit of 300 gives "300 KB/s".
        val downloadLimit = if (Settings2.instance.ipFilterEnabled) {
            if (Settings2.instance.downloadLimit != 0) "${Settings2.instance.downloadLimit} KB/s" else "-"
        } else {
            "-"
        }
        val downloadMessage = StringResolver.createMessage(2132017805)
        downloadMessage.patternText("rate", downloadLimit)
        binding!!.downloadLimitText.text = downloadMessage.applyPatterns()

        // The download-limit button follows ipFilterEnabled in the same way that the upload-limit
        // button follows mobileData.
        binding!!.ipFilterButton.isEnabled = Settings2.instance.ipFilterEnabled

        binding!!.rememberPathSwitch.isChecked = Settings2.instance.rememberPath
        // When rememberPath is on, the text depends on the ordinal of JniHelper's state. Ordinal 1
        // gives the plain port message, ordinal 2 gives the warning variant, and any other ordinal
        // gives null, which clears the text.
        val pathStatus: CharSequence? = if (Settings2.instance.rememberPath) {
            when (JniHelper.instance.state.ordinal) {
                1 -> {
                    val message = StringResolver.createMessage(2132017801)
                    // The port number is inserted as plain text into the "port" placeholder.
                    message.patternText("port", Settings2.instance.webPort.toString())
                    message.applyPatterns()
                }

                2 -> {
                    val message = StringResolver.createMessage(2132017793)
                    // In the warning variant, the port is wrapped by Spans.emphasize before it is
                    // inserted.
                    message.patternText("port", Spans.emphasize(Settings2.instance.webPort.toString()))
                    val context = requireContext()
                    // The icon is sized from this TextView's line height, passed through m0_2.t,
                    // so it fits one text line.
                    val lineHeight = binding!!.portStatusText.lineHeight
                    // Invalidation is paused while the icon's color and size are applied
                    val warningIcon = IconDrawable(context, Icons.faw_exclamation_circle)
                    warningIcon.invalidationEnabled = false
                    warningIcon.invalidateSelf()
                    DrawableCompat.setTint(warningIcon, context.getColor(2131099785))
                    DrawableUtils.applySize(warningIcon, m0_2.t(lineHeight))
                    warningIcon.invalidationEnabled = true
                    warningIcon.invalidateSelf()
                    warningIcon.invalidateSelf()
                    // The icon is embedded as an image span in the "warning_icon" placeholder,
                    // which is why toSpannedString is used instead of applyPatterns.
                    message.patternText("warning_icon", Spans.imageSpan(warningIcon))
                    message.toSpannedString()
                }

                else -> null
            }
        } else {
            // When rememberPath is off, the same string resource as the other disabled states is
            // shown.
            StringResolver.getFormattedString(arrayOf(), 2132017324)
        }
        binding!!.portStatusText.text = pathStatus

        // Status text for the sslEnabled switch: when on, JniHelper's statusPrimary is formatted
        // by VersionComparator.format.
        binding!!.serverStatusText.text = if (Settings2.instance.sslEnabled) {
            VersionComparator.format(JniHelper.instance.statusPrimary)
        } else {
            StringResolver.getFormattedString(arrayOf(), 2132017324)
        }
        binding!!.sslSwitch.isChecked = Settings2.instance.sslEnabled

        // When lockEnabled is on, the text joins a label with statusSecondary and, after " IPv6:
        // ", statusTertiary. When it is off, the shared disabled string is shown.
        binding!!.ipv6StatusText.text = if (Settings2.instance.lockEnabled) {
            StringResolver.getFormattedString(arrayOf(), 2132017767) +
                    ": ${JniHelper.instance.statusSecondary} IPv6:  ${JniHelper.instance.statusTertiary}"
        } else {
            StringResolver.getFormattedString(arrayOf(), 2132017324)
        }
        binding!!.lockSwitch.isChecked = Settings2.instance.lockEnabled

        // Below API 33, or without a LocaleManager, the tag is empty, so no option matches and the
        // fallback label is used.
        val currentLanguageTag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // toLanguageTags joins every app locale with commas, so only a list holding exactly
            // one tag, such as "ja", can equal an option's tag.
            localeManager?.applicationLocales?.toLanguageTags().orEmpty()
        } else {
            ""
        }
        var languageLabel = ""
        // An exact, case-sensitive comparison. "en-US" or "en,ja" match nothing. Because the
        // option tags are distinct, at most one label is picked.
        localeOptions.forEach { if (it.languageTag == currentLanguageTag) languageLabel = it.displayName }
        // With no match, the label falls back to the same string resource that the "auto" option
        // uses, which is read here through JniHelper's activity.
        if (languageLabel.isEmpty()) languageLabel = JniHelper.instance.activity?.getString(2132017848) ?: ""
        binding!!.languageText.text = languageLabel
        // The language button's listener is replaced with a new instance on every updateViews
        // pass, not set once in onViewCreated.
        binding!!.languageButton.setOnClickListener(SettingsClickListener(this, 16))

        // Each of these assignments can fire its switch's listener (codes 10, 11 and 12) when the
        // stored value differs from the switch.
        binding!!.autoBackupSwitch.isChecked = Settings2.instance.autoBackup
        binding!!.scheduleSwitch.isChecked = Settings2.instance.scheduleEnabled
        binding!!.notificationsSwitch.isChecked = Settings2.instance.notificationsEnabled

        // The ratio is printed as a percentage after "≥". For example, seedRatio 150 shows "… ≥
        // 150%".
        binding!!.seedRatioText.text = "${StringResolver.getFormattedString(arrayOf(), 2132017814)} ≥ ${Settings2.instance.seedRatio}%"
        // The seed limit is printed as a bare number with no unit.
        binding!!.seedTimeText.text = "${StringResolver.getFormattedString(arrayOf(), 2132017810)} ≥ ${Settings2.instance.seedLimit}"

        // Minutes split into days, hours and minutes
        val retryDelay = Settings2.instance.retryDelay
        // From 1440 minutes up, days, hours and minutes are shown. For example, 1575 gives 1 day,
        // (1575 % 1440) / 60 = 2 hours and 1575 % 60 = 15 minutes.
        val retryDelayText = if (retryDelay >= 1440) {
            "${retryDelay / 1440} ${StringResolver.getFormattedString(arrayOf(), 2132017304)} " +
                    "${(retryDelay % 1440) / 60} ${StringResolver.getFormattedString(arrayOf(), 2132017447)} " +
                    "${retryDelay % 60} ${StringResolver.getFormattedString(arrayOf(), 2132017556)}"
        } else if (retryDelay >= 60) {
            "${(retryDelay % 1440) / 60} ${StringResolver.getFormattedString(arrayOf(), 2132017447)} " +
                    "${retryDelay % 60} ${StringResolver.getFormattedString(arrayOf(), 2132017556)}"
        } else {
            "$retryDelay ${JniHelper.instance.activity?.getString(2132017556) ?: ""}"
        }
        // The composed duration follows a label and "≥", in the same form as the two seed lines.
        binding!!.retryDelayText.text =
            "${StringResolver.getFormattedString(arrayOf(), 2132017812)} ≥ $retryDelayText"

        // Shows Settings2.instance.theme as a number, the same value that the number dialog edits.
        binding!!.maxActiveText.text = Settings2.instance.theme.toString()
        binding!!.rememberLoginSwitch.isChecked = Settings2.instance.rememberLogin
        binding!!.autoUpdateSwitch.isChecked = Settings2.instance.autoUpdate
        binding!!.notifyOnCompleteSwitch.isChecked = Settings2.instance.notifyOnComplete
        binding!!.allowCellularSwitch.isChecked = Settings2.instance.allowCellular
        // Built in the same way as the path status above, but keyed on allowCellular,
        // JniHelper.pendingState and httpPort instead of rememberPath, state and webPort.
        binding!!.httpPortText.text = if (Settings2.instance.allowCellular) {
            when (JniHelper.instance.pendingState.ordinal) {
                1 -> {
                    val message = StringResolver.createMessage(2132017801)
                    message.patternText("port", Settings2.instance.httpPort.toString())
                    message.applyPatterns()
                }

                2 -> {
                    val message = StringResolver.createMessage(2132017793)
                    message.patternText("port", Spans.emphasize(Settings2.instance.httpPort.toString()))
                    val context = requireContext()
                    // Uses httpPortText's own line height, so the icon fits this TextView rather
                    // than portStatusText.
                    val lineHeight = binding!!.httpPortText.lineHeight
                    // Invalidation is paused while the icon's color and size are applied
                    val warningIcon = IconDrawable(context, Icons.faw_exclamation_circle)
                    warningIcon.invalidationEnabled = false
                    warningIcon.invalidateSelf()
                    DrawableCompat.setTint(warningIcon, context.getColor(2131099785))
                    DrawableUtils.applySize(warningIcon, m0_2.t(lineHeight))
                    warningIcon.invalidationEnabled = true
                    warningIcon.invalidateSelf()
                    warningIcon.invalidateSelf()
                    message.patternText("warning_icon", Spans.imageSpan(warningIcon))
                    message.toSpannedString()
                }

                else -> null
            }
        } else {
            StringResolver.getFormattedString(arrayOf(), 2132017324)
        }
        // Both buttons follow allowCellular, so the port and user can only be edited while that
        // setting is on.
        binding!!.httpPortButton.isEnabled = Settings2.instance.allowCellular
        binding!!.defaultUserButton.isEnabled = Settings2.instance.allowCellular
        // Shown as stored, with no fallback text when the value is empty.
        binding!!.defaultUserText.text = Settings2.instance.defaultUser
        binding!!.defaultNameText.text = Settings2.instance.defaultName
    }

    /** updateViews under the name the dialogs' listeners call after a change. */
    fun refreshUi() {
        // Unlike refreshIfAdded, this runs without checking isAdded, so it needs both a context
        // and a live binding.
        updateViews()
    }

    /** updateCloudFileData under the name the engine's config events call. */
    fun refreshIfAdded() {
        // Goes through the isAdded guard in updateCloudFileData, so a call after detachment does
        // nothing.
        updateCloudFileData()
    }

    /** The login button: enableEncryption connects the remote access client. */
    fun showConfirmDialog() {
        // No dialog is shown directly. enableEncryption decides whether to show a dialog or to
        // connect.
        enableEncryption()
    }

    /** showMaxActiveTorrentsDialog under the name the settings rows call. */
    fun showNumberInputDialog() {
        // Opens the same dialog, so both names edit Settings2.instance.theme.
        showMaxActiveTorrentsDialog()
    }

    /** The parent the settings dialogs inflate against: the fragment's view. */
    val container: ViewGroup?
        get() = view as ViewGroup?

    /** The context that the listeners save Settings2 with. */
    fun requireActivityContext(): android.content.Context = requireActivity()

    /** The context of the listeners' toasts. */
    fun dialogContext(): android.content.Context = requireContext()

    /** The fragment's resources, for the spinner listeners' value arrays. */
    fun resources(): android.content.res.Resources = resources

    fun updateCloudFileData() {
        // Returns when the fragment is not attached, where requireContext inside updateViews would
        // throw IllegalStateException.
        if (!isAdded) return
        updateViews()
    }

    fun enableEncryption() {
        // First branch: when SettingsBackupManager.instance is blank, a confirmation dialog is
        // shown with SettingsDialogClickListener code 0, and nothing changes until it is answered.
        if (SettingsBackupManager.instance.isBlank()) {
            val dialog = AlertBuilder(requireContext()).setTitle(resources.getString(2132017777))
            dialog.setMessage(resources.getString(2132017776))
            dialog.setNegativeButton(resources.getString(android.R.string.cancel), null)
            dialog.setPositiveButton(resources.getString(android.R.string.ok), SettingsDialogClickListener(this, 0))
            dialog.show()
            return
        }
        val backupManager = SettingsBackupManager.instance
        if (!backupManager.isBlank()) {
            // Only a non-null packageInfo whose level is above 0 allows the change. A null
            // packageInfo or a level of 0 falls through to the second dialog below.
            val userLevel = backupManager.packageInfo
            if (userLevel != null && userLevel.level > 0) {
                val settings = Settings2.instance
                // Saves only when the flag actually flips, so repeated calls with encryption
                // already on do not write the settings again.
                if (!settings.encryptEnabled) {
                    settings.encryptEnabled = true
                    // The save uses this fragment's context, which must be attached at this point.
                    settings.save(requireContext())
                }
                // SettingsBackupManager.instance and its level are read again before connecting,
                // so the connect call depends on their values at this moment.
                val currentManager = SettingsBackupManager.instance
                if (!currentManager.isBlank()) {
                    val currentLevel = currentManager.packageInfo
                    if (currentLevel != null && currentLevel.level > 0) {
                        // The client connects, also when encryption was already enabled (the
                        // login button); connect returns at once unless the client is offline.
                        RepeaterClient.connect()
                    }
                }
                // Returning here skips the second dialog after encryption has been turned on and
                // connect has been tried.
                return
            }
        }
        // Reached when the manager is not blank but packageInfo is null or its level is 0 or less.
        // This dialog's OK button uses SettingsDialogClickListener code 1 instead of 0.
        val dialog = AlertBuilder(requireContext()).setTitle(resources.getString(2132017779))
        dialog.setMessage(resources.getString(2132017778))
        dialog.setNegativeButton(resources.getString(android.R.string.cancel), null)
        dialog.setPositiveButton(resources.getString(android.R.string.ok), SettingsDialogClickListener(this, 1))
        dialog.show()
    }
}
