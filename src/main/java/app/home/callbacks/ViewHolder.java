/*
 * Minimal RecyclerView holder that only keeps a direct reference to its row view.
 */
package app.home.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolder extends RecyclerView.ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
