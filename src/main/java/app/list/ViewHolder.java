package app.list;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

// RecyclerView.ViewHolder's package-private state and RecyclerView's package-private helpers that the ChildHelper
// copy in app.wrapper.TaggedHolder (kind 22) names; the library's case, compiled only.
public abstract class ViewHolder extends RecyclerView.ViewHolder {
    /** RecyclerView's FLAG_IGNORE and FLAG_TMP_DETACHED. */
    public static final int FLAG_IGNORE = 128, FLAG_TMP_DETACHED = 256;
    public static boolean sVerboseLoggingEnabled;
    public static boolean sDebugAssertionsEnabled;
    /** Attach-state listeners kept per RecyclerView (RecyclerView keeps its own privately). */
    public static final Map<RecyclerView, ArrayList<Object>> attachListeners = new WeakHashMap<>();
    public int flags;
    public int pendingAccessibilityState = -1;
    public int savedAccessibilityState;

    public ViewHolder(View itemView) {
        super(itemView);
    }

    /** The holder of a RecyclerView's child, when it is one of these; null otherwise. */
    public static ViewHolder getChildViewHolderInt(View child) {
        ViewParent parent = child == null ? null : child.getParent();
        RecyclerView.ViewHolder holder = parent instanceof RecyclerView ? ((RecyclerView) parent).getChildViewHolder(child) : null;
        return holder instanceof ViewHolder ? (ViewHolder) holder : null;
    }

    /** Applies a queued importance once the RecyclerView's layout pass is over. */
    public static void queueImportanceChange(RecyclerView recyclerView, ViewHolder holder) {
        recyclerView.post(() -> holder.itemView.setImportantForAccessibility(holder.pendingAccessibilityState));
    }

    public boolean isTmpDetached() {
        return (flags & FLAG_TMP_DETACHED) != 0;
    }

    public boolean shouldIgnore() {
        return (flags & FLAG_IGNORE) != 0;
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }
}
