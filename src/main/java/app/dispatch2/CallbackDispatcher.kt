/*
 * Bundles a kind number and up to three captured values into one function object; invoke casts the
 * values to what that kind expects and runs one of several unrelated callbacks. The primary
 * constructor sends kinds 0 to 7 and a fallback branch through invoke. The secondary constructor
 * sets ownerFirst, so invoke hands off to invokeOwnerFirst instead. Every branch casts without
 * checks, so a wrong kind or argument type fails with ClassCastException only when invoked. Kind 4
 * returns a Boolean; every other path returns Unit.
 */
package app.dispatch2

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.ui.PlayerView
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil as CodecUtil
import app.dispatch.EventDispatcher
import app.dispatch.ToastTask
import app.download.DownloadTask
import androidx.media3.common.Format as TrackFormat
import androidx.fragment.app.Fragment
import app.helpers.Closeables
import app.media.DecoderInfo
import app.media.RejectedDecoders
import androidx.navigation.NavBackStackEntry
import app.settings.RepeaterApi
import app.settings.RetryAction
import versions.VersionComparator
import com.selvalio.android.core.common.JniHelper
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Ref

class CallbackDispatcher(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : (Any?) -> Any {

    /** True when made by the (first, kind, second) constructor, whose kinds are its own. */
    private var ownerFirst = false

    /**
     * Argument order differs from the primary constructor, and its kinds form a separate space. A
     * kind 9 built here runs the server-save branch, but built with the primary constructor it
     * would fall into the else branch of invoke.
     */
    constructor(first: Any?, kind: Int, second: Any?) : this(kind, first, second, null) {
        ownerFirst = true
    }

    override fun invoke(value: Any?): Any {
        // Checked before the when below, so secondary-constructor kinds never reach the primary
        // kind table.
        if (ownerFirst) return invokeOwnerFirst(value)
        when (this.kind) {
            0 -> {
                val res: androidx.lifecycle.LifecycleOwner? = value as androidx.lifecycle.LifecycleOwner?
                val de = this.first as app.dispatch2.NoopClickListener
                val itr = de.items
                val tag = (this.second as Fragment).tag
                // True when any stored pair's first equals the fragment tag; an empty list gives
                // false, so the observer can be added.
                val containsTag = itr.isNotEmpty() && itr.any { it.first == tag }
                if (res != null && !containsTag) {
                    val frag = this.second as Fragment
                    val viewOwner = frag.viewLifecycleOwner
                    val hosting = viewOwner.lifecycle
                    // Lifecycle states order DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so
                    // this admits only CREATED or later. Reading viewLifecycleOwner above already
                    // throws if the fragment has no view.
                    if (hosting.currentState.compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                        val entry = this.third as NavBackStackEntry
                        hosting.addObserver(de.observerFactory.create(entry) as androidx.lifecycle.LifecycleObserver)
                    }
                }
                return Unit
            }
            1 -> {
                val body = value as String
                // A malformed body does not throw here; its exception message reaches onError
                // after the success path is skipped.
                val parsed = runCatching {
                    app.settings.JsonHolder.json.decodeFromString(app.models.ApiResultHttpsCertGet.Companion.serializer(), body) as app.models.ApiResultHttpsCertGet
                }
                val onError = this.second as app.settings.ErrorCallback
                if (parsed.isSuccess) {
                    val result = parsed.getOrThrow()
                    // An empty version or one below the threshold only posts a ToastTask on the
                    // main thread; processing still continues.
                    if (result.version.length == 0 || !VersionComparator.isAtLeast(result.version, "1.73")) {
                        Handler(Looper.getMainLooper()).post(ToastTask(2))
                    }
                    val cert = result.httpsCert
                    // With no activity available, the error callback gets an empty string instead
                    // of the resource text.
                    if (cert.length == 0) {
                        val activity = JniHelper.instance.activity
                        onError.invoke(if (activity != null) activity.getString(2132017235, *arrayOf<Any>()) else "")
                    } else {
                        val repeater = this.first as RepeaterApi
                        // The salted hash of the certificate has to match the invite token.
                        if (RepeaterApi.hash("SALT_PLACEHOLDER" + cert) != repeater.inviteToken) {
                            // Hash mismatch: the certificate is neither stored nor trusted, and
                            // RetryAction does not run.
                            val activity = JniHelper.instance.activity
                            onError.invoke(if (activity != null) activity.getString(2132017234, *arrayOf<Any>()) else "")
                        } else {
                            // Stored before parsing, so the field keeps the text even if X.509
                            // parsing below fails. RetryAction runs after both try blocks whatever
                            // their outcome.
                            repeater.httpsCert = cert
                            // Failures while parsing or storing the certificate are ignored.
                            try {
                                val bytes = repeater.httpsCert.toByteArray(Charsets.UTF_8)
                                val stream = ByteArrayInputStream(bytes)
                                val factory = CertificateFactory.getInstance("X.509")
                                val certificate = factory.generateCertificate(stream) as X509Certificate
                                // The alias is the subject name in RFC 2253 form, so a later
                                // certificate with the same subject overwrites this entry in the
                                // key store.
                                val alias = certificate.subjectX500Principal.getName("RFC2253")
                                val stores = repeater.trustStores
                                try {
                                    // Only the store keyed by the invite token is updated; without
                                    // one, the parsed certificate is dropped.
                                    if (stores.containsKey(repeater.inviteToken)) {
                                        stores[repeater.inviteToken]?.keyStore?.setCertificateEntry(alias, certificate)
                                        stores[repeater.inviteToken]?.let { repeater.trust(it) }
                                    }
                                } catch (e: Exception) {
                                }
                            } catch (e: Exception) {
                            }
                            (this.third as RetryAction).run()
                        }
                    }
                }
                // Only a decode failure has an exception; on success this does nothing, and
                // certificate problems were already reported above.
                parsed.exceptionOrNull()?.message?.let { onError.invoke(it) }
                return Unit
            }
            2 ->{
                val text = value as String
                val handler = this.first as android.os.Handler
                // Cancels the pending EventDispatcher before delivering the text, so that runnable
                // does not also fire. Kind 3 does the same with a DataCallback.
                handler.removeCallbacks(this.second as EventDispatcher)
                val cb = this.third as app.settings.PostMessageCallback
                cb.invoke(text)
                return Unit
            }
            3 -> {
                val text = value as String
                val post = this.first as android.os.Handler
                post.removeCallbacks(this.second as EventDispatcher)
                val callback = this.third as app.settings.DataCallback
                callback.invoke(text)
                return Unit
            }
            4 -> {
                val adapted = value as TrackFormat
                var supported = false
                // Queries non-secure, non-tunneling HEVC decoders. A query exception is not caught
                // and propagates to the caller.
                val decoders = CodecUtil.getDecoderInfos("video/hevc", false, false)
                val infos = decoders.mapTo(ArrayList()) { d ->
                    val vc = d.capabilities?.videoCapabilities
                    val context = this.third as Context
                    DecoderInfo(
                        d.name,
                        d.isFormatSupported(adapted),
                        d.isVideoSizeAndRateSupportedV21(adapted.width, adapted.height, adapted.frameRate.toDouble()),
                        d.isFormatFunctionallySupported(adapted),
                        vc?.supportedWidths?.upper,
                        vc?.supportedHeights?.upper,
                        vc?.bitrateRange?.upper
                    )
                }
                // Only the first decoder in the returned order decides the result; an empty list
                // means unsupported.
                val best = infos.firstOrNull()
                if (best != null && Closeables.checkDecoder(adapted, best).issues.isEmpty()) {
                    supported = true
                }
                if (!supported) {
                    // Reports the rejection through the shared ref, pairing the format held in
                    // second with every decoder's info.
                    val ref = this.first as Ref.ObjectRef<RejectedDecoders?>
                    ref.element = RejectedDecoders(this.second as TrackFormat, infos)
                }
                return supported
            }
            5 -> {
                val visible = value as Boolean
                val savedTimeout = this.third as Ref.ObjectRef<Int?>
                val f = this.first as app.navigation.BackPressedCallback
                val frag = this.second as com.selvalio.android.ui.file.VideoFragment
                // The back callback also treats controls as visible while the subtitle menu popup
                // is showing, even when visible is false.
                val controlsVisible = visible ||
                    (frag.subtitleMenu?.let { (it.E as app.media.MenuPopup).isShowing }) == true
                f.invoke(controlsVisible)
                if (visible) {
                    // Saves the current timeout, then sets 0 so PlayerView keeps the controller up
                    // instead of hiding it automatically.
                    savedTimeout.element = (frag.viewHolder!!.playerView as PlayerView).getControllerShowTimeoutMs()
                    (frag.viewHolder!!.playerView as PlayerView).setControllerShowTimeoutMs(0)
                    val pv = frag.viewHolder!!.playerView as PlayerView
                    pv.showController()
                } else {
                    val saved = savedTimeout.element
                    if (saved != null) {
                        (frag.viewHolder!!.playerView as PlayerView).setControllerShowTimeoutMs(saved)
                    }
                    // Cleared so a second hide cannot restore a stale timeout. Both branches call
                    // showController, so a hide still shows the controller with the restored
                    // timeout.
                    savedTimeout.element = null
                    val pv = frag.viewHolder!!.playerView as PlayerView
                    pv.showController()
                }
                return Unit
            }
            6 -> {
                val errMsg = value as String?
                if (errMsg != null) android.util.Log.d("FileDownloads", "httpDownload: download failed: $errMsg") else android.util.Log.d("FileDownloads", "httpDownload: download ok")
                val refOS = this.first as kotlin.jvm.internal.Ref.ObjectRef<java.io.OutputStream?>
                // Closed on both success and failure; a null stream is skipped.
                refOS.element?.close()
                val task = this.second as DownloadTask
                val mgr = this.third as app.download.DownloadManager2
                if (errMsg != null) {
                    // Counted before comparing. With MAX_RETRIES of 3, failures 1 to 3 requeue the
                    // task and the 4th posts CompletionTask with the message.
                    task.retryCount++
                    if (task.retryCount <= app.download.DownloadManager2.MAX_RETRIES) {
                        android.os.Handler(android.os.Looper.getMainLooper()).post(app.dispatch.EventDispatcher(mgr, 29, task))
                    } else {
                        android.os.Handler(android.os.Looper.getMainLooper()).post(app.dispatch.CompletionTask(9, task, errMsg, mgr))
                    }
                } else {
                    android.os.Handler(android.os.Looper.getMainLooper()).post(app.dispatch.CompletionTask(9, task, null, mgr))
                }
                return Unit
            }
            7 -> {
                val cb = value as app.models.ResultCallback
                val r = this.first as kotlin.jvm.internal.Ref.BooleanRef
                // Elements are read at invoke time, so values written into the refs after
                // construction are what the callback receives.
                val r2 = (this.second as kotlin.jvm.internal.Ref.ObjectRef<String?>).element
                val r3 = (this.third as kotlin.jvm.internal.Ref.ObjectRef<app.models.TaskList2?>).element
                cb.onResult(r.element, r2, r3)
                return Unit
            }
            else -> {
                // Any primary-constructor kind outside 0 to 7 lands here.
                val errorCode = value as String
                val client = this.first as app.download.SnapshotClient
                // Removing the entry means only the first outcome for this request id is posted;
                // if it was already removed, nothing happens.
                val pair = client.pendingRequests.remove(this.second as String)
                if (pair != null) {
                    // The failure result is a copy of the captured original with the error code
                    // set, posted on the client's main handler.
                    val failResult = app.models.SnapshotOriginalResult.copyWithErrorCode(this.third as app.models.SnapshotOriginalResult, errorCode)
                    client.mainHandler.post(app.dispatch.DispatchRunnable(20, failResult))
                }
                return Unit
            }
        }
    }

    private fun invokeOwnerFirst(value: Any?): Any {
        when (this.kind) {
            // Only kind 9 does anything; other kinds return Unit untouched.
            9 -> {
                // The relay pairing's end (RepeaterClient, device_token/get): the invited server as JSON, its
                // certificate already checked against the invite token. It is saved and selected as the list's
                // row tap selects a relay server: used through the relay while that is online.
                val server = app.settings.JsonHolder.json.decodeFromString(app.models.Server.Companion.serializer(), value as String) as app.models.Server
                val fragment = this.first as com.selvalio.android.ui.remotes.RemotesFragment
                // A fragment no longer added is skipped, and the decoded server is dropped.
                if (fragment.isAdded) {
                    // The relay route is chosen only when the relay client is Online and
                    // ServerFilters.isRepeater accepts the server.
                    val viaRelay = app.settings.RepeaterClient.INSTANCE.connectionState == app.settings.ConnectionState.Online && app.subtitle.ServerFilters.isRepeater(server)
                    fragment.saveServer(server, true, viaRelay)
                    fragment.showServerListView()
                }
            }
        }
        return Unit
    }
}
