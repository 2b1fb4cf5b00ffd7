package app.table;

/** The table for SDK 26 and later (MultiTypeHolder kind 20); tables are made and found through the owner. */
public final class TableHolder implements Table {
    public final Object owner;

    public TableHolder(Object owner) {
        this.owner = owner;
    }
}
