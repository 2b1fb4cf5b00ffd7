// Stand-in for Play services' telemetry logging listener (play-services-base, not served here), under the
// name the analytics copy in app/measurement uses: once a telemetry record is logged, the holder's
// last-log time (an AtomicLong in its tertiary field) becomes the time of that call.
package listeners;

import java.util.concurrent.atomic.AtomicLong;

import app.measurement.VariantHolder;
import tasks.OnSuccessListener;

public final class TimestampListener implements OnSuccessListener {
    public final VariantHolder holder;
    public final long timestamp;
    public final int kind;

    public TimestampListener(VariantHolder holder, long timestamp, int kind) {
        this.holder = holder;
        this.timestamp = timestamp;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        ((AtomicLong) holder.tertiary).set(timestamp);
    }
}
