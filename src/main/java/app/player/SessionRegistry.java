package app.player;

import java.util.HashMap;
import java.util.Map;

// The registry of app.wrapper.TaggedHolder's kind 5: each period id's RefCounter.
public final class SessionRegistry {
    public final Map<Object, RefCounter> holders = new HashMap<>();
}
