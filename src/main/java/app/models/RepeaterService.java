package app.models;

import kotlin.jvm.functions.Function1;
import android.util.Base64;

import com.selvalio.android.core.common.JniHelper;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RepeaterService {
    public WebSocketProtocolDevice info;
    public String deviceKey;
    public String lastMessage;
    public boolean connected;
    public final Map callbacks;
    /**
     * Static, so indices count up from 1 across all services, not per instance.
     */
    public static int nextCallbackIndex = 1;
    /** The invite token a pairing through the relay is made with (the invite's QR code). */
    public String inviteToken = "";
    /** The device token the invited server gave in its device_token/get reply. */
    public String deviceToken = "";

    /**
     * When bit 2 of i is set, the given deviceKey is replaced by "".
     */
    public RepeaterService(WebSocketProtocolDevice info, String deviceKey, int i) {
        String str = "";
        if ((i & 2) != 0) {
            deviceKey = str;
        }
        Map linkedHashMap = new LinkedHashMap();
        this.info = info;
        this.deviceKey = deviceKey;
        this.lastMessage = str;
        this.connected = false;
        this.callbacks = linkedHashMap;
    }

    /** The device this service talks to, under the name the Kotlin callers use. */
    public final WebSocketProtocolDevice getDevice() {
        return this.info;
    }

    /** The device's encrypted welcome text, checked by verifyWelcome. */
    public final String getWelcomeEncrypted() {
        return this.info.welcomeEncrypted;
    }

    public final void setWelcomeEncrypted(String welcomeEncrypted) {
        this.info.welcomeEncrypted = welcomeEncrypted;
    }

    public final synchronized int registerCallback(Function1 errorHandler, Function1 completionHandler) {
       int index;
       synchronized (RepeaterService.class) {
           index = nextCallbackIndex;
           nextCallbackIndex = index + 1;
       }
       RepeaterServiceCallback callback = new RepeaterServiceCallback(index, errorHandler, completionHandler);
       callbacks.put(index, callback);
       return index;
   }

    /**
     * The entry is removed under the lock and its handler runs outside it. A callback thus fires
     * once, through complete or fail but never both.
     */
    public final void completeCallback(int callbackIndex, String message) {
        RepeaterServiceCallback callback;
        synchronized (this) {
            callback = (RepeaterServiceCallback) callbacks.remove(Integer.valueOf(callbackIndex));
        }
        // An unknown or already finished index is ignored.
        if ((callback != null) ) {
            callback.completionHandler.invoke(message);
        }

    }

    public final void failCallback(int callbackIndex, String message) {
        RepeaterServiceCallback callback;
        synchronized (this) {
            callback = (RepeaterServiceCallback) callbacks.remove(Integer.valueOf(callbackIndex));
        }
        if ((callback != null) ) {
            Function1 consumer = callback.errorHandler;
            // errorHandler may be null, unlike completionHandler, which is called without a check.
            if ((consumer != null) ) {
                consumer.invoke(message);
            }

        }
    }

    /** A device token was given: the pairing reply is usable. */
    public final boolean isTokenValid() {
        return this.deviceToken != null && this.deviceToken.length() > 0;
    }

    // The device is accepted when its encrypted welcome text decrypts to "welcome" with the device key.
    public final boolean verifyWelcome() {
        // An empty welcome text or an empty key fails before any decoding.
        if (((this.info.welcomeEncrypted.length() == 0) || (this.deviceKey.length() == 0))) {
            return false;
        }
        // Flags 3 are NO_PADDING | NO_WRAP. URL_SAFE is not set, so the standard alphabet is
        // expected, and malformed input throws IllegalArgumentException.
        byte[] bytes;
        try {
            bytes = Base64.decode(this.info.welcomeEncrypted, 3);
        } catch (IllegalArgumentException e) {
            return false;
        }
        JniHelper.Companion companion = JniHelper.Companion;
        JniHelper instance = JniHelper.instance;
        String str = this.deviceKey;

        byte[] res = instance.nativeAESDecryptCFB(str, bytes);
        Charset charset = kotlin.text.Charsets.UTF_8;
        // The match is exact and case-sensitive.
        return new String(res, charset).equals("welcome");
    }
}
