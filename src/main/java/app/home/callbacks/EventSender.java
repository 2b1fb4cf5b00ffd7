/*
 * A Function1 passed to taskListeners.sendEvent. It casts its argument to MessageListener and
 * calls onMessage with the stored message. Both kind branches do the same thing, so kind is
 * carried along but does not change what is delivered.
 */
package app.home.callbacks;

import app.models.MessageListener;

public final class EventSender implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final String message;

    public EventSender(int kind, String message) {
        this.kind = kind;
        this.message = message;
    }
    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                MessageListener listener = (MessageListener) o;
                listener.onMessage(message);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                MessageListener receiver = (MessageListener) o;
                receiver.onMessage(message);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
