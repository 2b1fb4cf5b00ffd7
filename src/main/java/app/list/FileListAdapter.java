package app.list;

import androidx.recyclerview.widget.RecyclerView;

// A RecyclerView's adapter as the ChildHelper copy in app.wrapper.TaggedHolder (kind 22) tells it of attached
// children; wraps the real adapter. The library's case, compiled only.
public final class FileListAdapter {
    public final RecyclerView.Adapter adapter;

    public FileListAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    /** The RecyclerView's adapter, or null when it has none. */
    public static FileListAdapter of(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        return adapter == null ? null : new FileListAdapter(adapter);
    }

    @SuppressWarnings("unchecked")
    public void onViewAttached(RecyclerView.ViewHolder holder) {
        adapter.onViewAttachedToWindow(holder);
    }
}
