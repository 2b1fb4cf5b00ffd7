package services

import app.settings.Settings2

/** The device as the VIP server knows it: deviceToken is the app's install id (Settings2.uuid). */
class DeviceService {
    val deviceToken: String
        get() = Settings2.instance.uuid.toString()

    companion object {
        @JvmField
        val shared = DeviceService()
    }
}
