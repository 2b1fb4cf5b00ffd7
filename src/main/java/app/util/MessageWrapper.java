package app.util;

import android.os.Message;

// media3's SystemHandlerWrapper.SystemMessage (private there): one obtained Message, dropped after use.
public final class MessageWrapper {
    public Message message;

    public MessageWrapper(Message message) {
        this.message = message;
    }

    public void sendToTarget() {
        message.sendToTarget();
        recycle();
    }

    public void recycle() {
        message = null;
    }
}
