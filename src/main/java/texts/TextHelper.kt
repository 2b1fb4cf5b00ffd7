package texts

import android.content.Context
import com.selvalio.android.R

/** Texts of the VIP screens. */
object TextHelper {

    @JvmStatic
    fun vipPromotionText(context: Context): CharSequence {
        return context.getString(R.string.vip_promotion)
    }
}
