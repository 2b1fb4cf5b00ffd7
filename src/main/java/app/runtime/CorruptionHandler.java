package app.runtime;

/** Handles a corrupted store by producing the value that replaces it (MultiTypeHolder kind 26 holds one). */
public interface CorruptionHandler {
}
