package vipbilling

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.selvalio.android.data.VipApiResultAdminCoinAdd
import com.selvalio.android.data.VipUser
import org.json.JSONObject
import services.ApiService

/**
 * The admin button (shown to admin accounts only): asks the server to add coins to the account
 * (admin/coin/add). The server decides; the profile it returns is taken over.
 */
class AdminButtonClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = v?.context?.applicationContext ?: return
        val main = Handler(Looper.getMainLooper())
        ApiService.shared.runApiAuth("admin/coin/add", JSONObject(),
            { message: String -> main.post { Toast.makeText(context, message, Toast.LENGTH_LONG).show() } },
            { data: String ->
                var result: VipApiResultAdminCoinAdd? = null
                try {
                    result = Gson().fromJson(data, VipApiResultAdminCoinAdd::class.java)
                } catch (e: JsonSyntaxException) {
                }
                main.post {
                    val profile = result?.profile
                    if (profile != null) {
                        VipUser.shared.profile = profile
                    }
                }
            })
    }
}
