/*
 * Records a query's arguments by position in parallel arrays instead of binding them to a
 * database. The tag in bindingTypes tells which array holds the live value of a slot, so readers
 * must check the tag before reading any value array.
 */
package room;

import java.util.Arrays;

import sqlite.SqlProgram;

/**
 * A query's SQL with its arguments kept by index from 1 (Room's RoomSQLiteQuery's state): bindingTypes
 * says which array holds each one, 1 long, 2 double, 3 string, 4 blob, 5 null.
 */
public final class RoomQuery implements SqlProgram {
    public final String sql;
    public final int[] bindingTypes;
    public final long[] longBindings;
    public final double[] doubleBindings;
    public final String[] stringBindings;
    public final byte[][] blobBindings;

    public RoomQuery(String sql, int argCount) {
        this.sql = sql;
        // Slot 0 stays unused because indices start at 1. For example, argCount 2 gives arrays of
        // length 3, and any index above 2 throws ArrayIndexOutOfBoundsException.
        int capacity = argCount + 1;
        this.bindingTypes = new int[capacity];
        this.longBindings = new long[capacity];
        this.doubleBindings = new double[capacity];
        this.stringBindings = new String[capacity];
        this.blobBindings = new byte[capacity][];
    }

    @Override
    public void bindLong(int index, long value) {
        bindingTypes[index] = 1;
        longBindings[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        bindingTypes[index] = 2;
        doubleBindings[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        bindingTypes[index] = 3;
        stringBindings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bindingTypes[index] = 4;
        blobBindings[index] = value;
    }

    @Override
    public void bindNull(int index) {
        // Only the tag changes. A value left in another array by an earlier bind stays there but
        // is outranked by the null tag.
        bindingTypes[index] = 5;
    }

    @Override
    public void clearBindings() {
        // Tags go back to 0, meaning unbound, and string and blob references are dropped. Old long
        // and double numbers remain, but their 0 tag marks them as unused.
        Arrays.fill(bindingTypes, 0);
        Arrays.fill(stringBindings, null);
        Arrays.fill(blobBindings, null);
    }

    @Override
    public void close() {
    }
}
