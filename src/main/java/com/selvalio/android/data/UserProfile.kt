/*
 * Account data for the signed-in user, including the token, coin balance, VIP details and admin
 * flag. Outside code can read the fields but cannot set them.
 */
package com.selvalio.android.data

class UserProfile {

    var uniqueId: String? = ""
        private set

    var apiToken: String? = ""
        private set

    var coin: Long = 0
        private set

    var vipType: String? = null
        private set

    var vipExpireTime: String? = null
        private set

    var accountCometIDUsername: String? = null
        private set

    var isAdmin: Boolean = false
        private set

    var snapshotAccessSecret: String? = null
        private set
}
