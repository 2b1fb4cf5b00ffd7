/*
 * Keeps every app setting in one process-wide instance, Config.shared, which restoreFromJson
 * replaces from a JSON string and toJson2 writes back out, both through Gson. Gson reads and
 * writes every backing field, private ones included, while computed getters such as selectedServer
 * are not stored. Servers are matched by id and selected by index into servers.
 */
package com.selvalio.android.data

import com.selvalio.android.core.common.JniHelper
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringWriter

class Config {
    companion object {
        /**
         * Only restoreFromJson reassigns this, and references to the old instance keep its values
         * afterwards.
         */
        var shared = Config()
            private set
    }

    /**
     * Serializes Config.shared, not the receiver; an IOException from the writer is rethrown as
     * Gson's unchecked JsonIOException.
     */
    val toJson2: String get() {
        val gson = Gson()
        val writer = StringWriter()

        try {
            gson.toJson(shared, Config::class.java, gson.newJsonWriter(writer))
        } catch (e: IOException) {
            throw JsonIOException(e)
        }

        return writer.toString()
    }

    var deviceId = ""

    val servers = mutableListOf<Server>()
    var serverSelectedPositon = 0

    var autoRefreshTaskList = true
    var lastUpdateCheckTime: Long = 0

    var bittorrentPort: Int = 6666
    var enableUPnP: Boolean = true
    var enableDht: Boolean = true

    var enableNotificationProgress = true
    var enableNotificationFinish = true

    var enableSeedingAutoStop = true
    var seedingAutoStopShareRatioPercent = 100
    var seedingAutoStopSeedNumber = 1
    var seedingAutoStopSeedingTimeMinutes = 10

    var bittorrentProtocolEncrypt = 2

    var downloadRateLimitKB: Int = 0
    var uploadRateLimitKB: Int = 0
    var enableDownloadRateLimit = false
    var enableUploadRateLimit = false

    var enableAddTrackersList = false
    var enableUpdateTrackersList = false
    var trackersListForNewTorrent: String = ""
    var trackerListUpdateUrl: String = ""

    var prevent_screen_lock = true

    private var interstitialAdSkipTimesForNewInstall: Int = 0

    var lastSaveLocation = ""

    var vipUniqueId = ""
    var vipApiToken = ""

    /**
     * Does nothing for an empty path or unless savePathDest is "server_local"; a path not yet
     * listed gets a new SaveFolder, labelled from a string resource or empty when no context is
     * set.
     */
    fun selectSaveLocation(path: String) {
        if(path.isEmpty()) return
        if (UI.shared.savePathDest != "server_local") return
        val vm = UI.shared

        this.lastSaveLocation = path
        val found = vm.saveFolders.folders.find { it.path == path }
        if (found == null) {
            vm.saveFolders.folders.add(SaveFolder(path,
                JniHelper.shared.sContext?.getString(2131952045, *arrayOf<Any>()) ?: ""))
        }
    }

    val selectedServer: Server? get() {
        val position = this.serverSelectedPositon

        // Example: with 2 servers, position 2 or -1 gives null.
        if (position in 0..(this.servers.size - 1)) {
            return this.servers[position]
        }

        return null
    }

    /**
     * A matching id is replaced in place and its index returned; a new id is inserted at the
     * front, returning 0 and shifting every existing index up by one.
     */
    fun saveServer(server: Server): Int {
        this.servers.forEachIndexed { index, s ->
            if (s.id == server.id) {
                this.servers[index] = server
                return index
            }
        }

        this.servers.add(0, server)
        return 0
    }

    fun findServer(id: String): Server? {
        this.servers.forEach {
            if (it.id == id) {
                return it
            }
        }
        return null
    }

    /**
     * Null input or malformed JSON keeps the current instance; fields missing from the JSON keep
     * their constructor defaults because Gson builds through the no-arg constructor.
     */
    fun restoreFromJson(json: String?) {
        if (json == null) return
        try {
            val newInstance = Gson().fromJson(json, Config::class.java)
            if (newInstance != null) Companion.shared = newInstance
        } catch (ex: JsonSyntaxException) {
            // 空着
        }
    }

}
