/*
 * Couples an output stream with a one-shot cancellation that can arrive before or after an
 * upstream call is attached. cancel records the first reason, cancels whatever call is attached
 * and closes the stream. setCall, also reached through attach, keeps the call, but if a reason is
 * already recorded it cancels the call at once and throws. Both paths check and update state under
 * the object's monitor, so a call racing with cancel is cancelled by whichever of the two runs
 * second.
 */
package app.download;

import okhttp3.Call;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class CancellableOutput {

    public final OutputStream output;

    /**
     * Volatile so a non-null reason written under the lock is visible to readers that do not take
     * the monitor.
     */
    public volatile String cancelReason;

    public Call pendingCall;

    public CancellableOutput(OutputStream output) {
        Intrinsics.checkNotNullParameter(output, "output");

        this.output = output;
    }

    public final synchronized void setCall(Call call) throws IOException {
        if (this.cancelReason != null) {
            call.cancel();

            throw new IOException("Request cancelled");
        } else {
            this.pendingCall = call;
        }
    }

    public final void cancel(String reason) {
        Call call;

        synchronized (this) {
            // Only the first cancel takes effect; a later call returns at once and its reason is
            // dropped.
            if (this.cancelReason != null) {
                return;
            } else {
                this.cancelReason = reason;

                call = this.pendingCall;
            }
        }

        // The call is cancelled and the stream closed after the monitor is released, using the
        // call captured inside it.
        if (call != null) {
            call.cancel();
        }

        try {
            this.output.close();
        } catch (IOException e) {
            // Failing to close the stream is ignored.
        }
    }

    /** setCall under the name the file proxy calls: the upstream call that cancel cuts off. */
    public final void attach(Call call) throws IOException {
        setCall(call);
    }
}
