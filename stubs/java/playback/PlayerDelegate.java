// Stand-in for the mobile ads SDK's ad request (ads SDK, not served by any registry) as
// app.player.PlayerWrapper extends it: built from a request builder (app.connection.PlayerBase,
// the builder's base). It carries nothing; ads never fill.
package playback;

import app.connection.PlayerBase;

public class PlayerDelegate {
    public PlayerDelegate(PlayerBase builder) {
    }
}
