package settings

import com.selvalio.android.MainActivity

/** The region the snapshot cache key records: outside the Chinese region that MainActivity.isChineseRegion tells. */
object AppSettingsManager {
    @JvmStatic
    fun isForeignRegion(): Boolean = !MainActivity.isChineseRegion()
}
