package app.selection;

/** A batch of selected values, provided once by MultiTypeHolder kind 1. */
public final class SelectionBatch {
    public final java.util.List<Object> values = new java.util.ArrayList<>();
}
