package B1;

// Navigation 2.9's NavBackStackEntry, whose internal state (context, destination, arguments, host state, id, saved
// state, impl) app.playback.TaggedHolder's NavBackStackEntryState case and app.connection.SpatialAudioController's
// entry-impl case read; the pom's Navigation 2.7.5 has no such internals and no app code reaches those cases.
public class i_2 {
    /** The context the entry was made with. */
    public android.content.Context D;
    /** The entry's destination. */
    public y_2 E;
    /** The entry's arguments. */
    public android.os.Bundle F;
    /** The host's lifecycle state (Lifecycle.State). */
    public Object G;
    /** The state saved for the entry. */
    public android.os.Bundle I;
    /** The entry's id. */
    public String H;
    /** The entry's impl, holding its arguments and saved-state controller. */
    public C5.w_2 J;
}
