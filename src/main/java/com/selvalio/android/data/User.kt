/*
 * Builds a display name for the device from its manufacturer and model and caches it for the life
 * of the process.
 */
package com.selvalio.android.data

import android.os.Build
import java.util.Locale

class User {

    // Built once from the device's manufacturer and model, then cached in the companion
    val deviceName: String
        get() {
            // Example: manufacturer "abc" with model "abc one" gives "Abc one". With model "Z2" it
            // gives "Abc Z2".
            if (Companion.deviceName.length == 0) {
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                Companion.deviceName = if (model.lowercase(Locale.getDefault())
                        .contains(manufacturer.lowercase(Locale.getDefault()))
                ) capitalize(model) else capitalize(manufacturer) + " " + model
            }
            return Companion.deviceName
        }

    /**
     * Uppercases only the first character, and an empty string stays empty.
     */
    fun capitalize(st: String): String {
        val s: String = st
        if (s.length == 0) {
            return ""
        }
        val first = s[0]
        return if (first.isUpperCase()) s
        else {
            first.uppercaseChar().toString() + s.substring(1)
        }
    }

    companion object {
        private const val DEVICE_ID_LENGTH = 16
        private var deviceName: String = ""

        @JvmStatic
        var shared: User = User()
            private set
    }
}
