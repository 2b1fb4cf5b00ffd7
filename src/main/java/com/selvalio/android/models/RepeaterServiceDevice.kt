/*
 * Keeps a device's protocol info, key, invite token and online flag, and tracks pending requests
 * as numbered callbacks: addCallback returns an index, and completeCallback or failCallback with
 * that index runs one handler and drops the entry.
 */
package com.selvalio.android.models

import android.util.Base64

import com.selvalio.android.core.common.JniHelper

class RepeaterServiceDevice(
    var info: WebSocketProtocolDevice,
    var deviceKey: String = "",
    var inviteToken: String = ""
) {
    companion object {
        /**
         * Shared by every device, so indices are unique across instances; the first one issued is
         * 1.
         */
        private var lastCallbakcIndex: Int = 1
    }

    var online: Boolean = false
    private var callbacks = mutableMapOf<Int, RepeaterServiceCallback>()

    fun addCallback(
        errorHandler: (errorMessage: String) -> Unit,
        completionHandler: (data: String) -> Unit
    ): Int {
        val callback = RepeaterServiceCallback(
            lastCallbakcIndex++,
            errorHandler,
            completionHandler
        )

        callbacks[callback.callbackIndex] = callback
        return callback.callbackIndex
    }

    fun completeCallback(callbackIndex: Int, data: String) {
        // An unknown or already used index is ignored.
        callbacks[callbackIndex]?.completionHandler?.invoke(data)
        callbacks.remove(callbackIndex)
    }

    fun failCallback(callbackIndex: Int, message: String) {
        callbacks[callbackIndex]?.errorHandler?.invoke(message)
        callbacks.remove(callbackIndex)
    }

    // The key is valid when it decrypts the device's encrypted welcome text.
    fun verifyDeviceKey(): Boolean {
        // Empty welcome text or an empty key gives false before any decoding.
        if (info.welcomeEncrypted.isEmpty() || deviceKey.isEmpty()) return false
        val encryptedData = Base64.decode(info.welcomeEncrypted, Base64.NO_PADDING or Base64.NO_WRAP)
        return JniHelper.shared.nativeAESDecryptCFB(deviceKey, encryptedData)
            .toString(Charsets.UTF_8) == "welcome"
    }
}
