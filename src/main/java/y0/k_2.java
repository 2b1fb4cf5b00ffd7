package y0;

import androidx.media3.common.util.ListenerSet;

// media3's ListenerSet.Event under its short name: a is invoke.
public interface k_2 extends ListenerSet.Event<Object> {
    void a(Object listener);

    @Override
    default void invoke(Object listener) {
        a(listener);
    }
}
