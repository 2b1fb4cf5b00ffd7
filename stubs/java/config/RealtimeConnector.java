// Stand-in for Firebase Remote Config's realtime connection (Remote Config, not served here). Fetch never
// gets a remote value: a stream that opens is read to its end and dropped, failures only count toward the
// back-off and are logged.
package config;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

import time.Clock;

/**
 * Keeps the realtime back-off in the BooleanCallback store: recordFailure adds one to the stored
 * failure count and saves the given time as the back-off end. Unlike Firebase Remote Config, which
 * reconnects the realtime stream once its back-off ends, retry here only logs.
 */
public class RealtimeConnector {
    public final Clock clock;
    public final BooleanCallback retryState;
    public HttpURLConnection connection;
    public Thread streamHandler;
    public int state;
    public boolean disabled;
    public boolean inProgress;

    public RealtimeConnector(Clock clock, BooleanCallback retryState) {
        this.clock = clock;
        this.retryState = retryState;
    }

    public static boolean isRetryable(int responseCode) {
        return responseCode == 408 || responseCode == 429 || responseCode == 502 || responseCode == 503
                || responseCode == 504;
    }

    public static String readErrorMessage(InputStream errorStream) {
        if (errorStream == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            int n;
            while ((n = errorStream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.d("FirebaseRemoteConfig", "Cannot read the error body", e);
        }
        return out.toString();
    }

    public Thread openStream(HttpURLConnection connection) {
        return new Thread(() -> {
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                while (in.read(buffer) != -1) {
                    // No remote value is applied.
                }
            } catch (IOException e) {
                Log.d("FirebaseRemoteConfig", "Realtime stream closed", e);
            }
        });
    }

    public void closeStreams(InputStream inputStream, InputStream errorStream) {
        for (InputStream stream : new InputStream[]{inputStream, errorStream}) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Log.d("FirebaseRemoteConfig", "Cannot close a stream", e);
                }
            }
        }
    }

    public void recordFailure(Date time) {
        retryState.update(retryState.failedStreams() + 1, time);
    }

    public void handleError() {
        Log.w("FirebaseRemoteConfig", "Realtime updates stopped; defaults apply");
    }

    public void retry() {
        Log.d("FirebaseRemoteConfig", "Realtime connection not retried; defaults apply");
    }
}
