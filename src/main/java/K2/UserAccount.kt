package K2

import app.models.DefaultResultModel
import app.models.UserLevel
import app.models.UserProfile
import app.models.UserSubscriber
import app.settings.SettingsBackupManager

/**
 * The account as MainActivity reads and restores it. It holds no state of its own: every member
 * goes to SettingsBackupManager.instance, the one account that login, token checks and logout
 * update and that exportSettings stores, so the ad check always follows the account the engine
 * reported. The instance is looked up on each access because logout replaces it.
 */
class UserAccount private constructor() {

    companion object {
        @JvmField
        val instance = UserAccount()
    }

    private val account: SettingsBackupManager
        get() = SettingsBackupManager.instance

    var accountId: DefaultResultModel?
        get() = account.appInfo
        set(value) {
            account.appInfo = value
        }

    /** The device token of the signed-in account. */
    var sessionToken: String?
        get() = account.userAgent
        set(value) {
            account.userAgent = value
        }

    var accountName: String?
        get() = account.locale
        set(value) {
            account.locale = value
        }

    var profile: UserProfile?
        get() = account.deviceInfo
        set(value) {
            account.deviceInfo = value
        }

    var accountStatus: UserSubscriber?
        get() = account.osInfo
        set(value) {
            account.osInfo = value
        }

    var accountOptions: UserLevel?
        get() = account.packageInfo
        set(value) {
            account.packageInfo = value
        }

    /** Ads may be shown unless a signed-in account's level turns them off. */
    fun isAdEligible(): Boolean = account.isAllowed()

    fun isSignedOut(): Boolean = account.isBlank()
}
