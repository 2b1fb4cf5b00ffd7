/*
 * Timer job that reopens the relay connection once the backoff wait ends.
 */
package app.settings;

import java.util.TimerTask;

public final class ReconnectTask extends TimerTask {

    public final RepeaterClient repeater;

    public ReconnectTask(RepeaterClient repeaterClient) {

        super();
        this.repeater = repeaterClient;
    }

    @Override
    public final void run() {

        ConnectionError connectionError = this.repeater.connectionError;
        // If another reason, such as VipInactivated, was recorded during the wait, the retry is
        // skipped.
        if (connectionError != ConnectionError.ConnectionFailed) {
            return;
        }
        this.repeater.connect();
    }
}
