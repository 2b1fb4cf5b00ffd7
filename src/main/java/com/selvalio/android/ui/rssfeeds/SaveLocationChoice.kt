@file:JvmName("SaveLocationChoice")

package com.selvalio.android.ui.rssfeeds

import app.download.DownloadSaveLocationTarget

/** The chosen save location is the device, the default chip, rather than a server. */
val DownloadSaveLocationTarget.isDefault: Boolean
    get() = device

/** The chosen server is reached through the relay (a cloud server) rather than directly. */
val DownloadSaveLocationTarget.isGroup: Boolean
    get() = remoteServerCloudMode
