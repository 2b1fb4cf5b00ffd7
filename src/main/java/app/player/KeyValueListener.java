/*
 * Callback contract notified when one key's string value is updated.
 */
package app.player;

public interface KeyValueListener {
    void onPairUpdated(String key, String value);
}
