package com.selvalio.android.ui.settings

import app.ads.SpannableTemplate

/** putValue under the name the settings screen fills its message templates with. */
fun SpannableTemplate.patternText(token: String, value: Any) = putValue(token, value)
