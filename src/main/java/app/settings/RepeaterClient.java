package app.settings;

import kotlinx.serialization.json.Json;
import app.models.ApiResultDeviceTokenGet;
import app.models.ApiResultHttpsCertGet;
import app.models.RepeaterService;
import app.models.Server;
import app.models.UserProfile;
import app.models.WebSocketProtocolDevice;
import app.models.WebSocketProtocolDeviceList;
import app.models.WebSocketProtocolForward;

import com.selvalio.android.core.common.JniHelper;
import com.google.android.gms.internal.ads.Zk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.Base64;
import android.util.Log;

import java.net.ProtocolException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import app.util.StringResources;
import app.dispatch.ToastTask;
import app.ads.SpannableTemplate;
import app.ads.StringResolver;
import kotlin.jvm.internal.Intrinsics;

public final class RepeaterClient extends WebSocketListener {

    /**
     * The single shared client. servers below is initialised from it, so this field must come
     * first in declaration order.
     */
    public static final RepeaterClient INSTANCE = new RepeaterClient();

    /** The relay servers the app knows, the same list as pendingCallbacks. */
    public static final ArrayList<RepeaterService> servers = INSTANCE.pendingCallbacks;

    /** The selected relay device and its verified welcome text; requests go through the relay only while both are set. */
    public UUID uuid;
    public String token;

    public UUID id;
    public String name;
    /**
     * Set by connect. handleForwardResponse sends pairing requests on it and throws if it was
     * never set.
     */
    public WebSocket webSocket;
    /**
     * Written by connect, disconnect and L. K and ReconnectTask read these to decide whether to
     * retry.
     */
    public ConnectionState connectionState;
    public ConnectionError connectionError;
    /**
     * Known relay services, one per device id. updateDevices adds to the list, findRequest
     * searches it, and K schedules a reconnect only while it is non-empty.
     */
    public final ArrayList pendingCallbacks;
    public String serverUrl;
    public final OkHttpClient httpClient;
    /**
     * Backoff state in seconds for K. L resets it to 0 and 1 after every successful open.
     */
    public long currentDelay;
    public long previousDelay;
    /**
     * The false argument makes this a non-daemon timer thread. It runs every ReconnectTask.
     */
    public final Timer reconnectTimer;

    public RepeaterClient() {
        this.connectionState = ConnectionState.Offline;
        this.connectionError = ConnectionError.None;
        this.pendingCallbacks = new ArrayList();
        this.serverUrl = "";

        // Sets a 5-second connect timeout and ping interval, and 60-second read and write
        // timeouts. OkHttp sends WebSocket pings at the ping interval.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(5L, unit);
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.pingInterval(5L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        this.httpClient = builder.build();
        this.serverUrl = "wss://relay-server.example/ws/";
        // Seeds the backoff with previous 0 and current 1, the same values L restores.
        this.currentDelay = 1L;
        this.reconnectTimer = new Timer("Repeater Server reconnect", false);
    }

    /**
     * Builds the text part of a Forward frame: JSON naming this device (ServerStore's uuid) as
     * source, uuid as target, and str as keyType. onMessage reads keyType on incoming replies to
     * pick the AES key. If serialization throws IllegalArgumentException, the result is an empty
     * string instead of an exception.
     */
    public static final String encodeMessage(UUID uuid, String str) {
        UUID uuid2 = ServerStore.instance.uuid;
        Intrinsics.checkNotNullParameter(uuid2, "source");
        Intrinsics.checkNotNullParameter(uuid, "target");
        WebSocketProtocolForward webSocketProtocolForward = new WebSocketProtocolForward();
        webSocketProtocolForward.source = uuid2;
        webSocketProtocolForward.target = uuid;
        webSocketProtocolForward.keyType = str;
        String strB = null;
        try {
            Json json = JsonHolder.json;
            json.getClass();
            strB = json.encodeToString(WebSocketProtocolForward.Companion.serializer(), webSocketProtocolForward);
        } catch (IllegalArgumentException unused) {
        }
        return strB == null ? "" : strB;
    }

    /**
     * Request envelope for a forwarded call. Path, token, content and callback index go into JSON,
     * which is encoded with kotlin.text.Charsets.UTF_8 and passed to nativeAESEncryptCFB with str3 as the key. The
     * callback index lets the reply find the waiting callback.
     */
    public static final byte[] encryptRequest(int callbackIndex, String str, String str2, String str3, String str4) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("message_type", "request");
        jSONObject.put("request_path", str);
        jSONObject.put("request_token", str2);
        jSONObject.put("request_content", str4);
        jSONObject.put("callback_index", callbackIndex);
        String string = jSONObject.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        JniHelper jniHelper = JniHelper.instance;
        // The UTF-8 bytes of the JSON are encrypted. The raw ciphertext becomes the payload of a
        // Forward frame through buildFrame.
        byte[] bytes = string.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return jniHelper.nativeAESEncryptCFB(str3, bytes);
    }

    /**
     * Turns 32 hex characters without dashes into a UUID by inserting dashes after positions 8,
     * 12, 16 and 20. For example, "0123456789abcdef0123456789abcdef" becomes
     * "01234567-89ab-cdef-0123-456789abcdef". Characters past 32 are ignored. Input shorter than
     * 32 throws StringIndexOutOfBoundsException. Text that UUID.fromString rejects leaves null,
     * and checkNotNull then throws.
     */
    public static final UUID parseUuid(String str) {
        String strSubstring = str.substring(0, 8);
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        String strSubstring2 = str.substring(8, 12);
        Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
        String strSubstring3 = str.substring(12, 16);
        Intrinsics.checkNotNullExpressionValue(strSubstring3, "substring(...)");
        String strSubstring4 = str.substring(16, 20);
        Intrinsics.checkNotNullExpressionValue(strSubstring4, "substring(...)");
        String strSubstring5 = str.substring(20, 32);
        Intrinsics.checkNotNullExpressionValue(strSubstring5, "substring(...)");
        StringBuilder sb = new StringBuilder();
        sb.append(strSubstring);
        sb.append("-");
        sb.append(strSubstring2);
        sb.append("-");
        sb.append(strSubstring3);
        sb.append("-");
        sb.append(strSubstring4);
        sb.append("-");
        sb.append(strSubstring5);
        String string = sb.toString();
        UUID uuidFromString = null;
        if (string != null) {
            try {
                uuidFromString = UUID.fromString(string);
            } catch (IllegalArgumentException unused) {
            }
        }
        Intrinsics.checkNotNull(uuidFromString);
        return uuidFromString;
    }

    /**
     * Worked size: type "Login" is 5 bytes, a 2-byte text and no payload give a buffer of 5 + 10 +
     * 2 + 0 = 17 bytes, where 10 is the 2 + 4 + 4 header.
     */
    public static final ByteString buildFrame(MessageType messageType, String str, byte[] bArr) {
        String name = messageType.name();
        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] bytes = name.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] bytes2 = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
        // A null payload is written with length 0, as L's Login frame is.
        if (bArr == null) {
            bArr = new byte[0];
        }
        // The type length is stored as a short, so it must stay under 32768 bytes. The enum names
        // used are far shorter.
        short length = (short) bytes.length;
        int length2 = bytes2.length;
        int length3 = bArr.length;
        // Header: type length (short), target length (int), payload length (int); then type, target and payload
        ByteBuffer byteBufferPut = ByteBuffer.allocate(length + 10 + length2 + length3).putShort(length).putInt(length2).putInt(length3).put(bytes).put(bytes2).put(bArr);
        // After the puts the position is at the end. rewind returns it to 0, so remaining() covers
        // the whole frame when it is copied out.
        byteBufferPut.rewind();
        ByteString.Companion byteStringCompanion = ByteString.Companion;
        byte[] bArr2 = new byte[byteBufferPut.remaining()];
        byteBufferPut.get(bArr2);
        return ByteString.of(bArr2);
    }

    /**
     * Linear search of pendingCallbacks by each service's info.id, returning the first match or
     * null. It shares this object's lock with updateDevices, which replaces entries and adds new
     * ones.
     */
    public final synchronized RepeaterService findRequest(UUID uuid) {
        ArrayList arrayList = this.pendingCallbacks;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            RepeaterService service = (RepeaterService) arrayList.get(index);
            // areEqual is null-safe equality, so a null id matches only a null uuid.
            if (Intrinsics.areEqual(service.info.id, uuid)) {
                return service;
            }
        }
        return null;
    }

    /**
     * Close handler. The reason "NOT_VIP" records VipInactivated, and any other reason records
     * None. Because neither is ConnectionFailed and no task is scheduled here, no reconnect
     * follows a close.
     */
    public final void I(WebSocket webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Log.d("RepeaterAPI", "Closed : " + code + " " + reason);
        if (reason.equals("NOT_VIP")) {
            disconnect(ConnectionError.VipInactivated);
        } else {
            disconnect(ConnectionError.None);
        }
    }

    /**
     * Handles one decrypted reply according to its request path. A certificate reply is checked
     * for version and hash, then triggers the device-token request. A device-token reply is
     * decrypted with this device's token, validated, and turned into a Server that is posted as
     * CallbackRunnable kind 0. Any other path completes the callback on 200 or fails it with the
     * status code. A reply from a device without a RepeaterService is dropped.
     */
    public final void handleForwardResponse(UUID uuid, String path, int statusCode, String content, int callbackIndex) {
        try {
            // A non-200 status is only logged here. Both pairing paths still parse the content;
            // only the last branch turns the status into a failure.
            if (statusCode != 200) {
                Log.e("RepeaterAPI", "Forward message received from Repeater server: invalid statusCode " + statusCode);
            }
            boolean equals = path.equals("/api/https_cert/get");
            String fallback = "";
            if (equals) {
                RepeaterService service = findRequest(uuid);
                if (service != null) {
                    Object result;
                    try {
                        Json json = JsonHolder.json;
                        // Decoding follows the Kotlin Result form: a thrown error becomes a
                        // failure object instead of propagating.
                        result = (ApiResultHttpsCertGet) json.decodeFromString(ApiResultHttpsCertGet.Companion.serializer(), content);
                    } catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    if (!(result instanceof kotlin.Result.Failure)) {
                        ApiResultHttpsCertGet certResult = (ApiResultHttpsCertGet) result;
                        // Rejects an empty version or one below 1.73 as read by Float.parseFloat.
                        // For example, "1.7" fails with the min_ver message and "1.8" passes. A
                        // non-numeric version throws NumberFormatException, which leaves this
                        // method and is logged by onMessage's catch.
                        if (certResult.version.length() == 0 || Float.parseFloat("1.73") > Float.parseFloat(certResult.version)) {
                            String template = StringResolver.getString(new Object[0], 2132017238);
                            SpannableTemplate message = new SpannableTemplate(template);
                            message.putString("min_ver", "1.73");
                            service.failCallback(callbackIndex, message.build());
                            return;
                        }
                        String inviteToken = service.inviteToken;
                        String cert = certResult.cert;
                        Intrinsics.checkNotNullParameter(cert, "cert");
                        Intrinsics.checkNotNullParameter(inviteToken, "invite_token");
                        // The certificate is accepted only when RepeaterApi.hash of a fixed prefix
                        // joined to the cert equals the service's invite token.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(RepeaterApi.hash("jkyt(I&VF23yi".concat(cert)), inviteToken)) {
                            Activity activity = JniHelper.instance.activity;
                            // With no Activity attached, the callback fails with an empty message.
                            service.failCallback(callbackIndex, activity != null ? StringResources.getString(new Object[0], 0, activity, 2132017234, "getString(...)") : fallback);
                            return;
                        }
                        // Device-token request body: this device's key, id and name, plus the
                        // invite token. It is RSA-encrypted with the received cert and
                        // Base64-encoded with flags 3 (NO_PADDING | NO_WRAP), so it has no '='
                        // padding and no line breaks.
                        JSONObject request = new JSONObject();
                        request.put("device_key", ServerStore.instance.token);
                        request.put("device_id", ServerStore.instance.uuid);
                        request.put("device_name", AppUtils.getDeviceName());
                        request.put("token", service.inviteToken);
                        JniHelper jniHelper = JniHelper.instance;
                        String requestText = request.toString();
                        Intrinsics.checkNotNullExpressionValue(requestText, "toString(...)");
                        byte[] bytes = requestText.getBytes(kotlin.text.Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        String encrypted = Base64.encodeToString(jniHelper.nativeRSAEncrypt(cert, bytes), 3);
                        // The envelope is marked "invite". When onMessage sees that keyType on a
                        // reply, it decrypts with the service's invite token.
                        String target = encodeMessage(uuid, "invite");
                        String token = service.inviteToken;
                        Intrinsics.checkNotNull(encrypted);
                        // The invite token serves as both request_token and the AES key for this
                        // request.
                        byte[] payload = encryptRequest(callbackIndex, "/api/device_token/get", token, token, encrypted);
                        // The reply comes back later through onMessage and handleForwardResponse,
                        // carrying callbackIndex in its callback_index field.
                        ByteString frame = buildFrame(MessageType.Forward, target, payload);
                        WebSocket socket = this.webSocket;
                        // throwUninitializedPropertyAccessException always throws, so a frame is
                        // sent only on a socket that connect has set.
                        if (socket == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_wsSocket");
                            throw null;
                        }
                        socket.send(frame);
                    }
                    Throwable error = I7.j.a(result);
                    if (error != null) {
                        String message = error.getMessage();
                        if (message != null) {
                            service.failCallback(callbackIndex, message);
                        }
                    }
                }
            } else if (path.equals("/api/device_token/get")) {
                RepeaterService service = findRequest(uuid);
                if (service != null) {
                    // The content is Base64 (flags 3) of AES-CFB ciphertext keyed with this
                    // device's token from ServerStore. The plaintext is ApiResultDeviceTokenGet
                    // JSON.
                    byte[] encrypted = Base64.decode(content, 3);
                    JniHelper jniHelper = JniHelper.instance;
                    String key = ServerStore.instance.token;
                    Intrinsics.checkNotNull(encrypted);
                    byte[] decrypted = jniHelper.nativeAESDecryptCFB(key, encrypted);
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    String decryptedText = new String(decrypted, charset);
                    Object result;
                    try {
                        Json json = JsonHolder.json;
                        result = (ApiResultDeviceTokenGet) json.decodeFromString(ApiResultDeviceTokenGet.Companion.serializer(), decryptedText);
                    } catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    if (!(result instanceof kotlin.Result.Failure)) {
                        ApiResultDeviceTokenGet tokenResult = (ApiResultDeviceTokenGet) result;
                        String deviceToken = tokenResult.deviceToken;
                        // A null token and one that isTokenValid rejects both fail with the same
                        // resource message.
                        if (deviceToken == null) {
                            Activity activity = JniHelper.instance.activity;
                            service.failCallback(callbackIndex, activity != null ? StringResources.getString(new Object[0], 0, activity, 2132017336, "getString(...)") : fallback);
                            return;
                        }
                        // The token is stored on the service before isTokenValid runs, and it
                        // stays there even if the check fails.
                        service.deviceToken = deviceToken;
                        if (!service.isTokenValid()) {
                            Activity activity = JniHelper.instance.activity;
                            service.failCallback(callbackIndex, activity != null ? StringResources.getString(new Object[0], 0, activity, 2132017336, "getString(...)") : fallback);
                            return;
                        }
                        // The Server is boxed in the element field of kotlin.jvm.internal.Ref.ObjectRef because CallbackRunnable
                        // kind 0 reads it from there.
                        kotlin.jvm.internal.Ref.ObjectRef serverRef = new kotlin.jvm.internal.Ref.ObjectRef();
                        // Server fields come from three places: address, key and name from the
                        // reply; the invite and device tokens from the service; and
                        // welcomeEncrypted from the service's device entry.
                        serverRef.element = new Server();
                        String address = tokenResult.address;
                        Intrinsics.checkNotNullParameter(address, "<set-?>");
                        ((Server) serverRef.element).id = address;
                        String serverKey = tokenResult.key;
                        Intrinsics.checkNotNullParameter(serverKey, "<set-?>");
                        ((Server) serverRef.element).deviceKey = serverKey;
                        String inviteToken = service.inviteToken;
                        Intrinsics.checkNotNullParameter(inviteToken, "<set-?>");
                        ((Server) serverRef.element).inviteToken = inviteToken;
                        String serverName = tokenResult.name;
                        Intrinsics.checkNotNullParameter(serverName, "<set-?>");
                        ((Server) serverRef.element).name = serverName;
                        String serviceToken = service.deviceToken;
                        Intrinsics.checkNotNullParameter(serviceToken, "<set-?>");
                        ((Server) serverRef.element).deviceToken = serviceToken;
                        String displayName = service.info.welcomeEncrypted;
                        Intrinsics.checkNotNullParameter(displayName, "<set-?>");
                        ((Server) serverRef.element).welcomeEncrypted = displayName;
                        // Posting to the main looper makes the JSON encoding and completeCallback
                        // in CallbackRunnable run on the main thread instead of the socket's
                        // thread.
                        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(service, callbackIndex, serverRef, 0));
                    }
                    Throwable error = I7.j.a(result);
                    if (error != null) {
                        String message = error.getMessage();
                        if (message != null) {
                            service.failCallback(callbackIndex, message);
                        }
                    }
                }
            } else {
                // Any other path: a 200 reply passes its raw content to the callback. Any other
                // status, such as 404, fails the callback with the template filled with
                // status_code.
                RepeaterService service = findRequest(uuid);
                if (service != null) {
                    if (statusCode == 200) {
                        service.completeCallback(callbackIndex, content);
                        return;
                    }
                    String template = StringResolver.getString(new Object[0], 2132017358);
                    SpannableTemplate message = new SpannableTemplate(template);
                    message.putInt("status_code", statusCode);
                    service.failCallback(callbackIndex, message.build());
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException leave through sneakyThrow as they are,
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Failure handler. It records Offline with ConnectionFailed and, if any services are known,
     * schedules one ReconnectTask after the next backoff wait.
     */
    public final void K(WebSocket webSocket, Throwable e5) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Log.d("RepeaterAPI", "Error : " + e5.getMessage());
        disconnect(ConnectionError.ConnectionFailed);
        // With no known services, nothing is scheduled and the backoff values stay as they are.
        if (this.connectionState == ConnectionState.Offline && !this.pendingCallbacks.isEmpty()) {
            // Fibonacci backoff, capped at one hour
            long previous = this.previousDelay;
            long current = this.currentDelay;
            // Starting from 0 and 1, the waits run 1, 2, 3, 5, 8 seconds. At the 3600 cap the wait
            // stops growing, and currentDelay stays there until L resets it.
            long delay = Math.min(previous + current, 3600L);
            this.previousDelay = current;
            this.currentDelay = delay;
            // jMin equals delay, which is already capped. For example, delay 5 logs "5 sec", and
            // delay 89 is formatted by formatElapsedTime as "01:29".
            long jMin = Long.min(delay, 3600L);
            String elapsedTime;
            if (jMin < 60) {
                elapsedTime = jMin + " sec";
            } else {
                elapsedTime = DateUtils.formatElapsedTime(jMin);
                Intrinsics.checkNotNull(elapsedTime);
            }
            Log.d("RepeaterAPI", "Reconnect after " + elapsedTime);
            // Timer takes milliseconds, so a 5-second wait becomes 5000.
            this.reconnectTimer.schedule(new ReconnectTask(this), 1000 * jMin);
        }
    }

    // OkHttp's listener calls, handed to I, K and L; L's checked JSONException is rethrown unchanged.
    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        I(webSocket, code, reason);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        K(webSocket, t);
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        try {
            L(webSocket, response);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * A frame from the relay, laid out as buildFrame writes one: the header's three lengths, then the
     * type name, the text part and the payload. DeviceList carries the relay's devices as
     * WebSocketProtocolDeviceList JSON in its text part. Forward carries a reply's envelope
     * (WebSocketProtocolForward JSON) and the reply, encrypted as encryptRequest encrypts a request:
     * with the invite token for an invite, otherwise with this device's token. A frame that does
     * not parse is logged and dropped.
     */
    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes.toByteArray());
        // The three lengths are read in header order, then the three parts are copied out in the
        // same order.
        byte[] typeBytes = new byte[buffer.getShort()];
        byte[] textBytes = new byte[buffer.getInt()];
        byte[] payload = new byte[buffer.getInt()];
        buffer.get(typeBytes).get(textBytes).get(payload);
        Charset charset = kotlin.text.Charsets.UTF_8;
        String type = new String(typeBytes, charset);
        String text = new String(textBytes, charset);
        try {
            Json json = JsonHolder.json;
            if (type.equals(MessageType.DeviceList.name())) {
                WebSocketProtocolDeviceList deviceList = (WebSocketProtocolDeviceList) json.decodeFromString(WebSocketProtocolDeviceList.Companion.serializer(), text);
                // The list is changed on the main thread, where the screens and requests read it.
                new Handler(Looper.getMainLooper()).post(() -> updateDevices(deviceList.devices));
            } else if (type.equals(MessageType.Forward.name())) {
                WebSocketProtocolForward forward = (WebSocketProtocolForward) json.decodeFromString(WebSocketProtocolForward.Companion.serializer(), text);
                RepeaterService service = findRequest(forward.source);
                // A reply from a device that no request waits for is dropped, as handleForwardResponse does.
                if (service == null) {
                    return;
                }
                // keyType "invite" selects the service's invite token. Any other value selects
                // this device's token from ServerStore.
                String key = forward.keyType.equals("invite") ? service.inviteToken : ServerStore.instance.token;
                byte[] decrypted = JniHelper.instance.nativeAESDecryptCFB(key, payload);
                // The reply names its fields as the request does: message_type, request_path, callback_index,
                // with the status code and content of the reply.
                JSONObject reply = new JSONObject(new String(decrypted, charset));
                // optString gives empty content when response_content is missing. The other three
                // fields must be present, or the JSONException is caught below.
                handleForwardResponse(forward.source, reply.getString("request_path"), reply.getInt("status_code"), reply.optString("response_content"), reply.getInt("callback_index"));
            }
        } catch (JSONException | RuntimeException e) {
            Log.e("RepeaterAPI", "Invalid message from Repeater server: " + e.getMessage());
        }
    }

    /**
     * The relay's device list: each listed device's service takes the device's current entry and
     * is connected; a device that is not listed is not connected. A new device gets a service
     * without a key, which applyServer gives it once the device is saved as a server.
     */
    public final synchronized void updateDevices(List devices) {
        // Clearing every flag first means this list replaces the previous connected set instead of
        // adding to it.
        for (Object entry : this.pendingCallbacks) {
            ((RepeaterService) entry).connected = false;
        }
        for (Object entry : devices) {
            WebSocketProtocolDevice device = (WebSocketProtocolDevice) entry;
            RepeaterService service = findRequest(device.id);
            if (service == null) {
                service = new RepeaterService(device, "", 2);
                // The service is appended to pendingCallbacks, so findRequest finds it when later
                // frames arrive.
                this.pendingCallbacks.add(service);
            } else {
                service.info = device;
            }
            service.connected = true;
        }
    }

    /**
     * Open handler. It marks the client Online, clears the error, resets backoff to 0 and 1 so the
     * next failure waits 1 second again, and sends the Login frame.
     */
    public final void L(WebSocket webSocket, Response response) throws JSONException {
        Log.d("RepeaterAPI", "Connected : " + response.code() + " " + response.message());
        this.connectionState = ConnectionState.Online;
        this.connectionError = ConnectionError.None;
        new Handler(Looper.getMainLooper()).post(new ToastTask(4));
        this.previousDelay = 0L;
        this.currentDelay = 1L;
        JniHelper jniHelper = JniHelper.instance;
        String str = ServerStore.instance.token;
        // The welcome is the word "welcome" AES-CFB-encrypted with this device's token, then
        // Base64-encoded with flags 3.
        byte[] bytes = "welcome".getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] bArrNativeAESEncryptCFB = jniHelper.nativeAESEncryptCFB(str, bytes);
        String strEncodeToString = Base64.encodeToString(bArrNativeAESEncryptCFB, 3);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("ID", ServerStore.instance.uuid.toString());
        jSONObject.put("Name", AppUtils.getDeviceName());
        jSONObject.put("Platform", "android");
        jSONObject.put("Version", "20261025");
        jSONObject.put("Model", AppUtils.getDeviceName());
        jSONObject.put("WelcomeEncrypted", strEncodeToString);
        // The Login body nests the device under Device and adds UserID and userCardServer.
        // String.valueOf turns a missing profile into the text "null".
        JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("Device", jSONObject);
        UserProfile userProfile = SettingsBackupManager.instance.deviceInfo;
        jSONObject2.put("UserID", String.valueOf(userProfile != null ? userProfile.userId : null));
        jSONObject2.put("userCardServer", String.valueOf(SettingsBackupManager.instance.locale));
        String string = jSONObject2.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // Login carries everything in its text part and has no payload.
        ByteString frame = buildFrame(MessageType.Login, string, null);
        webSocket.send(frame);
    }

    /**
     * Ignored unless Offline, so calls from ReconnectTask or updateConnection while Connecting or
     * Online do nothing.
     */
    public final synchronized void connect() {
        if (this.connectionState != ConnectionState.Offline) {
            return;
        }
        Request.Builder requestBuilder = new Request.Builder();
        String serverUrl = this.serverUrl;
        requestBuilder.url(serverUrl);
        Request request = requestBuilder.build();
        OkHttpClient callFactory = this.httpClient;
        callFactory.getClass();
        WebSocket socket = callFactory.newWebSocket(request, this);
        // newWebSocket returns at once, so the state moves to Connecting and the error clears either
        // way; later changes come from I, K and L.
        this.webSocket = socket;
        this.connectionState = ConnectionState.Connecting;
        this.connectionError = ConnectionError.None;
        new Handler(Looper.getMainLooper()).post(new ToastTask(3));
        Log.d("RepeaterAPI", "Connecting to ".concat(serverUrl));
    }

    /** Brings the relay connection up after the account changed; connect ignores a second call. */
    public final void updateConnection() {
        connect();
    }

    /**
     * Records Offline and the reason. ReconnectTask reads the reason to decide whether to retry.
     * Both the close and the failure handlers call this.
     */
    public final void disconnect(ConnectionError connectionError) {
        this.connectionState = ConnectionState.Offline;
        this.connectionError = connectionError;
        new Handler(Looper.getMainLooper()).post(new ToastTask(5));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
