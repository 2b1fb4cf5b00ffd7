// Stand-in for the colorInt and sizeDp helpers of com.mikepenz.iconics.utils (iconics-core),
// which no reachable registry serves.
package com.mikepenz.iconics.utils

import com.mikepenz.iconics.IconicsDrawable

var IconicsDrawable.colorInt: Int
    get() = color
    set(value) {
        color = value
    }

var IconicsDrawable.sizeDp: Int
    get() = sizePx
    set(value) {
        sizePx = dpToPx(value)
    }
