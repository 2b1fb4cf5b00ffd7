package app.table;

/** The table below SDK 26 (MultiTypeHolder kind 20); tables are made and found through the owner. */
public final class LegacyTable implements Table {
    public final Object owner;

    public LegacyTable(Object owner) {
        this.owner = owner;
    }
}
