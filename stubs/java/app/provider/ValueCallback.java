// Stand-in for Firebase components' Deferred.DeferredHandler (com.google.firebase:firebase-components, not served
// here), under the name app.download.TaskRunner uses: told once the deferred source has been provided.
package app.provider;

public interface ValueCallback {
    void handle(ValueSource source);
}
