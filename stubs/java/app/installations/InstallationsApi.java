// Stand-in for Firebase Installations (com.google.firebase:firebase-installations, not served here): the
// installation ID is made on this device, and no auth token is ever issued, since no Firebase project is
// configured, so the token task fails.
package app.installations;

import java.util.UUID;

import tasks.Task;

public final class InstallationsApi {
    private final String id = UUID.randomUUID().toString();

    public Task getId() {
        Task task = new Task();
        task.setResult(id);
        return task;
    }

    public Task getToken() {
        Task task = new Task();
        task.setException(new IllegalStateException("Firebase Installations: no Firebase project is configured"));
        return task;
    }
}
