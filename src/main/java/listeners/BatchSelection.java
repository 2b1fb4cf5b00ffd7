package listeners;

import player.BackStackManager;

/** Called once a round of listener events is over (media3's ListenerSet.IterationFinishedEvent), with the events' flags. */
public interface BatchSelection {
    void dispatchResult(Object listener, BackStackManager flags);
}
