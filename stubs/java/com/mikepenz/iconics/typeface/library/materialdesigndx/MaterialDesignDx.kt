// Stand-in for the Iconics Material Design DX typeface library, which no reachable registry
// serves. It holds only the icons that the app names, each drawn as one plain character.
package com.mikepenz.iconics.typeface.library.materialdesigndx

import com.mikepenz.iconics.typeface.IIcon

object MaterialDesignDx {
    enum class Icon(override val character: Char) : IIcon {
        gmf_add('+'),
        gmf_arrow_back('\u2190'),
        gmf_broken_image('\u2715'),
    }
}
