package O1;

import androidx.recyclerview.widget.RecyclerView;

// RecyclerView's Adapter under a short name: e is notifyItemChanged, m turns stable ids on (setHasStableIds(true)).
public abstract class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final void e(int position) {
        notifyItemChanged(position);
    }

    public final void m() {
        setHasStableIds(true);
    }
}
