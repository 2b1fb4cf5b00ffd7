package app.result;

import androidx.datastore.core.CorruptionException;

/** Gives the value that replaces a store's corrupted data (MultiTypeHolder kind 26). */
public interface ResultProvider {
    Object handleCorruption(CorruptionException corruption);
}
