package app.navigation

/**
 * Told whether the video player's controls show (true) or are hidden (false).
 */
typealias BackPressedCallback = (Boolean) -> Unit
