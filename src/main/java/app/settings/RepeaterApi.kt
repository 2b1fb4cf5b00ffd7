package app.settings

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.models.RepeaterService
import app.models.Server
import app.models.WebSocketProtocolDevice
import app.subtitle.ServerFilters
import app.util.parseList
import com.selvalio.android.R
import com.selvalio.android.core.common.JniHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.security.KeyStore
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object RepeaterApi : ApiClient() {
    /** The one instance, under the name the callers use. */
    @JvmField val shared: RepeaterApi = this

    var serverId = ""
    val clients = mutableMapOf<String, CertificateHolder>()

    /** The selected server's invite token, which serverId holds (applyServer sets it). */
    val inviteToken: String get() = serverId

    /** clients under the name the certificate check uses: each server's HTTP client and trust store. */
    val trustStores: MutableMap<String, CertificateHolder> get() = clients
    private var hosts: List<String> = ArrayList()
    @JvmField var port = 0
    private var deviceToken = ""
    /**
     * A request can go out as SendRequest picks: through the relay, for a server used through it, while the relay link
     * is up or coming up (never opened when signed out or on a free account); else directly, to a port.
     */
    fun isReady() = if (restored && connected) RepeaterClient.INSTANCE.connectionState != ConnectionState.Offline else port != 0
    val listeners = CopyOnWriteArraySet<() -> Unit>()

    fun resetSession() {
        session.resetSession()
        for (listener in listeners) listener.invoke()
        pending = false
    }

    fun runOnMainThread(callback: (() -> Unit) -> Any?) {
        val myPendingId: Long = session.pendingId
        Handler(Looper.getMainLooper()).post(TaskRunnable(this, myPendingId, callback))
    }

    override fun nextHost() = hosts.firstOrNull { it !in excludedHosts } ?: ""

    fun enqueueRequest(
        method: String, payload: JSONObject,
        onResult: (JSONObject) -> Any?, onError: (String) -> Any?,
        requestId: String, holdForAuth: Boolean,
    ) {
        val myPendingId = session.pendingId
        val payloadCopy = JSONObject(payload.toString())
        val request = SendRequest(this, method, payloadCopy, requestId, myPendingId, onResult, holdForAuth, onError)
        // Task requests that wait for auth are deferred to the main thread
        if (holdForAuth && (method.startsWith("tasks/") || method.startsWith("task/"))) {
            runOnMainThread(request)
            return
        }
        request {}
    }

    override fun isCurrentSession(myPendingId: Long) = myPendingId == session.pendingId

    /** isCurrentSession under the name the Java reply handlers call. */
    fun checkSeq(myPendingId: Long) = isCurrentSession(myPendingId)

    /** enqueueRequest under the name the screens call. */
    fun request(
        method: String, payload: JSONObject,
        onResult: (JSONObject) -> Any?, onError: (String) -> Any?,
        requestId: String, holdForAuth: Boolean,
    ) = enqueueRequest(method, payload, onResult, onError, requestId, holdForAuth)

    /** enqueueRequest under the name the RSS item screen calls. */
    fun post(
        method: String, payload: JSONObject,
        onResult: (JSONObject) -> Any?, onError: (String) -> Any?,
        requestId: String, holdForAuth: Boolean,
    ) = enqueueRequest(method, payload, onResult, onError, requestId, holdForAuth)

    /** isReady under the name the RSS item screen calls. */
    fun isConnected() = isReady()

    /** The session (its id and server version) under the name the RSS item listener reads. */
    val server: SerialTaskQueue
        get() = session

    override fun postRequent(urlPath: String, payload: JSONObject, onError: (String) -> Any?, method: String, onResult: (String) -> Any?) =
        postRequest(urlPath, payload, { onError(it) }, method, { onResult(it) })

    /** Opens the relay link when the selected server is used through the relay, for a signed-in account above level 0. */
    fun connect() {
        val account = SettingsBackupManager.instance
        if (restored && !account.isBlank() && (account.packageInfo?.level ?: 0) > 0) RepeaterClient.INSTANCE.connect()
    }

    /** Runs a job through the serial request queue; the job calls its argument when it is done. */
    fun execute(job: (() -> Unit) -> Any?) {
        session.queue.addLast(job)
        session.drainQueue()
    }

    /** The HTTP client of the current server, for downloads that go to the same server. */
    fun client(): OkHttpClient? = currentClient

    @JvmStatic
    fun hash(clearString: String) = sha1Hex(clearString)

    fun sha1Hex(clearString: String): String? {
        return try {
            val md = MessageDigest.getInstance("SHA-1")
            md.update(clearString.toByteArray(charset("UTF-8")))
            md.digest().joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Build an HTTP client backed by a fresh, empty in-memory keystore.
    fun createHttpClient(): CertificateHolder {
        val holder = CertificateHolder()
        try {
            holder.keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            holder.keyStore!!.load(null)
            trust(holder)
        } catch (_: Exception) {
        }
        return holder
    }

    /**
     * Builds the holder's HTTP client on its key store. A trust manager copies the certificates it trusts when it is
     * made, so a certificate added to the store later (https_cert/get) needs this again.
     */
    fun trust(holder: CertificateHolder) {
        try {
            val keyFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            keyFactory.init(holder.keyStore, "keystore_pass".toCharArray())

            val trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustFactory.init(holder.keyStore)
            val trustManagers = trustFactory.trustManagers
            check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
                "Unexpected default trust managers:${trustManagers.contentToString()}"
            }
            val trustManager = trustManagers[0] as X509TrustManager

            val context = SSLContext.getInstance("TLS")
            context.init(keyFactory.keyManagers, arrayOf<TrustManager>(trustManager), null)
            holder.certificateInfo = OkHttpClient.Builder()
                .sslSocketFactory(context.socketFactory, trustManager)
                .hostnameVerifier(TrustAllHostnames())
                .connectTimeout(60, TimeUnit.SECONDS)
                .build()
        } catch (_: Exception) {
        }
    }

    private val currentClient: OkHttpClient?
        get() = clients[serverId]?.certificateInfo

    private fun buildUrl(urlPath: String): String {
        val protocol = if (tlsHost.isNotEmpty()) "https" else "http"
        if (host.isEmpty() || port == 0) return ""
        return "$protocol://$host:$port/$urlPath/"
    }

    // Load the persisted selected server
    fun loadSavedServer() {
        val server = Settings2.instance.currentItem() ?: return
        applyServer(server, Settings2.instance.hasSelection)
    }

    fun initialize() {
        restored = false
        usingDefaultKey = true
        isLocal = true
        isRemote = false
        skipLocalUpdate = false
        hosts = "[::1]".parseList().toMutableList()
        excludedHosts.clear()
        host = nextHost()
        port = JniHelper.instance.localServiceId
        serverId = String(CharArray(16) { ' ' })
        apiToken = ""
        tlsHost = ""
        deviceToken = JniHelper.instance.localServiceToken
        connected = false
        if (serverId !in clients) {
            clients[serverId] = createHttpClient()
        }
        // The session's listeners run once this device is set, so that they see it.
        resetSession()
    }

    // Activate a server and make sure it has an HTTP client.
    fun applyServer(server: Server, apply: Boolean) {
        usingDefaultKey = false
        isLocal = false
        hosts = server.hosts.map { it as String }
        excludedHosts.clear()
        restored = apply
        isRemote = apply
        skipLocalUpdate = apply
        host = nextHost()
        port = server.port
        serverId = server.inviteToken
        apiToken = server.deviceToken
        tlsHost = ""
        deviceToken = ""
        if (serverId !in clients) {
            clients[serverId] = createHttpClient()
        }

        if (ServerFilters.matches(server)) {
            val hostId = RepeaterClient.parseUuid(server.id)
            // Update the known entry for this host, or add it at the front
            val servers = RepeaterClient.servers
            var index = servers.indexOfFirst { it.device.id == hostId }
            if (index < 0) {
                servers.add(0, RepeaterService(WebSocketProtocolDevice(hostId, server.name, server.welcomeEncrypted), server.deviceKey, 0))
                index = 0
            } else {
                val existing = servers[index]
                existing.device.name = server.name
                existing.deviceKey = server.deviceKey
                existing.welcomeEncrypted = server.welcomeEncrypted
            }
            val repeaterServer = servers[index]
            if (repeaterServer.verifyWelcome()) {
                RepeaterClient.INSTANCE.uuid = repeaterServer.device.id
                RepeaterClient.INSTANCE.token = repeaterServer.welcomeEncrypted
                connected = true
            } else {
                Log.e("RepeaterAPI", "selectServer failed: invalid device_key")
                connected = false
            }
        } else {
            connected = false
        }
        // The session's listeners run once the server is set, so that they see it.
        resetSession()
    }

    fun postRequest(
        urlPath: String, payload: JSONObject,
        onError: (String) -> Unit, method: String,
        onResult: (String) -> Unit,
    ) {
        val myPendingId = this@RepeaterApi.session.pendingId
        try {
            val token: String = when {
                usingDefaultKey -> this@RepeaterApi.deviceToken
                tlsHost.isEmpty() -> ""
                payload.has("token") -> payload.getString("token")
                this@RepeaterApi.apiToken.isNotEmpty() -> this@RepeaterApi.apiToken
                else -> throw RuntimeException("api token missing")
            }
            payload.put("platform", "android")
            payload.put("version", 20261025)
            payload.put("token", token)
            val baseUrl = this@RepeaterApi.buildUrl(method)
            if (baseUrl.isEmpty()) {
                onError(JniHelper.instance.activity?.getString(R.string.sputnik_launch_failure) ?: "")
                return
            }
            var url = baseUrl + urlPath
            val postRequest = Request.Builder()
                .header("Accept", "application/json")
                .url(url)
                .post(
                    payload.toString().toRequestBody(
                        "application/json; charset=utf-8".toMediaTypeOrNull()
                    )
                ).apply {
                    if (token.isNotEmpty()) {
                        header("Authorization", "Bearer $token")
                    }
                }
                .build()
            this@RepeaterApi.currentClient?.newCall(postRequest)?.enqueue(AlertBuilder(this@RepeaterApi, myPendingId, urlPath, payload, onError, onResult, method))
                ?: onError(JniHelper.instance.activity?.getString(2132017638, "HTTP client unavailable") ?: "")
        } catch (e: RuntimeException) {
            onError(e.message ?: "RuntimeException")
        }
    }
}
