package L8

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import com.selvalio.android.R

/** Names of the app's UI language, as the drawer header shows it. */
object LanguageNames {
    /**
     * The app language chosen through LocaleManager (API 33+), named in that language; without a
     * chosen language (or before API 33) the "system default" text.
     */
    @JvmStatic
    fun current(context: Context): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val locales = context.getSystemService(LocaleManager::class.java)?.applicationLocales
            if (locales != null && !locales.isEmpty) {
                val locale = locales[0]
                return locale.getDisplayName(locale)
            }
        }
        return context.getString(R.string.language_system_default)
    }
}
