/*
 * Binds the VIP purchase screen. The companion's inflate creates the layout's root, and the
 * private constructor then resolves every view by id into read-only properties, in declaration
 * order while the object is built. The header is a nested layout, so Header searches for its icon,
 * title and text inside the header's own root rather than the screen's root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.selvalio.android.R

/** View binding of the VIP purchase screen (layout fragment_vip_purchase). */
class FragmentVipPurchaseBinding private constructor(val root: View) {

    /** The header (layout vip_purchase_header). */
    class Header(val root: View) {
        val vipHeaderIcon: ImageView = root.findViewById(R.id.vip_header_icon)
        val vipHeaderTitle: TextView = root.findViewById(R.id.vip_header_title)
        val vipHeaderText: TextView = root.findViewById(R.id.vip_header_text)
    }

    /**
     * findViewById returns a platform type, so if the header id is missing, passing null to
     * Header's non-null parameter fails at once rather than storing a null.
     */
    val vipPurchaseHeader = Header(root.findViewById(R.id.vip_purchase_header))
    /**
     * Each property is declared non-null, so an id absent from the layout makes construction fail.
     * The failure comes while the binding is built, not later when the view is used.
     */
    val vipPurchaseMessageCard: View = root.findViewById(R.id.vip_purchase_message_card)
    val vipPurchaseMessage: TextView = root.findViewById(R.id.vip_purchase_message)
    val vipPurchaseLoading: ProgressBar = root.findViewById(R.id.vip_purchase_loading)
    val vipPurchaseSubscribed: TextView = root.findViewById(R.id.vip_purchase_subscribed)
    val vipPurchasePrice: View = root.findViewById(R.id.vip_purchase_price)
    val vipPurchaseBuyButton: Button = root.findViewById(R.id.vip_purchase_buy_button)
    val vipPurchaseNotice: TextView = root.findViewById(R.id.vip_purchase_notice)
    val vipLoginTitle: TextView = root.findViewById(R.id.vip_login_title)
    val vipLoginDesc: TextView = root.findViewById(R.id.vip_login_desc)
    val vipLoginStatus: TextView = root.findViewById(R.id.vip_login_status)
    val vipLoginForm: View = root.findViewById(R.id.vip_login_form)
    val vipLoginUsernameOrEmail: EditText = root.findViewById(R.id.vip_login_username_or_email)
    val vipLoginPassword: EditText = root.findViewById(R.id.vip_login_password)
    val vipLoginButton: Button = root.findViewById(R.id.vip_login_button)
    val vipLoginSecondaryButton: Button = root.findViewById(R.id.vip_login_secondary_button)
    val vipLoginLink: TextView = root.findViewById(R.id.vip_login_link)
    val vipPurchaseVoucherCode: EditText = root.findViewById(R.id.vip_purchase_voucher_code)
    val vipPurchaseAdminButton: Button = root.findViewById(R.id.vip_purchase_admin_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentVipPurchaseBinding {
            // The layout is always inflated detached. When parent is non-null, root still gets
            // layout params generated from it, even if it is never added to parent.
            val root = inflater.inflate(R.layout.fragment_vip_purchase, parent, false)
            // With a null parent the safe call skips addView, so attachToParent has no effect.
            // With true and a parent, root is appended as the parent's last child.
            if (attachToParent) parent?.addView(root)
            return FragmentVipPurchaseBinding(root)
        }
    }
}
