/*
 * Converts a StorageOptions into a sparse form and back. The constructor compares each option with
 * a freshly built StorageOptions() and keeps the value only when it differs, leaving null
 * otherwise. toOptions() reverses this by starting from new defaults and filling each null with
 * the default's value. A round trip therefore gives back equal values for every property handled
 * here. A stored null follows whatever StorageOptions() produces when toOptions() runs, not what
 * it produced at construction.
 */
package com.selvalio.android.models

import java.util.UUID

import storage.StorageOptions

// Stores only the options that differ from the defaults; null means "use default".
class StorageSettings(options: StorageOptions) {
    private var deviceId: UUID? = null
    private var deviceKey: String? = null
    /**
     * Compared with ==, so a list whose entries equal the default's entries in the same order
     * counts as default. Server is a data class, so its entries compare by their properties.
     */
    private var servers: List<Server>? = null
    private var serverSelectedPositon: Int? = null
    private var serverSelectedUseCloud: Boolean? = null
    private var lastUpdateCheckTime: Long? = null
    private var autoRefreshTaskList: Boolean? = null
    private var bittorrentPort: Int? = null
    private var enableRepeaterService: Boolean? = null
    private var enableDownloadRateLimit: Boolean? = null
    private var enableUploadRateLimit: Boolean? = null
    private var downloadRateLimitKB: Int? = null
    private var uploadRateLimitKB: Int? = null
    private var enableUPnP: Boolean? = null
    private var enableDht: Boolean? = null
    private var enableNotificationFinish: Boolean? = null
    private var enableNotificationProgress: Boolean? = null
    private var enableSeedingAutoStop: Boolean? = null
    private var seedingAutoStopShareRatioPercent: Int? = null
    private var seedingAutoStopSeedNumber: Int? = null
    private var seedingAutoStopSeedingTimeMinutes: Int? = null
    private var bittorrentProtocolEncrypt: Int? = null
    private var enableAddTrackersList: Boolean? = null
    private var trackersListForNewTorrent: String? = null
    private var enableUpdateTrackersList: Boolean? = null
    private var trackerListUpdateUrl: String? = null
    private var prevent_screen_lock: Boolean? = null
    private var lastSaveLocation: String? = null
    private var interstitialAdSkipTimesForNewInstall: Int? = null
    private var lastClipboardTextSha1: String? = null

    init {
        // A new default instance is built for each construction and is the reference every option
        // below is compared against.
        val dfs = StorageOptions()
        // deviceId and deviceKey skip the default test and are stored exactly as passed in.
        // toOptions substitutes the default only if they are null.
        deviceId = options.deviceId
        deviceKey = options.deviceKey
        servers = if (options.servers == dfs.servers) null else options.servers
        serverSelectedPositon = if (options.serverSelectedPositon == dfs.serverSelectedPositon) null else options.serverSelectedPositon
        serverSelectedUseCloud = if (options.serverSelectedUseCloud == dfs.serverSelectedUseCloud) null else options.serverSelectedUseCloud
        lastUpdateCheckTime = if (options.lastUpdateCheckTime == dfs.lastUpdateCheckTime) null else options.lastUpdateCheckTime
        autoRefreshTaskList = if (options.autoRefreshTaskList == dfs.autoRefreshTaskList) null else options.autoRefreshTaskList
        // Example: if options.bittorrentPort equals dfs.bittorrentPort, this stores null and
        // toOptions later writes dfs.bittorrentPort back. Any other value, say 51413 when the
        // default differs, is stored and returned unchanged.
        bittorrentPort = if (options.bittorrentPort == dfs.bittorrentPort) null else options.bittorrentPort
        enableRepeaterService =
            if (options.enableRepeaterService == dfs.enableRepeaterService) null else options.enableRepeaterService
        enableDownloadRateLimit =
            if (options.enableDownloadRateLimit == dfs.enableDownloadRateLimit) null else options.enableDownloadRateLimit
        enableUploadRateLimit =
            if (options.enableUploadRateLimit == dfs.enableUploadRateLimit) null else options.enableUploadRateLimit
        downloadRateLimitKB = if (options.downloadRateLimitKB == dfs.downloadRateLimitKB) null else options.downloadRateLimitKB
        uploadRateLimitKB = if (options.uploadRateLimitKB == dfs.uploadRateLimitKB) null else options.uploadRateLimitKB
        enableUPnP = if (options.enableUPnP == dfs.enableUPnP) null else options.enableUPnP
        enableDht = if (options.enableDht == dfs.enableDht) null else options.enableDht

        enableNotificationFinish =
            if (options.enableNotificationFinish == dfs.enableNotificationFinish) null else options.enableNotificationFinish
        enableNotificationProgress =
            if (options.enableNotificationProgress == dfs.enableNotificationProgress) null else options.enableNotificationProgress

        enableSeedingAutoStop =
            if (options.enableSeedingAutoStop == dfs.enableSeedingAutoStop) null else options.enableSeedingAutoStop
        // Ints are compared by value, so a percent set explicitly to the default's number is
        // dropped. Afterwards it cannot be told apart from one never changed.
        seedingAutoStopShareRatioPercent =
            if (options.seedingAutoStopShareRatioPercent == dfs.seedingAutoStopShareRatioPercent) null else options.seedingAutoStopShareRatioPercent
        seedingAutoStopSeedNumber =
            if (options.seedingAutoStopSeedNumber == dfs.seedingAutoStopSeedNumber) null else options.seedingAutoStopSeedNumber
        seedingAutoStopSeedingTimeMinutes =
            if (options.seedingAutoStopSeedingTimeMinutes == dfs.seedingAutoStopSeedingTimeMinutes) null else options.seedingAutoStopSeedingTimeMinutes
        bittorrentProtocolEncrypt =
            if (options.bittorrentProtocolEncrypt == dfs.bittorrentProtocolEncrypt) null else options.bittorrentProtocolEncrypt

        enableAddTrackersList =
            if (options.enableAddTrackersList == dfs.enableAddTrackersList) null else options.enableAddTrackersList
        // String == compares content, so equal text built elsewhere still counts as default and
        // becomes null.
        trackersListForNewTorrent =
            if (options.trackersListForNewTorrent == dfs.trackersListForNewTorrent) null else options.trackersListForNewTorrent
        enableUpdateTrackersList =
            if (options.enableUpdateTrackersList == dfs.enableUpdateTrackersList) null else options.enableUpdateTrackersList
        trackerListUpdateUrl =
            if (options.trackerListUpdateUrl == dfs.trackerListUpdateUrl) null else options.trackerListUpdateUrl

        prevent_screen_lock =
            if (options.prevent_screen_lock == dfs.prevent_screen_lock) null else options.prevent_screen_lock

        lastSaveLocation = if (options.lastSaveLocation == dfs.lastSaveLocation) null else options.lastSaveLocation
        interstitialAdSkipTimesForNewInstall =
            if (options.interstitialAdSkipTimesForNewInstall == dfs.interstitialAdSkipTimesForNewInstall) null else options.interstitialAdSkipTimesForNewInstall

        // Each option needs a matching line here and in toOptions; a property handled in only one
        // direction is lost in the round trip.
        lastClipboardTextSha1 = if (options.lastClipboardTextSha1 == dfs.lastClipboardTextSha1) null else options.lastClipboardTextSha1
    }

    /**
     * Rebuilds a full StorageOptions: each null field takes its value from a fresh default
     * instance, and each non-null field is written back as stored.
     */
    fun toOptions(): StorageOptions {
        // dfs supplies the fallbacks, while options is the object returned. Because options also
        // starts from StorageOptions(), any property not assigned below keeps its default value.
        val dfs = StorageOptions()
        val options = StorageOptions()
        options.deviceId = deviceId ?: dfs.deviceId
        options.deviceKey = deviceKey ?: dfs.deviceKey
        options.servers = servers ?: dfs.servers
        options.serverSelectedPositon = serverSelectedPositon ?: dfs.serverSelectedPositon
        options.serverSelectedUseCloud = serverSelectedUseCloud ?: dfs.serverSelectedUseCloud
        options.lastUpdateCheckTime = lastUpdateCheckTime ?: dfs.lastUpdateCheckTime
        options.autoRefreshTaskList = autoRefreshTaskList ?: dfs.autoRefreshTaskList
        options.bittorrentPort = bittorrentPort ?: dfs.bittorrentPort
        options.enableRepeaterService = enableRepeaterService ?: dfs.enableRepeaterService
        // The elvis operator replaces only null, so a stored false or 0 is returned as a real
        // value rather than being swapped for the default.
        options.enableDownloadRateLimit = enableDownloadRateLimit ?: dfs.enableDownloadRateLimit
        options.enableUploadRateLimit = enableUploadRateLimit ?: dfs.enableUploadRateLimit
        options.downloadRateLimitKB = downloadRateLimitKB ?: dfs.downloadRateLimitKB
        options.uploadRateLimitKB = uploadRateLimitKB ?: dfs.uploadRateLimitKB
        options.enableUPnP = enableUPnP ?: dfs.enableUPnP
        options.enableDht = enableDht ?: dfs.enableDht

        options.enableNotificationFinish = enableNotificationFinish ?: dfs.enableNotificationFinish
        options.enableNotificationProgress = enableNotificationProgress ?: dfs.enableNotificationProgress

        options.enableSeedingAutoStop= enableSeedingAutoStop ?: dfs.enableSeedingAutoStop
        options.seedingAutoStopShareRatioPercent= seedingAutoStopShareRatioPercent ?: dfs.seedingAutoStopShareRatioPercent
        options.seedingAutoStopSeedNumber= seedingAutoStopSeedNumber ?: dfs.seedingAutoStopSeedNumber
        options.seedingAutoStopSeedingTimeMinutes= seedingAutoStopSeedingTimeMinutes ?: dfs.seedingAutoStopSeedingTimeMinutes
        options.bittorrentProtocolEncrypt= bittorrentProtocolEncrypt ?: dfs.bittorrentProtocolEncrypt

        options.enableAddTrackersList = enableAddTrackersList ?: dfs.enableAddTrackersList
        options.trackersListForNewTorrent = trackersListForNewTorrent ?: dfs.trackersListForNewTorrent
        options.enableUpdateTrackersList = enableUpdateTrackersList ?: dfs.enableUpdateTrackersList
        options.trackerListUpdateUrl = trackerListUpdateUrl ?: dfs.trackerListUpdateUrl

        options.prevent_screen_lock = prevent_screen_lock ?: dfs.prevent_screen_lock

        options.lastSaveLocation = lastSaveLocation ?: dfs.lastSaveLocation
        options.interstitialAdSkipTimesForNewInstall = interstitialAdSkipTimesForNewInstall ?: dfs.interstitialAdSkipTimesForNewInstall

        options.lastClipboardTextSha1 = lastClipboardTextSha1 ?: dfs.lastClipboardTextSha1

        return options
    }
}
