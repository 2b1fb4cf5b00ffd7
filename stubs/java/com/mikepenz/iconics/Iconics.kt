// Stand-in for com.mikepenz.iconics.Iconics (iconics-core), which no reachable registry serves.
// The stand-in's icons are plain characters, so init only keeps the application context.
package com.mikepenz.iconics

import android.content.Context

object Iconics {
    var applicationContext: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        applicationContext = context.applicationContext
    }
}
