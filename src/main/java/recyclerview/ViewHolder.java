package recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// RecyclerView's ViewHolder under its short name.
public abstract class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
