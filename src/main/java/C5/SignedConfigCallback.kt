package C5

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.ads.UpdateChecker
import app.models.ApiResultVersionCheck
import app.settings.JsonHolder
import com.selvalio.android.MainActivity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Reply of the update check: the body is read as ApiResultVersionCheck and handed to
 * UpdateChecker on the main thread, which offers the update. showErrors is set when the user
 * asked for the check.
 */
class SignedConfigCallback(val activity: MainActivity, val showErrors: Boolean) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.w("MainActivity", "update check failed: $e")
    }

    override fun onResponse(call: Call, response: Response) {
        val text = response.body?.use { it.string() } ?: ""
        if (!response.isSuccessful) {
            Log.w("MainActivity", "update check failed: HTTP ${response.code}")
            return
        }
        val result = try {
            JsonHolder.json.decodeFromString(ApiResultVersionCheck.Companion.serializer(), text) as ApiResultVersionCheck
        } catch (e: Exception) {
            Log.w("MainActivity", "update check: unreadable reply: $e")
            return
        }
        Handler(Looper.getMainLooper()).post(UpdateChecker(activity, result, showErrors))
    }
}
