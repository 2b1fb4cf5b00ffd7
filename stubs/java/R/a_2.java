// Stand-in for the parameters of a Play Billing call that its billing-override check holds
// (app.playback.TaggedHolder type 4; Play Billing is not served by any registry). No override
// service exists here, so the parameters are never read.
package R;

public final class a_2 {
}
