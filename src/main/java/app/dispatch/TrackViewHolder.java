package app.dispatch;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// media3-ui's PlayerControlView.SubSettingViewHolder (private there): a track row's text and check mark.
public final class TrackViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final View overlay;

    public TrackViewHolder(View itemView) {
        super(itemView);
        this.title = itemView.findViewById(androidx.media3.ui.R.id.exo_text);
        this.overlay = itemView.findViewById(androidx.media3.ui.R.id.exo_check);
    }
}
