/*
 * Declares an empty singleton object with no members or state.
 */
package com.selvalio.android.data

object OfflineFiles
