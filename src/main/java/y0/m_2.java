package y0;

import androidx.media3.common.FlagSet;

// media3's internal ListenerSet.ListenerHolder that app.settings.CallbackRunnable's listener case names:
// a the listener, b the event flags gathered since the last iteration, c whether an iteration-finished
// event is due, d whether the holder was released.
public final class m_2 {
    public final Object a;
    public Flags b = new Flags();
    public boolean c;
    public boolean d;

    public m_2(Object listener) {
        this.a = listener;
    }

    /** FlagSet.Builder as the holder uses it: a is add. */
    public static final class Flags {
        public final FlagSet.Builder builder = new FlagSet.Builder();

        public void a(int flag) {
            this.builder.add(flag);
        }
    }
}
