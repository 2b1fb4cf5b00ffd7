/*
 * Stand-in for the absent native engine library native-lib (libnative-lib.so). This JNI shim does
 * no engine work itself: JNI_OnLoad caches global references to JniHelper, System1, FileSystem and
 * the Java stand-in engine (stubs/java/standin/engine), registers all 27 natives of JniHelper, each
 * forwarding to the engine's static method of the same name, and registers the natives of
 * standin.engine.Bridge, through which the engine calls back into the app (JniHelper.postEvent,
 * JniHelper.setLocalServiceInfo, System1 getters, FileSystem SAF helpers) on an attached thread.
 * Build: gcc -shared -fPIC -O2 -I$JAVA_HOME/include -I$JAVA_HOME/include/linux native-lib.c -o libnative-lib.so
 */
#include <jni.h>
#include <stddef.h>

#define STR "Ljava/lang/String;"

static JavaVM *vm;
static jclass helper, engine, system1, filesystem;
static jmethodID post_event, set_service_info, saf_folder, saf_write, saf_remove;

enum {
    AES_DEC, AES_ENC, ADD_PORT_MAPPING, APP_START, CONNECT_BCIP, ENABLE_DHT, ENABLE_PROGRESS, ENABLE_UPNP,
    GET_DHT, GET_STATS, FILE_PATH, GET_UPNP, PROBE, RSA, SEEDING, BT_CONNECTION, DISK_CACHE, TASKS,
    TRACKER_CLIENT, IPFILTER, CLIENT_FILTER, WEBUI, TRACKER_ACTION, START_LISTEN, SET_CONTEXT, RATE_LIMIT,
    APP_INFO, NATIVES
};
static jmethodID mid[NATIVES];

#define CALL_V(i, ...) (*env)->CallStaticVoidMethod(env, engine, mid[i], ##__VA_ARGS__)
#define CALL_O(i, ...) (*env)->CallStaticObjectMethod(env, engine, mid[i], ##__VA_ARGS__)

static jbyteArray aes_dec(JNIEnv *env, jobject self, jstring k, jbyteArray d) { return CALL_O(AES_DEC, k, d); }
static jbyteArray aes_enc(JNIEnv *env, jobject self, jstring k, jbyteArray d) { return CALL_O(AES_ENC, k, d); }
static void add_port_mapping(JNIEnv *env, jobject self) { CALL_V(ADD_PORT_MAPPING); }
static void app_start(JNIEnv *env, jobject self) { CALL_V(APP_START); }
static void connect_bcip(JNIEnv *env, jobject self) { CALL_V(CONNECT_BCIP); }
static void enable_dht(JNIEnv *env, jobject self, jboolean on) { CALL_V(ENABLE_DHT, on); }
static void enable_progress(JNIEnv *env, jobject self, jboolean on) { CALL_V(ENABLE_PROGRESS, on); }
static void enable_upnp(JNIEnv *env, jobject self, jboolean on) { CALL_V(ENABLE_UPNP, on); }
static void get_dht(JNIEnv *env, jobject self) { CALL_V(GET_DHT); }
static void get_stats(JNIEnv *env, jobject self) { CALL_V(GET_STATS); }
static jstring file_path(JNIEnv *env, jobject self, jint task, jint file) { return CALL_O(FILE_PATH, task, file); }
static void get_upnp(JNIEnv *env, jobject self) { CALL_V(GET_UPNP); }
static jstring probe(JNIEnv *env, jobject self, jstring path) { return CALL_O(PROBE, path); }
static jbyteArray rsa(JNIEnv *env, jobject self, jstring pem, jbyteArray d) { return CALL_O(RSA, pem, d); }
static void seeding(JNIEnv *env, jobject self, jboolean on, jint a, jint b, jint c) { CALL_V(SEEDING, on, a, b, c); }
static void bt_connection(JNIEnv *env, jobject self, jint a, jint b, jint c, jint d, jint e) { CALL_V(BT_CONNECTION, a, b, c, d, e); }
static void disk_cache(JNIEnv *env, jobject self, jint a, jint b, jint c, jint d, jboolean on) { CALL_V(DISK_CACHE, a, b, c, d, on); }
static void tasks(JNIEnv *env, jobject self, jboolean on, jint a, jint b, jint c) { CALL_V(TASKS, on, a, b, c); }
static void tracker_client(JNIEnv *env, jobject self, jboolean a, jboolean b, jstring c, jboolean d, jstring e, jstring f) { CALL_V(TRACKER_CLIENT, a, b, c, d, e, f); }
static void ipfilter(JNIEnv *env, jobject self, jboolean a, jboolean b, jboolean c, jstring d, jboolean e, jint f) { CALL_V(IPFILTER, a, b, c, d, e, f); }
static void client_filter(JNIEnv *env, jobject self, jboolean a, jboolean b, jstring c) { CALL_V(CLIENT_FILTER, a, b, c); }
static void webui(JNIEnv *env, jobject self, jboolean a, jstring b, jstring c, jboolean d, jboolean e, jstring f) { CALL_V(WEBUI, a, b, c, d, e, f); }
static void tracker_action(JNIEnv *env, jobject self, jstring action) { CALL_V(TRACKER_ACTION, action); }
static void start_listen(JNIEnv *env, jobject self, jboolean on, jint a, jint b) { CALL_V(START_LISTEN, on, a, b); }
static void set_context(JNIEnv *env, jobject self, jobject context) { CALL_V(SET_CONTEXT, context); }
static void rate_limit(JNIEnv *env, jobject self, jint up, jint down) { CALL_V(RATE_LIMIT, up, down); }
static void app_info(JNIEnv *env, jobject self, jstring a, jstring b, jstring c, jstring d, jstring e) { CALL_V(APP_INFO, a, b, c, d, e); }

/* JniHelper's natives; the engine's method has the same name and descriptor (the Context as Object). */
static const struct { const char *name, *sig; void *fn; } natives[NATIVES] = {
    [AES_DEC] = {"nativeAESDecryptCFB", "(" STR "[B)[B", aes_dec},
    [AES_ENC] = {"nativeAESEncryptCFB", "(" STR "[B)[B", aes_enc},
    [ADD_PORT_MAPPING] = {"nativeAddPortMappingAsync", "()V", add_port_mapping},
    [APP_START] = {"nativeAppStart", "()V", app_start},
    [CONNECT_BCIP] = {"nativeConnectBcipAsync", "()V", connect_bcip},
    [ENABLE_DHT] = {"nativeEnableDHT", "(Z)V", enable_dht},
    [ENABLE_PROGRESS] = {"nativeEnableNotificationProgress", "(Z)V", enable_progress},
    [ENABLE_UPNP] = {"nativeEnableUpnp", "(Z)V", enable_upnp},
    [GET_DHT] = {"nativeGetDhtNodesCountAsync", "()V", get_dht},
    [GET_STATS] = {"nativeGetStatisticsAsync", "()V", get_stats},
    [FILE_PATH] = {"nativeGetTaskFilePathJson", "(II)" STR, file_path},
    [GET_UPNP] = {"nativeGetUpnpStateAsync", "()V", get_upnp},
    [PROBE] = {"nativeProbeDownloadFolder", "(" STR ")" STR, probe},
    [RSA] = {"nativeRSAEncrypt", "(" STR "[B)[B", rsa},
    [SEEDING] = {"nativeSetSeedingAutoStop", "(ZIII)V", seeding},
    [BT_CONNECTION] = {"nativeSetSettingsBittorrentConnection", "(IIIII)V", bt_connection},
    [DISK_CACHE] = {"nativeSetSettingsDiskCacheConfig", "(IIIIZ)V", disk_cache},
    [TASKS] = {"nativeSetSettingsTasks", "(ZIII)V", tasks},
    [TRACKER_CLIENT] = {"nativeSetSettingsTrackerClient", "(ZZ" STR "Z" STR STR ")V", tracker_client},
    [IPFILTER] = {"nativeSetupBtTaskIpfilter", "(ZZZ" STR "ZI)V", ipfilter},
    [CLIENT_FILTER] = {"nativeSetupClientFilter", "(ZZ" STR ")V", client_filter},
    [WEBUI] = {"nativeSetupWebUI", "(Z" STR STR "ZZ" STR ")V", webui},
    [TRACKER_ACTION] = {"nativeTrackerClientAction", "(" STR ")V", tracker_action},
    [START_LISTEN] = {"nativeStartListen", "(ZII)V", start_listen},
    [SET_CONTEXT] = {"nativeSetContext", "(Landroid/content/Context;)V", set_context},
    [RATE_LIMIT] = {"nativeSetGlobalRateLimit", "(II)V", rate_limit},
    [APP_INFO] = {"nativeSetAppInfo", "(" STR STR STR STR STR ")V", app_info},
};

/* The calling thread's env, attaching it when it is not attached yet (engine threads are Java threads). */
static JNIEnv *thread_env(void) {
    JNIEnv *env = NULL;
    if ((*vm)->GetEnv(vm, (void **)&env, JNI_VERSION_1_6) == JNI_EDETACHED) (*vm)->AttachCurrentThreadAsDaemon(vm, (void **)&env, NULL);
    return env;
}

static void bridge_post_event(JNIEnv *unused, jclass c, jstring id, jstring payload) {
    JNIEnv *env = thread_env();
    (*env)->CallStaticVoidMethod(env, helper, post_event, id, payload);
}

static void bridge_service_info(JNIEnv *unused, jclass c, jint port, jstring token) {
    JNIEnv *env = thread_env();
    (*env)->CallStaticVoidMethod(env, helper, set_service_info, port, token);
}

/* A System1 getter by name; NULL (or 0) with a pending NoSuchMethodError when it is missing. */
static jmethodID getter(JNIEnv *env, jstring name, const char *sig) {
    if (!system1) return NULL;
    const char *n = (*env)->GetStringUTFChars(env, name, NULL);
    if (!n) return NULL;
    jmethodID m = (*env)->GetStaticMethodID(env, system1, n, sig);
    (*env)->ReleaseStringUTFChars(env, name, n);
    return m;
}

static jstring bridge_app_string(JNIEnv *unused, jclass c, jstring name) {
    JNIEnv *env = thread_env();
    jmethodID m = getter(env, name, "()" STR);
    return m ? (*env)->CallStaticObjectMethod(env, system1, m) : NULL;
}

static jlong bridge_app_long(JNIEnv *unused, jclass c, jstring name) {
    JNIEnv *env = thread_env();
    jmethodID m = getter(env, name, "()J");
    return m ? (*env)->CallStaticLongMethod(env, system1, m) : 0;
}

static jboolean bridge_saf_folder(JNIEnv *unused, jclass c, jstring folder) {
    JNIEnv *env = thread_env();
    return saf_folder && (*env)->CallStaticBooleanMethod(env, filesystem, saf_folder, folder);
}

static jboolean bridge_saf_write(JNIEnv *unused, jclass c, jstring folder, jstring path, jbyteArray data, jboolean append) {
    JNIEnv *env = thread_env();
    return saf_write && (*env)->CallStaticBooleanMethod(env, filesystem, saf_write, folder, path, data, append);
}

static jboolean bridge_saf_remove(JNIEnv *unused, jclass c, jstring folder, jstring path) {
    JNIEnv *env = thread_env();
    return saf_remove && (*env)->CallStaticBooleanMethod(env, filesystem, saf_remove, folder, path);
}

static JNINativeMethod bridge[] = {
    {"postEvent", "(" STR STR ")V", (void *)bridge_post_event},
    {"setLocalServiceInfo", "(I" STR ")V", (void *)bridge_service_info},
    {"appString", "(" STR ")" STR, (void *)bridge_app_string},
    {"appLong", "(" STR ")J", (void *)bridge_app_long},
    {"safFolder", "(" STR ")Z", (void *)bridge_saf_folder},
    {"safWrite", "(" STR STR "[BZ)Z", (void *)bridge_saf_write},
    {"safRemove", "(" STR STR ")Z", (void *)bridge_saf_remove},
};

/* A global reference to a class, or NULL (exception cleared) when it is absent. */
static jclass global_class(JNIEnv *env, const char *name) {
    jclass local = (*env)->FindClass(env, name);
    if (!local) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    jclass global = (*env)->NewGlobalRef(env, local);
    (*env)->DeleteLocalRef(env, local);
    return global;
}

static jmethodID static_method(JNIEnv *env, jclass c, const char *name, const char *sig) {
    jmethodID m = c ? (*env)->GetStaticMethodID(env, c, name, sig) : NULL;
    if (!m) (*env)->ExceptionClear(env);
    return m;
}

/* Fails the load with a message saying what is missing. */
static jint load_error(JNIEnv *env, const char *what) {
    (*env)->ExceptionClear(env);
    jclass e = (*env)->FindClass(env, "java/lang/UnsatisfiedLinkError");
    if (e) (*env)->ThrowNew(env, e, what);
    return JNI_ERR;
}

/*
 * FindClass here uses the class loader of the class that loads the library (MainActivity, or
 * Robolectric's sandbox loader), which native and engine threads would not see later.
 */
JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *jvm, void *reserved) {
    JNIEnv *env;
    vm = jvm;
    if ((*jvm)->GetEnv(jvm, (void **)&env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    helper = global_class(env, "com/selvalio/android/core/common/JniHelper");
    engine = global_class(env, "standin/engine/Engine");
    jclass bridge_class = global_class(env, "standin/engine/Bridge");
    system1 = global_class(env, "com/selvalio/android/core/common/System1");
    filesystem = global_class(env, "com/selvalio/android/core/common/FileSystem");
    if (!helper || !engine || !bridge_class) return load_error(env, "native-lib stand-in: JniHelper or standin.engine classes not visible to the loading class loader");
    post_event = static_method(env, helper, "postEvent", "(" STR STR ")V");
    set_service_info = static_method(env, helper, "setLocalServiceInfo", "(I" STR ")V");
    saf_folder = static_method(env, filesystem, "isContentUriValidFolder", "(" STR ")Z");
    saf_write = static_method(env, filesystem, "writeFileToFolder", "(" STR STR "[BZ)Z");
    saf_remove = static_method(env, filesystem, "removeFileInFolder", "(" STR STR ")Z");
    if (!post_event || !set_service_info) return load_error(env, "native-lib stand-in: JniHelper.postEvent or setLocalServiceInfo missing");
    JNINativeMethod methods[NATIVES];
    for (int i = 0; i < NATIVES; i++) {
        methods[i].name = (char *)natives[i].name;
        methods[i].signature = (char *)natives[i].sig;
        methods[i].fnPtr = natives[i].fn;
        mid[i] = static_method(env, engine, natives[i].name, i == SET_CONTEXT ? "(Ljava/lang/Object;)V" : natives[i].sig);
        if (!mid[i]) return load_error(env, natives[i].name);
    }
    if ((*env)->RegisterNatives(env, helper, methods, NATIVES) != JNI_OK) return load_error(env, "native-lib stand-in: JniHelper's natives differ from the shim's");
    if ((*env)->RegisterNatives(env, bridge_class, bridge, sizeof bridge / sizeof bridge[0]) != JNI_OK) return load_error(env, "native-lib stand-in: Bridge natives");
    (*env)->DeleteGlobalRef(env, bridge_class);
    return JNI_VERSION_1_6;
}
