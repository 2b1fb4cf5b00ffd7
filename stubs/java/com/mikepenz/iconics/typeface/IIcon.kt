// Stand-in for the mikepenz Iconics icon contract (com.mikepenz:iconics-core), which no reachable
// registry serves. An icon has a name and one character that IconicsDrawable draws.
package com.mikepenz.iconics.typeface

interface IIcon {
    val name: String
    val character: Char
}
