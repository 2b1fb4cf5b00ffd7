package app.callback;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.wrapper.TaggedHolder;

// The main-thread executor of app.wrapper.TaggedHolder's kind 7: kind 0 posts each task to the holder's main-looper handler.
public final class ViewListener implements Executor {
    public final int kind;
    public final TaggedHolder holder;

    public ViewListener(int kind, TaggedHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void execute(Runnable command) {
        ((Handler) holder.helper).post(command);
    }
}
