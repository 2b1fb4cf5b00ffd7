package app.store;

import java.util.concurrent.ConcurrentHashMap;

// The JDK's ConcurrentHashMap under an invented name: values kept by string key.
public class KeyValueStore extends ConcurrentHashMap<String, Object> {
}
