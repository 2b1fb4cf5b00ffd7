package app.property;

import android.os.Bundle;

/** Receives a callback with two codes and extras; returns whether it was handled. */
public interface PropertyListener {
    boolean onCallback(int code, int flags, Bundle extras);
}
