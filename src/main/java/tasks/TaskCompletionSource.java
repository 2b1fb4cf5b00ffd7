/*
 * Wraps one Task and completes it from outside. The Task's completed flag lets only the first
 * outcome stick. The second constructor also registers a listener on the Task held in the
 * handler's target, wrapped in two TaggedWrapper layers tagged 22 and 21.
 */
package tasks;

import checks.Preconditions;

import app.support.TaggedWrapper;

import app.webkit.compat.MultiTypeHandler;

import ids.IdGenerator;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public TaskCompletionSource() {
    }

    public final void setException(Exception exc) {
        Task task = this.task;
        task.getClass();
        Preconditions.checkNotNull("Exception must not be null", exc);
        synchronized (task.lock) {
            // A task that has already completed ignores later exceptions without an error.
            // Listeners are dispatched after the lock is released.
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.exception = exc;
        }
        task.dispatcher.dispatch(task);
    }

    public final void setResult(Object obj) {
        this.task.setResult(obj);
    }

    public final void trySetResult(Object obj) {
        this.task.trySetResult(obj);
    }

    public TaskCompletionSource(MultiTypeHandler multiTypeHandler) {
        TaggedWrapper taggedWrapper = new TaggedWrapper(22, this);
        multiTypeHandler.getClass();
        TaggedWrapper taggedWrapper2 = new TaggedWrapper(21, taggedWrapper);
        IdGenerator idGenerator = TaskDefaults.uniqueIdGenerator;
        ((Task) multiTypeHandler.target).addListener(idGenerator, taggedWrapper2);
    }
}
