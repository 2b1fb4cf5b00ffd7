package app.markers;

import app.database.Marker;

// kotlinx.coroutines' flow NULL symbol (NullSurrogateKt.NULL) under a short name.
public final class Markers {
    public static final Marker EMPTY = new Marker(kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL);

    private Markers() {
    }
}
