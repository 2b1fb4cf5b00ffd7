package common

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * Client of the VIP cloud server that the VIP screens talk to. Each call POSTs its JSON to
 * baseUrl + path; no server address is built in, so baseUrl must be set (by a setting or a test)
 * before a call can reach anything. A failure or a non-2xx reply goes to onMessage with its text,
 * a reply body to onData.
 */
class VipApi {
    companion object {
        @JvmField
        val shared = VipApi()
    }

    @Volatile
    var baseUrl: String = ""

    val httpClient = OkHttpClient()

    fun post(path: String, params: JSONObject, onMessage: (String) -> Unit, onData: (String) -> Unit) {
        val base = baseUrl
        if (base.isEmpty()) {
            onMessage("VIP server is not configured")
            return
        }
        val url = if (base.endsWith("/")) base + path else "$base/$path"
        val request = try {
            Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .post(params.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()
        } catch (e: IllegalArgumentException) {
            onMessage(e.message ?: "Invalid VIP server address")
            return
        }
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onMessage(e.message ?: e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body?.string() ?: ""
                    if (it.isSuccessful) {
                        onData(body)
                    } else {
                        onMessage("HTTP " + it.code + " " + it.message)
                    }
                }
            }
        })
    }
}
