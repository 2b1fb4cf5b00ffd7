/*
 * Groups a generation number, an allFiltered flag and a list of task ids in final fields, with
 * equality, hashing and text built from all three. The list reference is stored as given and never
 * copied.
 */
package app.models;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Validation data set of task ids.
 */
public final class Validation {
    public final long generation;

    public final boolean allFiltered;

    public final List ids;

    public Validation(long generation, boolean allFiltered, List ids) {
        this.generation  = generation;
        this.allFiltered = allFiltered;
        this.ids         = ids;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Validation)) return false;
        Validation o = (Validation) other;
        if (generation != o.generation) return false;
        if (allFiltered != o.allFiltered) return false;
        return Intrinsics.areEqual(ids, o.ids);
    }

    @Override
    public int hashCode() {
        // Folds the long into an int by XORing its high and low 32-bit halves, the same result
        // Long.hashCode gives.
        int result = (int)(generation ^ (generation >>> 32));
        result = 31 * result + Boolean.hashCode(allFiltered);
        // ids is hashed directly, consistent with the areEqual comparison in equals.
        return 31 * result + ids.hashCode();
    }

    @Override
    public String toString() {
        return "Validation(generation=" + generation
                + ", allFiltered=" + allFiltered
                + ", ids=" + ids + ")";
    }
}
