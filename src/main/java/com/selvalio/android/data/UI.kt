package com.selvalio.android.data

/**
 * UI state shared between screens: the video to play and the position to resume it at.
 */
class UI {
    var videoUrl: String = ""
    var videoPosition: Long = 0L

    companion object {
        val shared = UI()
    }
}
