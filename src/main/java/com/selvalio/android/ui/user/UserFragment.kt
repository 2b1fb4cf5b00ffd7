/*
 * Shows the account and VIP subscription screen, connecting Google Play Billing to a server
 * validation call and drawing the account, notice and price sections from shared state.
 * onViewCreated builds and connects the billing client, attaches click listeners, clears the
 * status, renders with updateUi and then asks the activity to verify the token. The binding exists
 * only between onCreateView and onDestroyView, so the render paths either check it or run only
 * while the view is alive. Status text goes through setStatusMessage, and updateUi reads
 * statusMessage, productDetailsList and SettingsBackupManager.instance to decide what is visible.
 * Thin forwarding members let the handler classes reach this code under other names.
 */
package com.selvalio.android.ui.user

import app.connection.SupportUtils
import C6.PendingPurchasesConfig
import D1.BackPressHandler
import G2.AlternativePlayBillingClient
import G2.OfferPricePhase
import G2.PlayBillingClient
import G2.PlayBillingClientBuilder
import G2.PlayProduct
import app.settings.GlobalUserApi as SelvaLioApi
import app.settings.AppUtils
import app.settings.SettingsBackupManager
import app.databinding.PassportLoginBinding
import L6.BillingConnectionListener
import L8.ViewBinder
import app.models.NativeState as EventCenter
import app.models.GoogleplayPurchaseInfo as PurchaseInfo
import app.media.FragmentMenuProvider as MenuHandler
import app.media.ClickHandler as ViewClickListener
import W2.SimpleClickListener
import app.billing.PurchasePriceDisplay as OfferDescription
import app.billing.ApiResponseCallback as PayCallback
import app.billing.PurchaseResultHandler as PurchasesListener
import app.billing.UserClickListener
import app.billing.UserRefreshTask as UserRunnable
import Z8.AccountTextFormatter
import com.selvalio.android.MainActivity
import com.selvalio.android.R
import com.selvalio.android.core.common.JniHelper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.json.JSONObject

class UserFragment : Fragment() {

    /**
     * Product id matched against productDetailsList in updateUi; the free-trial tag is tried first
     * and the base tag only when the trial offer yields no description.
     */
    val vipProductId = "bc_vip_6month"
    val freeTrialOfferTag = "month-free"
    val baseOfferTag = "month-base"

    /**
     * Assigned in onViewCreated just before startConnection; because it is lateinit, reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: PlayBillingClient
    lateinit var menuProvider: MenuHandler
    /**
     * Starts empty, so until other code assigns the loaded products, updateUi finds no matching
     * product and shows trialLayout instead of a price.
     */
    var productDetailsList: List<PlayProduct> = emptyList()

    /**
     * onDestroyView and onViewCreated dereference it with !!, while updateUi and onProfileResult
     * return or skip when it is null.
     */
    @JvmField var binding: PassportLoginBinding? = null

    /**
     * Null hides noticeLayout in updateUi; any non-null value, even an empty string, shows the
     * notice with this text.
     */
    @JvmField var statusMessage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as the lifecycle owner, so the dispatcher drops the
        // callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressHandler(11, this))

        EventCenter.instance.bus.register(this, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.passport_login, container, false)
        binding = PassportLoginBinding.bind(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each of the three text fields loses the keyboard before the binding is released, since
        // after binding becomes null these views can no longer be reached from here.
        SupportUtils.hideKeyboard(binding!!.vipPurchaseVoucherCode)
        SupportUtils.hideKeyboard(binding!!.vipLoginUsernameOrEmail)
        SupportUtils.hideKeyboard(binding!!.vipLoginPassword)
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).disableAds()
        // The cast throws ClassCastException if the host is not MainActivity; the screen_view
        // event is logged on every resume, after ads are disabled.
        val firebaseAnalytics = (activity as MainActivity).firebaseAnalytics
        val bundle = Bundle()
        bundle.putString("screen_name", "VipPurchase")
        bundle.putString("screen_class", "Vip")
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        menuProvider = MenuHandler(7, this)
        requireActivity().removeMenuProvider(menuProvider)
        // Added with viewLifecycleOwner, so the provider is removed together with this view.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

        val purchaseHandler = PurchasesListener(this)
        val pendingPurchases = PendingPurchasesConfig(4)
        val context = requireContext()

        val builder = PlayBillingClientBuilder(context)
        builder.listener = purchaseHandler
        builder.pendingPurchases = pendingPurchases
        // The builder must carry both a purchase listener and a pending-purchases config,
        // otherwise IllegalArgumentException aborts view setup.
        if (builder.listener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        if (builder.pendingPurchases == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        val client: PlayBillingClient
        if (builder.listener != null) {
            val pending = builder.pendingPurchases as PendingPurchasesConfig
            val listener = builder.listener as PurchasesListener
            // The alternative-billing flag only picks the client class; both receive the same
            // config, context, listener and builder.
            client = if (builder.isAlternativeBillingEnabled()) {
                AlternativePlayBillingClient(pending, context, listener, builder)
            } else {
                PlayBillingClient(pending, context, listener, builder)
            }
        } else {
            val pending = builder.pendingPurchases as PendingPurchasesConfig
            client = if (builder.isAlternativeBillingEnabled()) {
                AlternativePlayBillingClient(pending, context, builder)
            } else {
                PlayBillingClient(pending, context, builder)
            }
        }
        billingClient = client

        // billingClient is already assigned when the connection starts, and the connection
        // listener is handed this fragment.
        billingClient.startConnection(BillingConnectionListener(23, this))

        val b = binding!!

        b.closeButton.setOnClickListener(SimpleClickListener(1))

        b.loginButton.setOnClickListener(ViewClickListener(this, 10, view))

        // vipButton and vipLayout share UserClickListener but get different integer arguments, so
        // the listener can tell them apart.
        b.vipButton.setOnClickListener(
            UserClickListener(
                this, 0
            )
        )
        b.vipLayout.setOnClickListener(
            UserClickListener(
                this, 1
            )
        )

        // Clearing statusMessage before updateUi hides noticeLayout on a fresh view; the render
        // then uses current account state and whatever products are loaded.
        setStatusMessage(null)
        updateUi()

        (activity as MainActivity).verifyToken()
    }

    /**
     * Shows settings_loading first, or an empty string if JniHelper has no activity, which still
     * makes noticeLayout visible. It then posts package name, product id and purchase token as
     * JSON to android/googleplay/pay with two PayCallback instances built with different integers,
     * one also holding the api.
     */
    fun startGooglePlayPurchase(info: PurchaseInfo) {
        setStatusMessage(JniHelper.instance.activity?.getString(R.string.settings_loading) ?: "")
        val json = JSONObject().apply {
            put("packageName", info.packageName)
            put("productId", info.productId)
            put("purchaseToken", info.purchaseToken)
        }

        val api = SelvaLioApi.instance
        api.postJson(
            "android/googleplay/pay",
            json,
            PayCallback(
                this, 4
            ),
            PayCallback(
                api,
                this, 5,
            )
        )
    }

    fun onProfileResult() {
        // The log line records visibility and binding presence on every call, but loginButton is
        // re-enabled and the screen re-rendered only while a view exists.
        Log.i("bclog", "[PassportLogin] profile result visible=$isVisible binding=${binding != null}")
        if (binding != null) {
            binding!!.loginButton.isEnabled = true
            updateUi()
        }
    }

    fun updateUi() {
        val b = binding ?: return
        // Three separate checks of isBlank() drive the layout: when true, the account section and
        // subscriptionLayout are hidden and vipCard shows the login texts; when false, the account
        // section is filled, vipCard is hidden and the subscription block is evaluated.
        val logged_in = SettingsBackupManager.instance.isBlank()

        if (logged_in) {
            b.accountSection.accountRoot.visibility = View.GONE
        } else {
            b.accountSection.accountRoot.visibility = View.VISIBLE
            val profile = SettingsBackupManager.instance.deviceInfo
            b.accountSection.usernameText.text = profile?.username
            b.accountSection.emailText.text = ViewBinder.getUserEmail(requireContext())
            b.accountSection.vipExpireText.text = AccountTextFormatter.formatVipExpiry(requireContext())
            b.accountSection.hintText.visibility = View.GONE
            b.accountSection.avatarImage.visibility = View.GONE
        }

        if (statusMessage == null) {
            b.noticeLayout.visibility = View.GONE
        } else {
            b.noticeLayout.visibility = View.VISIBLE
            b.noticeText.text = statusMessage
        }

        if (SettingsBackupManager.instance.isBlank()) {
            b.vipCard.visibility = View.VISIBLE
            b.loginButton.text = getString(R.string.welcome_login_account)

            b.subtitleText.text = getString(R.string.activity_login_no_account)
            b.restoreText.text = getString(R.string.user_not_have_account)

            b.loginButton.visibility = View.VISIBLE
            b.vipButton.visibility = View.VISIBLE
            b.descriptionText.visibility = View.GONE
            b.noteText.visibility = View.VISIBLE
        } else {
            b.vipCard.visibility = View.GONE
        }

        if (SettingsBackupManager.instance.isBlank()) {
            b.subscriptionLayout.visibility = View.GONE
        } else {
            b.subscriptionLayout.visibility = View.VISIBLE

            // Counts as subscribed only when googlePlayVipExpireAt exists and compareTime against
            // the current time is positive; a missing osInfo or expiry counts as not subscribed.
            val isSubscribed = !SettingsBackupManager.instance.isBlank() &&
                SettingsBackupManager.instance.osInfo?.googlePlayVipExpireAt?.let {
                    it.compareTime(AppUtils.currentTime()) > 0
                } ?: false
            if (!isSubscribed) {
                // The trial offer gives a description only if one of its phases has priceAmount 0
                // and billingPeriod P1M (one month in ISO 8601), using that phase's formattedPrice
                // in the notice. Otherwise the base offer needs a P6M phase; a base phase
                // formatted as X yields price "X / 6 Months" and an empty notice.
                val product = productDetailsList.firstOrNull {
                    it.productId == vipProductId
                }
                var description: OfferDescription? = null
                if (product != null) {
                    product.offerDetails?.let { offerDetails ->
                        val freeOfferDetails = offerDetails.firstOrNull { it.offerTags.contains(freeTrialOfferTag) }
                        if (freeOfferDetails != null) {
                            // The cast expects phaseList to be an ArrayList; any other List
                            // implementation throws ClassCastException here.
                            val phases = freeOfferDetails.pricingPhases.phaseList as ArrayList<OfferPricePhase>
                            val freeAmount = phases.firstOrNull {
                                it.priceAmount == 0 && it.billingPeriod == "P1M" // free
                            }?.formattedPrice
                            if (freeAmount != null) description = OfferDescription(
                                "Free Trial",
                                "First Month Free Then $freeAmount / 6 Months"
                            )
                        }
                        if (description == null) {
                            val baseOfferDetails = offerDetails.firstOrNull { it.offerTags.contains(baseOfferTag) }
                            if (baseOfferDetails != null) {
                                val phases = baseOfferDetails.pricingPhases.phaseList as ArrayList<OfferPricePhase>
                                val amount = phases.firstOrNull {
                                    it.billingPeriod == "P6M"
                                }?.formattedPrice
                                if (amount != null) description = OfferDescription("$amount / 6 Months", "")
                            }
                        }
                    }
                }

                // With a description, the purchase button shows description.price after the icon
                // token and gets a UserClickListener with argument 2; without one, trialLayout
                // appears and the price section is hidden.
                if (description != null) {
                    // subscribe
                    b.trialLayout.visibility = View.GONE
                    b.trialText.visibility = View.GONE
                    b.priceLayout.visibility = View.VISIBLE
                    b.trialText.visibility = View.GONE
                    b.purchaseButton.visibility = View.VISIBLE

                    b.purchaseButton.isEnabled = true
                    b.purchaseButton.text = "{faw-shopping-cart} " + description.price
                    b.purchaseButton.setOnClickListener(UserClickListener(this, 2))
                    b.priceNoticeText.text = description.notice
                } else {
                    // no offer available
                    b.trialLayout.visibility = View.VISIBLE
                    b.trialText.visibility = View.GONE
                    b.priceLayout.visibility = View.GONE
                }
            } else {
                // For an active subscription only trialText is shown, holding vip_license_active,
                // or empty text if JniHelper has no activity.
                b.trialLayout.visibility = View.GONE
                b.trialText.visibility = View.VISIBLE
                b.priceLayout.visibility = View.GONE
                b.trialText.text = JniHelper.instance.activity?.getString(R.string.vip_license_active) ?: ""
                b.purchaseButton.visibility = View.GONE
            }
        }


        // Runs on every render that has a view, so closeButton stays hidden whatever the state,
        // even though onViewCreated gave it a listener.
        b.closeButton.visibility = View.GONE
    }

    // The purchase flow reads the plan and offer tags under these names.
    @JvmField val mSelectedPlanName = vipProductId
    @JvmField val preferredOfferTag = freeTrialOfferTag
    @JvmField val fallbackOfferTag = baseOfferTag
    /**
     * Kotlin runs property initializers in declaration order, so these read vipProductId and the
     * tags after they are already set.
     */
    @JvmField val productId = vipProductId

    // The purchase, event and reply handlers call the members above under these names.
    fun handlePurchase(info: PurchaseInfo) = startGooglePlayPurchase(info)

    fun updatePurchaseInfo(info: PurchaseInfo) = startGooglePlayPurchase(info)

    /**
     * All three message aliases lead to setStatusMessage, so each stores the text and posts a
     * UserRunnable.
     */
    fun showAlert(message: String?) = setStatusMessage(message)

    fun showMessage(message: String?) = setStatusMessage(message)

    fun showText(message: String?) = setStatusMessage(message)

    /**
     * refreshUser re-renders directly, while updateViews and loadUserInfo go through
     * onProfileResult and therefore also re-enable loginButton.
     */
    fun refreshUser() = updateUi()

    fun updateViews() = onProfileResult()

    fun loadUserInfo() = onProfileResult()

    /** The account is asked for again, as on opening the screen, after a purchase was validated. */
    fun reloadUser() {
        (activity as? MainActivity)?.verifyToken()
    }

    fun setStatusMessage(message: String?) {
        // The field is set before posting, so the posted UserRunnable sees the new value; posting
        // to the main looper runs it on the main thread whichever thread calls this.
        statusMessage = message
        Handler(Looper.getMainLooper()).post(UserRunnable(this, 1))
    }
}
