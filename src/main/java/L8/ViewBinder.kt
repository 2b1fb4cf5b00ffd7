package L8

import android.content.Context
import app.settings.SettingsBackupManager
import com.selvalio.android.R

/** Account texts the account screen binds into its views. */
object ViewBinder {
    /** The signed-in account's email, or the hint that asks for one, as in the drawer header. */
    @JvmStatic
    fun getUserEmail(context: Context): String {
        val email = SettingsBackupManager.instance.deviceInfo?.email
        return if (email.isNullOrEmpty()) context.getString(R.string.email_hint) else email
    }
}
