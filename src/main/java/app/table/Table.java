package app.table;

/** A table of ints made or found by index, through its owner. */
public interface Table {
}
