// Stand-in for two Mobile Ads SDK classes (the ads SDK is not served here) under the one name that
// app/player and tasks.DispatchRunnable give them: the ad request builder's base, whose asPlayerBase()
// hands back the builder itself (app.player.MediaPlayerAdapter), and the ad's video player that
// DispatchRunnable kind 17 stops. Ads never fill here, so no ad video plays and stopping has nothing to do.
package app.connection;

public abstract class PlayerBase {
    public final int type;

    protected PlayerBase(int type) {
        this.type = type;
    }

    public abstract PlayerBase asPlayerBase();

    public void stopPlayback() {
    }
}
