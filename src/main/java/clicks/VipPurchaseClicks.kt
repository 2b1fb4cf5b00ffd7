package clicks

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.selvalio.android.data.VipApiResultAccountLogin
import com.selvalio.android.data.VipUser
import com.selvalio.android.ui.vip.VipPurchaseFragment
import com.selvalio.android.ui.vip.applyVipLoginResult
import common.VipApi
import org.json.JSONObject
import services.DeviceService
import services.VipService

// Click handlers of VipPurchaseFragment.

/**
 * Kind 2, the buy button: with a connected Play billing client and the six-month product's details,
 * the purchase of its free-trial offer (else its base offer) starts and a refused start shows why;
 * otherwise the screen says billing is unavailable.
 */
class ViewClickCallback(val kind: Int, val fragment: VipPurchaseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 2) return
        val client = fragment.billingClient
        val product = fragment.findProductDetails(fragment.sixMonthProductId)
        if (client == null || !client.o() || product == null) {
            fragment.setPendingMessage(k2.r_2.c.debugMessage)
            return
        }
        val offer = product.g.firstOrNull { it.c.contains(fragment.freeTrialOfferId) } ?: product.g.firstOrNull { it.c.contains(fragment.baseOfferId) }
        val result = client.launchBillingFlow(fragment.requireActivity(), product, offer?.c)
        if (result.responseCode != 0) fragment.setPendingMessage(result.debugMessage)
    }
}

/**
 * Kind 2, the login panel's main button: a VIP account manages its Play subscription in the
 * Play Store; otherwise the form's account signs in at the VIP server (account/login).
 */
class ViewClickListener(val kind: Int, val fragment: VipPurchaseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 2) return
        if (VipService.shared.isVip) {
            val uri = Uri.parse(
                "https://play.google.com/store/account/subscriptions?sku=" + fragment.sixMonthProductId +
                    "&package=" + fragment.requireContext().packageName
            )
            fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
            return
        }
        val binding = fragment.binding ?: return
        val params = JSONObject()
        params.put("usernameOrEmail", binding.vipLoginUsernameOrEmail.text.toString().trim())
        params.put("password", binding.vipLoginPassword.text.toString())
        params.put("deviceID", DeviceService.shared.deviceToken)
        params.put("deviceName", VipUser.shared.getDeviceName())
        VipApi.shared.post("account/login", params,
            { message: String -> fragment.setPendingMessage(message) },
            { data: String ->
                var result: VipApiResultAccountLogin? = null
                try {
                    result = Gson().fromJson(data, VipApiResultAccountLogin::class.java)
                } catch (e: JsonSyntaxException) {
                }
                Handler(Looper.getMainLooper()).post {
                    if (result?.profile == null) {
                        fragment.setPendingMessage("Sign-in failed.")
                    } else {
                        applyVipLoginResult(result)
                        fragment.setPendingMessage(null)
                    }
                }
            })
    }
}

/** Kind 1, the link under the login panel: the VIP server's site in the browser. */
class ViewClickAction(val kind: Int, val fragment: VipPurchaseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 1) return
        val base = VipApi.shared.baseUrl
        if (base.isEmpty()) {
            fragment.setPendingMessage("VIP server is not configured")
            return
        }
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(base)))
    }
}
