// Stand-in for the Iconics FontAwesome typeface library, which no reachable registry serves. It
// holds only the icons that the app names, each drawn as one plain character.
package com.mikepenz.iconics.typeface.library.fontawesome

import com.mikepenz.iconics.typeface.IIcon

object FontAwesome {
    enum class Icon(override val character: Char) : IIcon {
        faw_qrcode('Q'),
        faw_coins('$'),
        faw_chevron_right('\u203A'),
    }
}
