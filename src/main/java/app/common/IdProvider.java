package app.common;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out the stable row ids of the RSS lists: each call gives a new id, never one handed out
 * before, so an id kept for a feed or an item stays its own.
 */
public final class IdProvider {
    public static final IdProvider INSTANCE = new IdProvider();
    private static final AtomicLong lastId = new AtomicLong();

    public static long nextId() {
        return lastId.incrementAndGet();
    }
}
