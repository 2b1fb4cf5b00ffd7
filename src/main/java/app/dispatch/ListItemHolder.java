package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// media3-ui PlayerControlView's SettingViewHolder (private there): a settings row and the controls it opens menus on.
public final class ListItemHolder extends RecyclerView.ViewHolder {
    public final PlayerControlsView controls;

    public ListItemHolder(View itemView, PlayerControlsView controls) {
        super(itemView);
        this.controls = controls;
        itemView.setOnClickListener(new ActionClickListener(2, this));
    }
}
