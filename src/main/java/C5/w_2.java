package C5;

import android.os.Bundle;

// Navigation 2.9's NavBackStackEntryImpl, whose internal state (its arguments and saved-state controller) app.playback.TaggedHolder's NavGraphImpl/NavBackStackEntryState
// cases read; the pom's Navigation 2.7.5 has no such internals and no app code reaches those cases.
public class w_2 {
    public Bundle arguments;
    /** The entry's saved-state controller, a V5.d_2. */
    public Object j_2;

    /** The entry's arguments. */
    public Bundle a() {
        return arguments;
    }
}
