/*
 * Reads the shared VipUser's profile once and joins the name and the status with a newline.
 */
package helpers

import android.content.Context
import com.selvalio.android.R
import com.selvalio.android.data.VipUser

/** The signed-in VIP account as the task list header shows it. */
object VipAccountLabel {

    @JvmStatic
    fun text(context: Context): CharSequence {
        val user = VipUser.shared
        val profile = user.profile
        // Falls back to uniqueId and then to an empty string, so the name line is never null.
        val name = profile.accountCometIDUsername ?: profile.uniqueId ?: ""
        val expire = profile.vipExpireTime
        // A VIP with no expiry time also gets the no-expiry text.
        val status = if (user.isVip() && expire != null) {
            context.getString(R.string.vip_expire_at, expire)
        } else {
            context.getString(R.string.vip_expire_none)
        }
        return "$name\n$status"
    }
}
