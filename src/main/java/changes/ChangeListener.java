package changes;

/** One event handed to each listener in turn (media3's ListenerSet.Event). */
public interface ChangeListener {
    void dispatchToListener(Object listener);
}
