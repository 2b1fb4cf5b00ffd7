// Stand-in for Firebase components' Provider (com.google.firebase:firebase-components, not served here), under the
// name app.download.TaskRunner uses: a source that hands out its value when asked.
package app.provider;

public interface ValueSource {
    Object get();
}
