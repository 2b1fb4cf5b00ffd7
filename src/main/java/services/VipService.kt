package services

import com.selvalio.android.data.VipUser

/**
 * VIP state of the signed-in VIP account, read from the profile that the VIP server sent
 * (VipUser.shared); nothing here grants VIP on its own.
 */
class VipService {

    /** The account's kind: vipSource is how its VIP was obtained (the profile's vipType), userType is "admin" for admins. */
    class Account(val vipSource: String?, val userType: String)

    val isVip: Boolean
        get() = VipUser.shared.isVip()

    /** VIP that comes from a Google Play subscription. */
    val isSubscribed: Boolean
        get() = isVip && VipUser.shared.profile.vipType == "googleplay"

    val account: Account
        get() {
            val profile = VipUser.shared.profile
            return Account(profile.vipType, if (profile.isAdmin) "admin" else "user")
        }

    companion object {
        @JvmField
        val shared = VipService()
    }
}
