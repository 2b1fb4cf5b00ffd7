package app.client;

import java.util.List;

/** Receives the values found for a key (TaskRunner kind 7). */
public interface ServiceClient {
    void onResult(String key, List values);
}
