package app.player;

import java.util.HashMap;

/**
 * The registry app.wrapper.TaggedHolder's kind-5 case releases sources against: holders maps each
 * period id to the reference counter of the source that serves it.
 */
public class SessionRegistry {
    public final HashMap holders = new HashMap();
}
