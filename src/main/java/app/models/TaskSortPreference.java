/*
 * An immutable sort setting made of a column, a direction and a flag, with value equality and
 * hashing over all three.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;


public final class TaskSortPreference {
    public final TaskColumn key;
    public final SortOrder order;
    public final boolean addedTimeSelected;

    /**
     * key and order are checked first, and a null in either makes the constructor throw, so both
     * fields are never null.
     */
    public TaskSortPreference(TaskColumn key, SortOrder order, boolean addedTimeSelected) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(order, "order");
        this.key = key;
        this.order = order;
        this.addedTimeSelected = addedTimeSelected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskSortPreference)) {
            return false;
        }
        // These are compared by identity with !=, so equal preferences need the same key and order
        // instances.
        if (key != ((TaskSortPreference) other).key) {
            return false;
        }
        if (order != ((TaskSortPreference) other).order) {
            return false;
        }
        if (addedTimeSelected != ((TaskSortPreference) other).addedTimeSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        var result = key.hashCode();
        result = 31 * result + order.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping the flag changes
        // the result by 6.
        result = 31 * result + Boolean.hashCode(addedTimeSelected);
        return result;
    }

    @Override
    public final String toString() {
        var sb = new StringBuilder("TaskSortPreference(key=");
        sb.append(key);
        sb.append(", order=");
        sb.append(order);
        sb.append(", addedTimeSelected=");
        sb.append(addedTimeSelected);
        sb.append(")");
        return sb.toString();
    }
}
