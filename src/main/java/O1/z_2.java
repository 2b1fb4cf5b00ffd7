package O1;

import androidx.recyclerview.widget.RecyclerView;

// RecyclerView's Adapter under its other short name (the adapters extend it; O1.Adapter carries its members).
public abstract class z_2<VH extends RecyclerView.ViewHolder> extends Adapter<VH> {
}
