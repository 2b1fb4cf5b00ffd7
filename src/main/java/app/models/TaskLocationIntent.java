/*
 * Records a task together with the connection, list query and status it was found under. matches
 * checks whether the current connection, query and status are the same and ignores the task
 * itself, while equals also compares the task.
 */
package app.models;

import java.util.Objects;

public final class TaskLocationIntent {
    public final Task task;
    public final long connection;
    public final TaskListQuery query;
    public final String status;

    public TaskLocationIntent(Task task, long connection, TaskListQuery query, String status) {
        this.task = task;
        this.connection = connection;
        this.query = query;
        this.status = status;
    }

    /**
     * query and status are compared null-safely through Objects.equals, so two nulls match;
     * connection is compared by value.
     */
    public final boolean matches(long connectionId, TaskListQuery q, String curStatus) {
        return this.connection == connectionId
                && Objects.equals(query, q)
                && Objects.equals(status, curStatus);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskLocationIntent)) return false;
        TaskLocationIntent taskLocationIntent = (TaskLocationIntent) other;
        if (!Objects.equals(task, taskLocationIntent.task)) return false;
        if (connection != taskLocationIntent.connection) return false;
        if (!Objects.equals(query, taskLocationIntent.query)) return false;
        if (!Objects.equals(status, taskLocationIntent.status)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields equals compares, in the same order, with multiplier 31; a null
        // status adds 0.
        int result = task.hashCode();
        result = 31 * result + Long.hashCode(connection);
        result = 31 * result + query.hashCode();
        result = 31 * result + (status == null ? 0 : status.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "TaskLocationIntent(task=" + task + ", connection=" + connection + ", query=" + query + ", status=" + status + ")";
    }
}
