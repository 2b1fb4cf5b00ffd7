package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An event the drawer posts to NativeState.events: 14 when its task list item re-initialises the
 * engine connection, 15 and 16 when a saved server is selected from the first or the second menu
 * range. It is invoked with each receiver registered on that channel; none is registered,
 * so it changes nothing beyond being delivered.
 */
public final class NavEvent implements Function1 {
    public final int kind;

    public NavEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
