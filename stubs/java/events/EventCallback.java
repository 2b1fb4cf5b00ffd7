// Stand-in for Firebase Analytics' event listener (com.google.firebase:firebase-analytics, not served
// here): an event with its origin, parameters and name.
package events;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(String origin, Bundle params, String name);
}
