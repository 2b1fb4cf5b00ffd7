/*
 * Describes the settings record that is stored and read back, as one kotlinx @Serializable class.
 * Every property is nullable with a default of null, so the generated serializer accepts input
 * that lacks any key and leaves that property null. The plugin cannot serialize UUID,
 * SubtitleAppearance or the Server elements of items on its own, so each gets a serializer through
 * with. The last two use the objects at the end, which forward every call to hand-written
 * serializers that are not typed.
 */
package app.models

import app.media.SubtitleAppearance
import app.settings.UuidSerializer
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * The stored form of Settings2 (row "settings"): one nullable field per setting, under the
 * Settings2 field's name. Settings2.save fills only the fields that differ from the defaults (and
 * always uuid and token); MainActivity reads them back, keeping the default where a field is null.
 */
@Serializable
class SettingsPayload {
    @JvmField @Serializable(with = SubtitleAppearanceKSerializer::class) var config: SubtitleAppearance? = null
    @JvmField @Serializable(with = UuidSerializer::class) var uuid: UUID? = null
    @JvmField var token: String? = null
    /**
     * The annotation sits on the type argument, so ServerKSerializer handles each element while
     * the list itself uses the standard list serializer; a null list stays distinct from an empty
     * one.
     */
    @JvmField var items: List<@Serializable(with = ServerKSerializer::class) Server>? = null
    /**
     * Boxed nullable numbers and booleans let null mean unset. A stored selectedIndex of 0 comes
     * back as 0, not null, so it is not mistaken for a missing value.
     */
    @JvmField var selectedIndex: Int? = null
    @JvmField var hasSelection: Boolean? = null
    @JvmField var lastUpdateTime: Long? = null
    @JvmField var startTime: Long? = null
    @JvmField var priority: Int? = null
    @JvmField var totalBytes: Long? = null
    @JvmField var fileLogging: Boolean? = null
    @JvmField var rememberPath: Boolean? = null
    @JvmField var webPort: Int? = null
    @JvmField var encryptEnabled: Boolean? = null
    @JvmField var mobileData: Boolean? = null
    @JvmField var ipFilterEnabled: Boolean? = null
    @JvmField var uploadLimit: Int? = null
    @JvmField var downloadLimit: Int? = null
    @JvmField var sslEnabled: Boolean? = null
    @JvmField var lockEnabled: Boolean? = null
    @JvmField var scheduleEnabled: Boolean? = null
    @JvmField var autoBackup: Boolean? = null
    @JvmField var wifiOnly: Boolean? = null
    @JvmField var maxUploads: Int? = null
    @JvmField var maxDownloads: Int? = null
    @JvmField var listenPort: Int? = null
    @JvmField var notificationsEnabled: Boolean? = null
    @JvmField var maxActiveTorrents: Int? = null
    @JvmField var downloadMode: Int? = null
    @JvmField var retryDelay: Int? = null
    @JvmField var sortOrder: Int? = null
    @JvmField var viewMode: Int? = null
    @JvmField var retryCount: Int? = null
    @JvmField var maxConnections: Int? = null
    @JvmField var theme: Int? = null
    @JvmField var autoUpdate: Boolean? = null
    @JvmField var notifyOnComplete: Boolean? = null
    @JvmField var proxyHost: String? = null
    @JvmField var useProxy: Boolean? = null
    @JvmField var proxyUser: String? = null
    @JvmField var proxyPassword: String? = null
    @JvmField var rememberLogin: Boolean? = null
    @JvmField var localPath: String? = null
    @JvmField var queueLimit: Int? = null
    @JvmField var cookies: String? = null
    @JvmField var timeoutSeconds: Int? = null
    @JvmField var allowCellular: Boolean? = null
    @JvmField var httpPort: Int? = null
    @JvmField var defaultUser: String? = null
    @JvmField var defaultName: String? = null
    @JvmField var followRedirects: Boolean? = null
    @JvmField var showNotification: Boolean? = null
    @JvmField var remoteHost: String? = null
    @JvmField var keepAlive: Boolean? = null
    @JvmField var verifySsl: Boolean? = null
    @JvmField var dhtEnabled: Boolean? = null
    @JvmField var remotePath: String? = null
    @JvmField var smartMode: Boolean? = null
    @JvmField var logLevel: Int? = null
    @JvmField var resumeOnStart: Boolean? = null
    @JvmField var trackerEnabled: Boolean? = null
    @JvmField var language: String? = null
    @JvmField var blockSize: Int? = null
    @JvmField var maxFileSize: Int? = null
    @JvmField var pageSize: Int? = null
    @JvmField var historySize: Int? = null
    @JvmField var historyEnabled: Boolean? = null
}

/** Server's hand-written serializer, typed for the plugin. */
object ServerKSerializer : kotlinx.serialization.KSerializer<Server> by
    @Suppress("UNCHECKED_CAST") (ServerSerializer.INSTANCE as kotlinx.serialization.KSerializer<Server>)

/** SubtitleAppearance's hand-written serializer, typed for the plugin. */
object SubtitleAppearanceKSerializer : kotlinx.serialization.KSerializer<SubtitleAppearance> by
    @Suppress("UNCHECKED_CAST") (app.media.SubtitleAppearanceSerializer.INSTANCE as kotlinx.serialization.KSerializer<SubtitleAppearance>)
