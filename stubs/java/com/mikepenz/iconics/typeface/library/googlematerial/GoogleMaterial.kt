// Stand-in for the Iconics Google Material typeface library, which no reachable registry serves.
// It holds only the icons that the app names, each drawn as one plain character.
package com.mikepenz.iconics.typeface.library.googlematerial

import com.mikepenz.iconics.typeface.IIcon

object GoogleMaterial {
    enum class Icon(override val character: Char) : IIcon {
        gmf_add('+'),
        gmf_image('\u25A3'),
    }
}
