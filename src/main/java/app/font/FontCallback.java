package app.font;

import androidx.core.content.res.ResourcesCompat;

// AndroidX core's ResourcesCompat.FontCallback under its short name.
public abstract class FontCallback extends ResourcesCompat.FontCallback {
}
