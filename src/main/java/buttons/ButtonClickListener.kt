/*
 * Posts the current profile's unique id and API token to the VIP server's logout-all endpoint,
 * then signs out locally and refreshes the displayed prices.
 */
package buttons

import android.view.View
import com.selvalio.android.data.VipUser
import com.selvalio.android.ui.vip.VipPurchaseFragment
import com.selvalio.android.ui.vip.VipTaskListFragment
import com.selvalio.android.ui.vip.signOutVip
import common.VipApi
import org.json.JSONObject

/** Kind 1, the login panel's second button: signs the VIP account out on every device. */
class ButtonClickListener(val kind: Int, val fragment: VipPurchaseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Other kinds and anonymous users do nothing, so the request is only built from a
        // signed-in profile.
        if (kind != 1 || VipUser.shared.isAnonymous()) return
        val args = JSONObject()
        args.put("uniqueId", VipUser.shared.profile.uniqueId)
        args.put("apiToken", VipUser.shared.profile.apiToken)
        VipApi.shared.post("account/logout/all", args,
            VipTaskListFragment.Companion.LogoutMessageCallback(fragment),
            VipTaskListFragment.Companion.LogoutDataCallback(fragment, fragment)
        )
        signOutVip(fragment)
        fragment.refreshPriceDisplay()
    }
}
