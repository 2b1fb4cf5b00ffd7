// Stand-in for the Iconics FontAwesome typeface library, which no reachable registry serves. It
// holds only the icons that the app names, each drawn as one plain character.
package com.mikepenz.iconics.typeface.library.fontawesome

import com.mikepenz.iconics.typeface.IIcon

object FontAwesome {
    enum class Icon(override val character: Char) : IIcon {
        faw_qrcode('Q'),
        faw_coins('$'),
        faw_chevron_right('\u203A'),
        faw_link('\u221E'),
        faw_tasks('\u2630'),
        faw_rss('\u25D4'),
        faw_cog('\u2699'),
        faw_list('\u2261'),
        faw_address_card('\u25A4'),
        faw_caret_square_down('\u25BE'),
        faw_file_alt('\u25AF'),
        faw_exclamation_circle('!'),
        faw_arrow_circle_down('\u21E9'),
        faw_arrow_circle_up('\u21E7'),
        faw_arrow_down('\u2193'),
        faw_arrow_up('\u2191'),
        faw_check('\u2713'),
        faw_sign_out_alt('\u21E5'),
        faw_spell_check('\u2714'),
        faw_stop_circle('\u25A0'),
        faw_sync('\u21BB'),
        faw_trash_alt('\u2716'),
    }
}
