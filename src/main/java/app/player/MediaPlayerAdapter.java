/*
 * Concrete PlayerBase that passes its type code upward and returns itself as base.
 */
package app.player;

import app.connection.PlayerBase;

public final class MediaPlayerAdapter extends PlayerBase {
    public MediaPlayerAdapter(int type) {
        super(type);
    }

    @Override
    public final PlayerBase asPlayerBase() {
        return this;
    }
}
