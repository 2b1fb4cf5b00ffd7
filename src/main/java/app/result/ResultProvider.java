package app.result;

/**
 * Gives the value that replaces a store's corrupted data (MultiTypeHolder kind 26). Its member,
 * handleCorruption(CorruptionException), waits for androidx.datastore, which the build does not serve yet.
 */
public interface ResultProvider {
}
