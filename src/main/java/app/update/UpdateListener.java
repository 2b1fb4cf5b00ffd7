package app.update;

/** A listener told of one update as a pair of values (EventDispatcher's case 14). */
public interface UpdateListener {
    void onUpdate(Object first, Object second);
}
