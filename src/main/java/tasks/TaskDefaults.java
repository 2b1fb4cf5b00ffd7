/*
 * Holds shared defaults: one IdGenerator and one MainThreadExecutor, both created once when the
 * class loads.
 */
package tasks;

import ids.IdGenerator;

import executors.MainThreadExecutor;

public abstract class TaskDefaults {
    public static final IdGenerator uniqueIdGenerator = new IdGenerator();
    public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(1);
}
