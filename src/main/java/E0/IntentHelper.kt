package E0

import android.content.Intent
import android.net.Uri
import android.os.Build

/** Reads the shared stream (EXTRA_STREAM) of a send intent. */
object IntentHelper {
    @JvmStatic
    fun streamExtra(intent: Intent): Any? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        }
}
