package K2

/**
 * App-wide switches of the main screen. menuCheckable tells whether the drawer's tasks item can
 * show as checked, so the drawer marks the task list as the current screen.
 */
class AppConfig private constructor() {
    var menuCheckable: Boolean = true

    companion object {
        @JvmField
        val instance = AppConfig()
    }
}
