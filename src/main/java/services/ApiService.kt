package services

import com.selvalio.android.data.VipUser
import common.VipApi
import org.json.JSONObject

/**
 * Authenticated calls to the VIP cloud server: the signed-in VIP account's uniqueId and apiToken
 * are added to the parameters, then the call goes through VipApi.
 */
class ApiService {
    companion object {
        @JvmField
        val shared = ApiService()
    }

    fun runApiAuth(url: String, parameter: JSONObject, errorCallback: (String) -> Unit, successCallback: (String) -> Unit) {
        val profile = VipUser.shared.profile
        parameter.put("uniqueId", profile.uniqueId)
        parameter.put("apiToken", profile.apiToken)
        VipApi.shared.post(url, parameter, errorCallback, successCallback)
    }
}
