/*
 * Single-method callback through which a text message is delivered.
 */
package app.models;

public interface MessageListener {
    void onMessage(String message);
}
