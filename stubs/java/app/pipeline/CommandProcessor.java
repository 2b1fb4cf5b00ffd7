// Stand-in for a Google Play services command logger (play-services internals, not served here): it
// owns a writer and "sends" a code by logging it; nothing leaves the device.
package app.pipeline;

import android.util.Log;

public final class CommandProcessor {
    public final CommandWriter writer = new CommandWriter();

    public void send(CommandCode code) {
        Log.d("CommandProcessor", "Not sent (no Play services): " + code + " " + writer.fields);
    }
}
