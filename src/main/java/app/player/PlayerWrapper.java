/*
 * Wraps a PlayerBase by handing it to the PlayerDelegate constructor.
 */
package app.player;

import app.connection.PlayerBase;

import playback.PlayerDelegate;

public final class PlayerWrapper extends PlayerDelegate {
    public PlayerWrapper(PlayerBase delegate) {
        super(delegate);
    }
}
