/*
 * Packs three different callbacks into one Function0: kind chooses the behaviour, and target,
 * param and owner are cast to different types for each kind.
 */
package app.settings;

import com.selvalio.android.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class DownloadedApkInfo implements Function0 {
    public final int kind;
    public final long param;
    public final Object target;
    public final Object owner;

    public DownloadedApkInfo(int type, long refId, Object ref, Object queue) {
        this.kind = type;
        this.target = ref;
        this.param = refId;
        this.owner = queue;
    }

    /**
     * Fixes kind 1, with the path as target and the session manager as owner.
     */
    public DownloadedApkInfo(long refId, RepeaterApi manager, String name) {
        this.kind = 1;
        this.target = name;
        this.owner = manager;
        this.param = refId;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Completion callback from SerialTaskQueue.drainQueue. The done flag makes a second
            // call do nothing, and a ticket made stale by resetSession is ignored, so only the
            // current task frees the queue and starts the next one.
            case 0:
                Ref.BooleanRef done = (Ref.BooleanRef) this.target;
                long currentTicket = this.param;
                SerialTaskQueue queue = (SerialTaskQueue) this.owner;
                if (!done.element && currentTicket == queue.id) {
                    done.element = true;
                    queue.busy = false;
                    queue.drainQueue();
                }
                return Unit.INSTANCE;
            case 1:
                RepeaterApi manager = (RepeaterApi) this.owner;
                String path = (String) this.target;
                long token = this.param;
                // Returns a Boolean: true when a path is present, otherwise whether token is still
                // the manager's current session.
                return path != null || manager.isCurrentSession(token);
            default:
                // Any other kind drops home.pendingRequest only when its third element equals the
                // token, then always runs block.
                HomeFragment home = (HomeFragment) this.target;
                long token2 = this.param;
                Function0 block = (Function0) this.owner;
                kotlin.Triple pending = home.pendingRequest;
                if (pending != null && ((Number) pending.getThird()).longValue() == token2) {
                    home.pendingRequest = null;
                }
                block.invoke();
                return Unit.INSTANCE;
        }
    }

    /** Runs this completion callback (invoke, under the name the list loaders call). */
    public final void finish() {
        invoke();
    }
}
