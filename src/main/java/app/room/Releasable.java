package app.room;

/** Something released once the work it guards has run (EventDispatcher's case 26): a() releases it. */
public interface Releasable {
    void a();
}
