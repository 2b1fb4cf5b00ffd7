package Z8

import android.content.Context
import app.settings.SettingsBackupManager
import com.selvalio.android.R
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The VIP line of the account screen. */
object AccountTextFormatter {
    /** The end of the account's Google Play subscription in the local zone, or "no VIP" without one. */
    @JvmStatic
    fun formatVipExpiry(context: Context): String {
        val expireAt = SettingsBackupManager.instance.osInfo?.googlePlayVipExpireAt?.dateTime
            ?: return context.getString(R.string.vip_expire_none)
        val local = expireAt.withZoneSameInstant(ZoneId.systemDefault())
        return context.getString(R.string.vip_expire_at, local.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)))
    }

    /** The account line under the drawer header's e-mail, shown while signed in: the VIP state. */
    @JvmStatic
    fun signedOutInfo(context: Context): String = formatVipExpiry(context)
}
