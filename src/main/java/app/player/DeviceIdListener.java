package app.player;

import java.util.function.IntConsumer;

import app.wrapper.TaggedHolder;

// The device-id change listener of app.wrapper.TaggedHolder's kind 6 (player and activity): it keeps the latest id.
public final class DeviceIdListener implements IntConsumer {
    public final TaggedHolder holder;
    public volatile int deviceId;

    public DeviceIdListener(TaggedHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(int deviceId) {
        this.deviceId = deviceId;
    }
}
