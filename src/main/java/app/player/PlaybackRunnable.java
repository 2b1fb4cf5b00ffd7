package app.player;

// The executor that posts each task to a handler: kind 0 a media3 HandlerWrapper, kind 1 a platform Handler.
import android.os.Handler;

import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public class PlaybackRunnable implements Executor {
    public final int kind;
    public final Object handler;

    public PlaybackRunnable(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (kind == 0) {
            ((HandlerWrapper) handler).post(command);
        } else {
            ((Handler) handler).post(command);
        }
    }
}
