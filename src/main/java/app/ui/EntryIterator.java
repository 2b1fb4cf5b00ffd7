/*
 * Mutable iterator over the NavDestination values of the SparseArrayCompat held in a
 * TaggedHolder's domain. index points at the last returned slot and starts at -1; remove()
 * detaches that destination from its parent before deleting it from the array.
 */
package app.ui;

import androidx.collection.SparseArrayCompat;

import androidx.navigation.NavDestination;

import app.playback.TaggedHolder;

import kotlin.jvm.internal.markers.KMutableIterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EntryIterator implements Iterator, KMutableIterator {
    public boolean canRemove;
    public final TaggedHolder list;
    public int index;

    public EntryIterator(TaggedHolder frozenElement) {
        this.list = frozenElement;
        this.index = -1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // size() is read on every check, so removals made through this iterator are seen at once.
        return this.index + 1 < ((SparseArrayCompat) this.list.domain).size();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.hasNext()) {
            this.canRemove = true;
            return (NavDestination)((SparseArrayCompat) this.list.domain).valueAt(++this.index);
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.canRemove) {
            TaggedHolder holder = this.list;
            ((NavDestination)((SparseArrayCompat) holder.domain).valueAt(this.index)).setParent(null);
            SparseArrayCompat nodes = (SparseArrayCompat) holder.domain;
            int i = this.index;
            Object value = nodes.valueAt(i);
            // Marks the slot as deleted and flags the array for compaction
            if (value != u.h_2.b) {
                nodes.removeAt(i);
            }
            // Stepping back one keeps the next call of next() on the following element, because
            // size() in hasNext compacts the array and shifts later values down; removing at index
            // 3 leaves index 2, and next() reads slot 3, which now holds the former slot 4.
            this.index = (i - 1);
            this.canRemove = false;
        } else {
            throw new IllegalStateException("You must call next() before you can remove an element".toString());
        }
    }
}
