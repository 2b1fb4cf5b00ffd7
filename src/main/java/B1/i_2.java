package B1;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.o_2;
import androidx.savedstate.SavedStateRegistryOwner;

// Navigation's NavBackStackEntry (whose constructors only the library calls) as the merged SpatialAudioController's
// entry case reads it: D the destination, E the arguments, F the host's lifecycle state, G the view model store
// provider, H the entry's id, I its saved state. The lifecycle, view model store and saved state registry are the
// library's concrete entry's.
public abstract class i_2 implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    public y_2 D;
    public Bundle E;
    public o_2 F;
    public q_2 G;
    public String H;
    public Bundle I;
    /** The entry's impl (Navigation 2.9), holding its arguments and saved-state controller, which app.playback.TaggedHolder's NavBackStackEntryState case reads. */
    public C5.w_2 J;
}
