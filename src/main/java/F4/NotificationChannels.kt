package F4

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/** The app's short feedback vibration (150 ms at the default strength), used after a QR scan. */
object NotificationChannels {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun vibrationEffect(): VibrationEffect = VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE)
}
