/*
 * Shows the VIP screen and runs a Google Play subscription purchase for a six-month product.
 * onViewCreated connects a billing client whose state and purchase updates go to listener objects
 * that hold this fragment. refreshPriceDisplay reads VipService state, pendingMessage and
 * productDetailsList to choose which header, price, buy button and login panels show, preferring
 * the free-trial price over the base price. handlePurchase posts a purchase's token and device
 * details to the payment/googleplay endpoint and hands the parsed result or the error back to the
 * main thread through runnables.
 */
package com.selvalio.android.ui.vip

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.Fragment

import buttons.ButtonClickListener

import c8.i_2

import clicks.ViewClickAction
import clicks.ViewClickCallback
import clicks.ViewClickListener

import com.android.billingclient.api.Purchase
import com.selvalio.android.MainActivity
import com.selvalio.android.R
import com.selvalio.android.core.common.JniHelper
import com.selvalio.android.core.common.System1
import com.selvalio.android.data.UI
import com.selvalio.android.data.VipApiResultAccountLogin
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import androidx.navigation.NavOptions

import databinding.FragmentVipPurchaseBinding

import k2.f_2
import k2.q_2
import k2.r_2

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import services.ApiService
import services.DeviceService
import services.VipService

import texts.TextHelper

import views.ViewReleaser

import vipbilling.AdminButtonClickListener
import vipbilling.VipBillingStateListener
import vipbilling.VipPurchaseMenuProvider
import vipbilling.VipPurchasesUpdatedListener

class VipPurchaseFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; refreshPriceDisplay returns early while it
     * is null.
     */
    var binding: FragmentVipPurchaseBinding? = null

    lateinit var menuProvider: VipPurchaseMenuProvider

    /**
     * A new client is built on each onViewCreated and replaces the one held here.
     */
    var billingClient: k2.b_2? = null

    /**
     * The offer ids are matched as substrings of each offer's c, not compared for equality.
     */
    val sixMonthProductId = "bc_vip_6month"
    val freeTrialOfferId = "month-free"
    val baseOfferId = "month-base"
    /**
     * findProductDetails searches this list; while it has no entry for sixMonthProductId, the
     * screen shows the loading indicator.
     */
    var productDetailsList = ArrayList<f_2>()

    @JvmField var pendingMessage: String? = null

    // Layer 1: 价格展示模型
    data class PurchasePriceDisplay(
        val price: String,
        val notice: String,
    )

    // Layer 2: 价格选择策略
    fun findProductDetails(productId: String): f_2? {
        /**
         * Returns the first entry whose c equals the id; an empty list or no match gives null, and
         * with duplicates the earliest wins.
         */
        return productDetailsList.find { it.c == productId }
    }

    /**
     * Makes two passes over the offers, so a usable trial offer always wins over the base offer; a
     * null g skips both passes and gives null.
     */
    private fun findPriceByPlan(
        product: f_2,
    ): PurchasePriceDisplay? {
        // Free trial offer
        product.g?.firstOrNull {
            // contains also matches longer ids that include "month-free".
            it.c.contains(freeTrialOfferId)
        }?.let { offer ->
            val formattedPrice = offer.b.a
                .firstOrNull { it.c == 0L && it.b == "P1M" }
                ?.a
            // If the trial offer has no phase with c 0 and b "P1M" (ISO 8601 for one month), the
            // base offer is tried instead of returning null. For example, a match with a "US$9.99"
            // gives price "Free Trial" and notice "First Month Free Then US$9.99 / 6 Months".
            if (formattedPrice != null) {
                return PurchasePriceDisplay(
                    "Free Trial",
                    "First Month Free Then $formattedPrice / 6 Months",
                )
            }
        }

        // Base offer
        product.g?.firstOrNull {
            it.c.contains(baseOfferId)
        }?.let { offer ->
            val formattedPrice = offer.b.a
                .firstOrNull { it.b == "P6M" }
                ?.a
            if (formattedPrice != null) {
                // The empty notice overwrites any earlier trial notice when refreshPriceDisplay
                // sets vipPurchaseNotice.
                return PurchasePriceDisplay("$formattedPrice / 6 Months", "")
            }
        }
        return null
    }

    // Layer 3: UI 渲染层
    fun refreshPriceDisplay() {
        // A refresh posted after onDestroyView does nothing, because the binding is already null.
        val b = binding ?: return

        if (VipService.shared.isVip) {
            b.vipPurchaseHeader.root.visibility = View.GONE
        } else {
            b.vipPurchaseHeader.root.visibility = View.VISIBLE
            b.vipPurchaseHeader.vipHeaderText.lineHeight
            b.vipPurchaseHeader.vipHeaderText.setText(TextHelper.vipPromotionText(requireContext()))
            b.vipPurchaseHeader.vipHeaderTitle.visibility = View.GONE
            b.vipPurchaseHeader.vipHeaderIcon.visibility = View.GONE
        }

        if (pendingMessage == null) {
            b.vipPurchaseMessageCard.visibility = View.GONE
        } else {
            b.vipPurchaseMessageCard.visibility = View.VISIBLE
            b.vipPurchaseMessage.text = pendingMessage
        }

        // A subscribed account skips the price lookup and hides the buy button, even when product
        // details are loaded.
        if (VipService.shared.isSubscribed) {
            b.vipPurchaseLoading.visibility = View.GONE
            b.vipPurchaseSubscribed.visibility = View.VISIBLE
            b.vipPurchasePrice.visibility = View.GONE
            b.vipPurchaseSubscribed.text = getString(2131952231)
            b.vipPurchaseBuyButton.visibility = View.GONE
        } else {
            // Initial state with data hasn't come back yet
            var priceDisplay: PurchasePriceDisplay? = null
            val sixMonthProduct = findProductDetails(sixMonthProductId)
            if (sixMonthProduct != null) {
                priceDisplay = findPriceByPlan(
                    product = sixMonthProduct,
                )
            }

            // If price is found, display it
            if (priceDisplay != null) {
                b.vipPurchaseLoading.visibility = View.GONE
                b.vipPurchaseSubscribed.visibility = View.GONE
                b.vipPurchasePrice.visibility = View.VISIBLE

                b.vipPurchaseSubscribed.visibility = View.GONE
                b.vipPurchaseBuyButton.visibility = View.VISIBLE
                b.vipPurchaseBuyButton.isEnabled = true
                b.vipPurchaseBuyButton.text = "{faw-shopping-cart} ${priceDisplay.price}"
                // Every refresh that finds a price attaches a new click listener, replacing the
                // previous one.
                b.vipPurchaseBuyButton.setOnClickListener(ViewClickCallback(2, this))
                b.vipPurchaseNotice.text = priceDisplay.notice
            }
            // If price is not found, show loading indicator
            else {
                b.vipPurchaseLoading.visibility = View.VISIBLE
                b.vipPurchaseSubscribed.visibility = View.GONE
                b.vipPurchasePrice.visibility = View.GONE
            }
        }

        // VIP accounts see one set of login texts with the form. Non-VIP accounts with a vipSource
        // see the status view in place of the form and both buttons.
        if (VipService.shared.isVip) {
            b.vipLoginButton.text = getString(2131952232)
            b.vipLoginDesc.text = getString(2131952237)
            b.vipLoginTitle.text = getString(2131952233)

            b.vipLoginButton.visibility = View.VISIBLE
            b.vipLoginSecondaryButton.visibility = View.VISIBLE
            b.vipLoginStatus.visibility = View.GONE
            b.vipLoginForm.visibility = View.VISIBLE
        } else {
            if (VipService.shared.account.vipSource == null) {
                b.vipLoginButton.text = getString(2131952220)
                b.vipLoginDesc.text = getString(2131952224)
                b.vipLoginTitle.text = getString(2131952221)

                b.vipLoginButton.visibility = View.VISIBLE
                b.vipLoginSecondaryButton.visibility = View.VISIBLE
                b.vipLoginStatus.visibility = View.GONE
                b.vipLoginForm.visibility = View.VISIBLE
            } else {
                b.vipLoginButton.text = getString(2131952220)
                b.vipLoginDesc.text = getString(2131952224)
                b.vipLoginTitle.text = getString(2131952221)

                b.vipLoginButton.visibility = View.GONE
                b.vipLoginSecondaryButton.visibility = View.GONE
                b.vipLoginStatus.visibility = View.VISIBLE
                b.vipLoginForm.visibility = View.GONE
            }
        }

        val vipService = VipService.shared
        // Shown only to non-VIP accounts whose userType is exactly "admin".
        b.vipPurchaseAdminButton.visibility =
            if (vipService.isVip || vipService.account.userType != "admin") View.GONE else View.VISIBLE
    }

    fun setPendingMessage(message: String?) {
        pendingMessage = message
        // Posting to the main looper makes the refresh run on the main thread after the current
        // call returns, so it can touch views.
        Handler(Looper.getMainLooper()).post(::refreshPriceDisplay)
    }

    // ==========================================
    // 流程控制逻辑
    // ==========================================
    fun handlePurchase(purchase: Purchase) {
        val packageName = purchase.packageName
        // Only the first product id is sent; a purchase with an empty products list throws here.
        val productId = purchase.products[0]
        val purchaseToken = purchase.purchaseToken

        val parameter = JSONObject()
        parameter.put("packageName", packageName)
        parameter.put("productId", productId)
        parameter.put("purchaseToken", purchaseToken)
        parameter.put("channel", System1.getChannel())
        parameter.put("deviceID", DeviceService.shared.deviceToken)
        parameter.put("deviceName", Build.MANUFACTURER)
        parameter.put("deviceModel", Build.MODEL)
        parameter.put("notificationToken", UI.shared.notificationToken)

        // Both callbacks post to the main looper, so the runnables touch the fragment on the main
        // thread whatever thread ApiService calls back on.
        val errorCallback: (error: String) -> Unit = { error: String ->
            Handler(Looper.getMainLooper()).post(PurchaseFailedRunnable(error, this, purchase))
        }

        val successCallback: (result: String) -> Unit = { result: String ->
            val loginResult = Ref.ObjectRef<VipApiResultAccountLogin?>()
            try {
                // If the body is not valid JSON, the exception is swallowed and the runnable gets
                // a ref whose element is null.
                loginResult.element = Gson().fromJson(result, VipApiResultAccountLogin::class.java)
            } catch (e2: JsonSyntaxException) {
                // The result stays empty when the response is not a login result
            }
            Handler(Looper.getMainLooper()).post(PurchaseConfirmedRunnable(loginResult, this, purchase, purchase))
        }


        // Sends the JSON parameters built above; exactly one of the two callbacks decides which
        // runnable runs.
        ApiService.shared.runApiAuth(
            url = "payment/googleplay",
            parameter,
            errorCallback,
            successCallback,
        )
    }

    // ==========================================
    // 生命周期
    // ==========================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 处理自定义的返回键逻辑
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Back navigates to nav_start as single-top and pops back to it, without removing it,
            // instead of returning to the previous screen. Because the callback is tied to this
            // fragment, it stops when the fragment is destroyed.
            androidx.navigation.fragment.NavHostFragment.findNavController(this@VipPurchaseFragment).navigate(R.id.nav_start, null, NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.nav_start, false, false).build(), null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root itself.
        binding = FragmentVipPurchaseBinding.inflate(inflater, container, false);
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The text fields are released while the binding is still set, before it is cleared below.
        ViewReleaser.release(binding!!.vipPurchaseVoucherCode)
        ViewReleaser.release(binding!!.vipLoginUsernameOrEmail)
        ViewReleaser.release(binding!!.vipLoginPassword)
        binding = null
    }

    override fun onResume() {
        super.onResume()

        (activity as MainActivity).onFragmentResumed()

        // Analytics
        val firebaseAnalytics = (activity as MainActivity).firebaseAnalytics
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "VipPurchase")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Vip")
        // Logs a screen_view event on every resume, including returns from the background.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 设置顶部菜单栏
        menuProvider = VipPurchaseMenuProvider(this)
        requireActivity().removeMenuProvider(menuProvider)
        // Tying the provider to viewLifecycleOwner removes the menu items when the view is
        // destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

        // 初始化谷歌购买引擎
        val purchaseUpdatedListener = VipPurchasesUpdatedListener(this)
        // Each view creation starts with a fresh client built from true, the context and the
        // purchase-update listener.
        val client = k2.b_2(true, requireContext(), purchaseUpdatedListener)
        billingClient = client
        val billingClientStateListener = VipBillingStateListener(this)

        // Each branch that cannot start a connection reports a result from r_2 to the state
        // listener at once. The binding path reports nothing here; it passes the connection object
        // stored in client.g to bindService.
        if (client.o()) {
            i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.")
            billingClientStateListener.a(r_2.i)
        } else if (client.a == 1) {
            i_2.f("BillingClient", "Client is already in the process of connecting to billing service.")
            billingClientStateListener.a(r_2.d)
        } else if (client.a == 3) {
            i_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
            billingClientStateListener.a(r_2.j)
        } else {
            // Every failure path below puts a back to 0, so a later start goes through this branch
            // again and retries.
            client.a = 1
            val broadcastManager = client.d
            val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
            val receiverState = broadcastManager.y as k2.v_2
            val receiverContext = broadcastManager.x as Context
            // Registers the purchase update receiver only once
            if (!receiverState.b) {
                receiverContext.registerReceiver(receiverState.c.y as k2.v_2, filter)
                receiverState.b = true
            }
            i_2.e("BillingClient", "Starting in-app billing setup.")
            client.g = q_2(client, billingClientStateListener)
            // The intent is restricted to the com.android.vending package, and only the first
            // service it resolves is considered.
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            val services = client.e.packageManager.queryIntentServices(intent, 0)
            if (services != null && !services.isEmpty()) {
                val serviceInfo = services[0].serviceInfo
                if (serviceInfo != null) {
                    val servicePackageName = serviceInfo.packageName
                    val serviceName = serviceInfo.name
                    // Binding goes ahead only if the resolved service really belongs to
                    // com.android.vending and has a class name; otherwise the device counts as
                    // lacking a valid Play Store.
                    if ("com.android.vending" == servicePackageName && serviceName != null) {
                        val componentName = ComponentName(servicePackageName, serviceName)
                        val serviceIntent = Intent(intent)
                        serviceIntent.component = componentName
                        // The extra sends client.b under the playBillingLibraryVersion key.
                        serviceIntent.putExtra("playBillingLibraryVersion", client.b)
                        // BIND_AUTO_CREATE starts the service if needed; a false return counts as
                        // a blocked connection and reports unavailability.
                        if (client.e.bindService(serviceIntent, client.g, Context.BIND_AUTO_CREATE)) {
                            i_2.e("BillingClient", "Service was bonded successfully.")
                        } else {
                            i_2.f("BillingClient", "Connection to Billing service is blocked.")
                            client.a = 0
                            i_2.e("BillingClient", "Billing service unavailable on device.")
                            billingClientStateListener.a(r_2.c)
                        }
                    } else {
                        i_2.f("BillingClient", "The device doesn't have valid Play Store.")
                        client.a = 0
                        i_2.e("BillingClient", "Billing service unavailable on device.")
                        billingClientStateListener.a(r_2.c)
                    }
                } else {
                    // A resolved entry with no serviceInfo is treated the same as no Play Store
                    // service at all.
                    client.a = 0
                    i_2.e("BillingClient", "Billing service unavailable on device.")
                    billingClientStateListener.a(r_2.c)
                }
            } else {
                client.a = 0
                i_2.e("BillingClient", "Billing service unavailable on device.")
                billingClientStateListener.a(r_2.c)
            }
        }

        // The listeners are attached after billing setup; they read this fragment through the
        // references passed in.
        binding!!.vipPurchaseAdminButton.setOnClickListener(AdminButtonClickListener())
        binding!!.vipLoginButton.setOnClickListener(ViewClickListener(2, this))
        binding!!.vipLoginSecondaryButton.setOnClickListener(ButtonClickListener(1, this))
        binding!!.vipLoginLink.setOnClickListener(
            ViewClickAction(1, this)
        )

        // Clears any message left from an earlier view of this fragment. The direct call on the
        // next line fills the new view at once, and the posted refresh repeats it later.
        setPendingMessage(null)
        refreshPriceDisplay()

        (activity as MainActivity).onFragmentViewCreated()
    }

    /**
     * Wraps handlePurchase so it can be posted to a Handler and run on whichever thread runs that
     * Handler's queue.
     */
    class PurchaseRunnable(val fragment: VipPurchaseFragment, val purchase: Purchase): Runnable {

        override fun run() {
            fragment.handlePurchase(purchase)
        }
    }
}
