package selection;

import android.content.Context;

import player.TrackFormat;

/** Says whether it can handle a format on this device (CallbackAdapter.checkFeature scores it 1 or 0). */
public interface FormatFilter {
    boolean supports(Context context, TrackFormat format);
}
