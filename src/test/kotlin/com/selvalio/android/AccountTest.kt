/*
 * Drives the app's account features end to end under Robolectric: sign-in with its error results,
 * the account kept across restarts and session checks, sign-out from two places, the register and
 * forgot-password links, the subscription offer and purchase report, and the ad space by account
 * level. Each test starts from a fresh accounts file and an empty SettingsBackupManager, works
 * through the AppDriver rule's navigation and waits, and checks what shows on screen, in the
 * drawer header, in dialogs, in stored settings or in started intents. Billing replies and engine
 * events are fed in by calling their handlers directly.
 */
package com.selvalio.android

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import G2.OfferPricePhase
import G2.PlayProduct
import app.billing.PurchaseResultHandler
import app.settings.AppUtils
import app.settings.SettingsBackupManager
import com.android.billingclient.api.Purchase
import com.selvalio.android.core.common.JniHelper
import com.selvalio.android.ui.user.UserFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The account: sign-in at the engine's sign-in stand-in, the stored account, sign-out, the purchase report and the ads. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Every start, stop, view lookup, click, drawer or menu step and wait in these tests goes
     * through this rule.
     */
    @get:Rule val app = AppDriver()

    @Before
    fun accounts() {
        // The sign-in stand-in reads its accounts from this file at each call.
        val file = File.createTempFile("accounts", ".txt")
        // deleteOnExit only removes the file when the JVM ends, so each test writes its own and
        // points the property at it.
        file.deleteOnExit()
        file.writeText("ann@example.com ann pw-ann\nbob@example.com bob pw-bob\n")
        System.setProperty("standin.accounts", file.path)
        // A new process: nobody is signed in until the stored account is read.
        SettingsBackupManager.instance = SettingsBackupManager()
    }

    private fun start() {
        app.start()
    }

    /**
     * Header views live in the NavigationView's first header, reached through getHeaderView(0)
     * rather than the screen's own lookups.
     */
    private fun header(id: Int): TextView = app.activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(id)

    /**
     * Fills both fields and presses the button without waiting; each caller waits for the outcome
     * it expects.
     */
    private fun typeAndSignIn(user: String, password: String) {
        app.view<EditText>(R.id.vip_login_username_or_email).setText(user)
        app.view<EditText>(R.id.vip_login_password).setText(password)
        app.click(R.id.login_button)
    }

    /**
     * Opens the account screen from the drawer first, then treats account_root becoming visible as
     * the sign-in having finished.
     */
    private fun signIn(user: String = "ann", password: String = "pw-ann") {
        app.drawer(R.id.menu_account)
        typeAndSignIn(user, password)
        app.waitUntil(what = "the signed-in account") { app.view<View>(R.id.account_root).visibility == View.VISIBLE }
    }

    /**
     * Reads only the latest dialog, and only while it shows, so a dismissed dialog reads as an
     * empty list.
     */
    private fun dialogTexts(): List<String> {
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
        return if (dialog.isShowing) app.shownTexts(dialog.window!!.decorView) else emptyList()
    }

    /**
     * Robolectric hands out each started intent once, so every call consumes one; null when
     * nothing was started.
     */
    private fun startedUrl(): String? = shadowOf(app.activity).nextStartedActivity?.let { it.action + " " + it.dataString }

    @Test
    fun signInShowsTheUserOnTheScreenAndInTheDrawer() {
        start()
        // Signed out, the header's username row is the visible sign-in prompt; after sign-in it
        // hides and the email row shows the account.
        assertEquals(View.VISIBLE, header(R.id.username).visibility)
        signIn()
        assertEquals("ann", app.view<TextView>(R.id.username_text).text.toString())
        assertEquals(View.GONE, header(R.id.username).visibility)
        assertEquals("ann@example.com", header(R.id.email).text.toString())
        // The button is enabled again once the sign-in has finished.
        assertTrue(app.view<View>(R.id.login_button).isEnabled)
    }

    @Test
    fun signInSurvivesARestart() {
        start()
        signIn()
        app.stop()
        // A fresh manager drops the in-memory account, so the header can only show it if the
        // stored account is read back on start.
        SettingsBackupManager.instance = SettingsBackupManager()
        start()
        assertEquals("ann@example.com", header(R.id.email).text.toString())
        assertEquals(View.GONE, header(R.id.username).visibility)
    }

    @Test
    fun sessionCheckKeepsAValidSessionAndReportsARefusedOne() {
        start()
        signIn()
        // Opening the account screen checks the session; the stand-in knows this token.
        app.drawer(R.id.menu_tasks)
        app.drawer(R.id.menu_account)
        // The wait lets the session check finish; no dialog means the token was accepted and the
        // account stays shown.
        app.settle(1000)
        assertTrue(dialogTexts().isEmpty())
        assertEquals("ann", app.view<TextView>(R.id.username_text).text.toString())
        // A token that the engine no longer knows (signed out elsewhere) is refused.
        SettingsBackupManager.instance.userAgent = "0123456789abcdef"
        app.drawer(R.id.menu_tasks)
        app.drawer(R.id.menu_account)
        // The refusal reaches the user as a dialog carrying the engine's INVALID_SESSION code.
        app.waitUntil(what = "the refusal") { dialogTexts().contains("INVALID_SESSION") }
    }

    @Test
    fun signOutFromTheAccountMenuAndFromSettings() {
        start()
        signIn()
        // After sign-out the header prompt reads "Sign in" again, the stored user setting is gone
        // and the account view is hidden.
        app.menu(R.id.action_user_logout)
        app.waitUntil(what = "signed out") { header(R.id.username).visibility == View.VISIBLE }
        assertEquals("Sign in", header(R.id.username).text.toString())
        assertNull(AppUtils.loadSettings(app.activity, "user"))
        assertEquals(View.GONE, app.view<View>(R.id.account_root).visibility)

        // A second account signs in on the same screen, then the settings screen's logout button
        // must clear the stored account too.
        signIn("bob", "pw-bob")
        app.drawer(R.id.menu_settings)
        app.click(R.id.logout_button)
        app.waitUntil(what = "signed out from settings") { header(R.id.username).visibility == View.VISIBLE }
        assertNull(AppUtils.loadSettings(app.activity, "user"))
    }

    @Test
    fun registerAndForgotPasswordOpenTheBrowser() {
        start()
        app.drawer(R.id.menu_account)
        app.click(R.id.vip_button)
        // The register button opens a VIEW intent for the register page, with platform and client
        // version in its query.
        assertEquals("android.intent.action.VIEW https://passport.example/client/register/?p=android&v=20261025&l=", startedUrl())
        // The forgot-password text is the part of the row beside the register button.
        val forgot = app.view<TextView>(R.id.forgot_password_text)
        assertTrue(forgot.isShown)
        // The row may lie outside the visible area, so it is scrolled into view and laid out
        // before its position is measured.
        forgot.requestRectangleOnScreen(android.graphics.Rect(0, 0, forgot.width, forgot.height), true)
        app.settle()
        val location = IntArray(2).also { forgot.getLocationInWindow(it) }
        // A down and up pair at the text's centre, 50 ms apart, goes through the decor view, so
        // the touch reaches whatever view the layout puts there.
        val x = location[0] + forgot.width / 2f
        val y = location[1] + forgot.height / 2f
        val now = android.os.SystemClock.uptimeMillis()
        val decor = app.activity.window.decorView
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        app.settle()
        assertEquals("android.intent.action.VIEW https://passport.example/client/retrievepassword/?p=android&v=20261025&l=", startedUrl())
    }

    @Test
    fun buyTheSubscriptionShowsNoOfferAndTheReportsResult() {
        start()
        signIn()
        // Billing answers unpaid: its setup reports no billing, so the no-offer text and no purchase button.
        assertEquals(app.activity.getString(R.string.billing_unavailable), app.view<TextView>(R.id.notice_text).text.toString())
        assertEquals(View.VISIBLE, app.view<View>(R.id.trial_layout).visibility)
        assertFalse(app.view<View>(R.id.purchase_button).isShown)
        assertTrue(app.shownTexts().contains(app.activity.getString(R.string.account_no_offer)))

        // The test plays Play Billing answering the product query: the screen shows the base offer's price.
        val screen = app.screen as UserFragment
        // A single pricing phase, whose period P6M and formatted price make up the button text
        // below.
        val phases = PlayProduct.PricingPhases(arrayListOf(OfferPricePhase(9_990_000, "P6M", "9.99 EUR")))
        PurchaseResultHandler(screen).onProductDetailsResponse(playbilling.BillingResult(0, ""), listOf(PlayProduct("bc_vip_6month", listOf(PlayProduct.Offer(listOf("month-base"), phases)))))
        app.waitUntil(what = "the offer") { app.view<View>(R.id.purchase_button).isShown }
        // The period P6M is written out as 6 Months after the formatted price.
        assertEquals("\u25A0 9.99 EUR / 6 Months", app.view<TextView>(R.id.purchase_button).text.toString())

        // The test plays Play Billing reporting a paid purchase; the app reports it to the engine, which does not
        // validate it.
        val purchase = JSONObject().put("packageName", app.activity.packageName).put("productIds", JSONArray().put("bc_vip_6month"))
            .put("purchaseToken", "token-1").put("acknowledged", false).put("purchaseState", 1)
        PurchaseResultHandler(screen).onPurchasesUpdated(playbilling.BillingResult(0, ""), listOf(Purchase(purchase)))
        // The engine refuses the report with PURCHASE_VALID_FAILED, which the screen shows inside
        // the verify-failed text in the notice.
        val failed = app.activity.getString(R.string.purchase_verify_failed, "PURCHASE_VALID_FAILED")
        app.waitUntil(what = "the purchase report's result") { app.view<TextView>(R.id.notice_text).text.toString() == failed }
        assertTrue(app.view<View>(R.id.notice_layout).isShown)
    }

    @Test
    fun adsShowThePlaceholderAndItsTapOpensItsIntent() {
        start()
        app.settle(1000)
        // With no ad loaded, the ad space shows the placeholder image and keeps the ad container
        // hidden.
        assertEquals(View.VISIBLE, app.view<View>(R.id.ad_space).visibility)
        assertEquals(View.VISIBLE, app.view<View>(R.id.placeholder_image).visibility)
        assertEquals(View.GONE, app.view<View>(R.id.admob_ad_container).visibility)
        // Interstitial and app-open ads never fill.
        assertNull(app.activity.interstitialAd)
        assertNull((app.activity.application as MainApplication).appOpenAds.appOpenAd)
        // The placeholder's tap opens either a store page or a website, so the check accepts both.
        app.click(R.id.placeholder_image)
        val url = startedUrl()!!
        assertTrue(url, url == "android.intent.action.VIEW market://details?id=com.example.gallerylock" ||
            url == "android.intent.action.VIEW https://gallerylock.example/?from=bc_android")
    }

    // Rules

    @Test
    fun storedAccountRoundTripsWithItsLevel() {
        start()
        signIn()
        val saved = SettingsBackupManager.instance
        assertNotNull(AppUtils.loadSettings(app.activity, "user"))
        app.stop()
        SettingsBackupManager.instance = SettingsBackupManager()
        start()
        val read = SettingsBackupManager.instance
        // Token, user id, email and the whole package info must come back equal from storage after
        // the restart.
        assertEquals(saved.userAgent, read.userAgent)
        assertEquals(saved.deviceInfo!!.userId, read.deviceInfo!!.userId)
        assertEquals(saved.deviceInfo!!.email, read.deviceInfo!!.email)
        assertEquals(saved.packageInfo, read.packageInfo)
        // Level 1 is the free account's value, so a new sign-in stores a free account.
        assertEquals(1, read.packageInfo!!.ad)
    }

    @Test
    fun adFreeLevelHidesTheBanner() {
        start()
        signIn()
        app.drawer(R.id.menu_tasks)
        // A free account (ad 1) sees the placeholder, as a signed-out person does.
        assertEquals(View.VISIBLE, app.view<View>(R.id.placeholder_image).visibility)
        // The test sets the account's level to an ad-free one, as a validated purchase would.
        SettingsBackupManager.instance.packageInfo!!.ad = 0
        // refreshAdState is called after each change so the screen reads the new level.
        app.activity.refreshAdState()
        app.settle()
        assertEquals(View.GONE, app.view<View>(R.id.ad_space).visibility)
        // An ad-free level also turns off the app-open ad, not only the banner.
        assertFalse((app.activity.application as MainApplication).appOpenAds.isAdAvailable())
        // Setting the level back to 1 and refreshing brings the placeholder back while the app
        // keeps running.
        SettingsBackupManager.instance.packageInfo!!.ad = 1
        app.activity.refreshAdState()
        app.settle()
        assertEquals(View.VISIBLE, app.view<View>(R.id.placeholder_image).visibility)
    }

    @Test
    fun signInResultCodes() {
        start()
        app.drawer(R.id.menu_account)
        // An empty email or password shows as an on-screen text, while a wrong password and an
        // unknown account show in a dialog.
        typeAndSignIn("", "pw-ann")
        app.waitUntil(what = "empty email") { app.shownTexts().contains(app.activity.getString(R.string.account_email_empty)) }
        typeAndSignIn("ann", "")
        app.waitUntil(what = "empty password") { app.shownTexts().contains(app.activity.getString(R.string.account_password_empty)) }
        typeAndSignIn("ann", "wrong")
        app.waitUntil(what = "wrong password") { dialogTexts().contains(app.activity.getString(R.string.account_password_wrong)) }
        // The dialog is dismissed so the next read sees only the unknown-account dialog, and the
        // button must be usable again after a failure.
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(app.view<View>(R.id.login_button).isEnabled)
        typeAndSignIn("nobody", "pw")
        app.waitUntil(what = "unknown account") { dialogTexts().contains(app.activity.getString(R.string.account_not_exist)) }
        // None of these failures leaves an account in the manager.
        assertTrue(SettingsBackupManager.instance.isBlank())
    }

    @Test
    fun purchaseResultCodes() {
        start()
        signIn()
        // The notice is cleared first so the wait only sees the text written for this event, which
        // is posted as the engine's pay-finished JSON with its code and message.
        fun report(code: String, message: String = ""): String {
            app.view<TextView>(R.id.notice_text).text = ""
            JniHelper.postEvent("bcsp_googleplay_pay_finished", JSONObject().put("error_code", code).put("error_message", message).toString())
            app.waitUntil(what = code) { app.view<TextView>(R.id.notice_text).text.isNotEmpty() }
            return app.view<TextView>(R.id.notice_text).text.toString()
        }
        // INVALID_SUBSCRIPTION_STATE is shown as INVALID_SubscriptionState inside the
        // verify-failed text.
        assertEquals(app.activity.getString(R.string.purchase_verify_failed, "INVALID_SubscriptionState"), report("INVALID_SUBSCRIPTION_STATE"))
        // NOT_ORDER_OF_THIS_ACCOUNT is replaced by the other-account text rather than shown as its
        // code.
        assertEquals(app.activity.getString(R.string.purchase_verify_failed, app.activity.getString(R.string.purchase_other_account)), report("NOT_ORDER_OF_THIS_ACCOUNT"))
        // An unrecognised code shows as CODE(message) on its own line above the generic error
        // text.
        assertEquals("SOMETHING_ELSE(odd)\n" + app.activity.getString(R.string.something_went_wrong), report("SOMETHING_ELSE", "odd"))
    }
}
