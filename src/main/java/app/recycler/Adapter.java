package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

// RecyclerView's Adapter under a short name.
public abstract class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
