package app.dispatch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

// media3-ui PlayerControlView's internal state and helpers that its merged listeners (PlayerControlsListener,
// TrackAdapter, ActionClickListener, LayoutChangeListener) name; the library's case, compiled only.
public class PlayerControlsView extends FrameLayout {
    public Player player;
    public ControlsAnimator animator;
    public PopupWindow popup;
    public RecyclerView popupList;
    public int popupOffset;
    public boolean hideOnDismiss;
    public boolean expanded;
    public boolean shuffleFlags;
    public int capabilities;
    public View playPauseButton, previousButton, nextButton, forwardButton, repeatButton, shuffleButton;
    public View ratioButton, speedButton, subtitleButton, qualityButton;
    public ImageView toggleButton;
    public Drawable iconOn, iconOff;
    public String descOn, descOff;
    public SettingsAdapter trackLabels;
    public RecyclerView.Adapter<?> menuSpeed, menuQuality, menuAudio;

    public PlayerControlsView(Context context) {
        super(context);
    }

    /** media3's SettingsAdapter: the settings rows with the text shown under each. */
    public abstract static class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final String[] labels;

        public SettingsAdapter(String[] labels) {
            this.labels = labels;
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void updatePlayPauseButton() {
        enable(playPauseButton, 1);
    }

    public void updateProgress() {
        invalidate();
    }

    public void updateRepeatModeButton() {
        enable(repeatButton, 15);
    }

    public void updateShuffleButton() {
        enable(shuffleButton, 14);
    }

    public void updateNavigation() {
        enable(previousButton, 7);
        enable(nextButton, 9);
    }

    public void updateTimeline() {
        updateProgress();
    }

    public void updatePlaybackSpeedList() {
        enable(speedButton, 13);
    }

    public void updateTrackLists() {
        enable(subtitleButton, 30);
    }

    /** Enables the view when the player offers the command. */
    private void enable(View view, int command) {
        if (view != null) {
            view.setEnabled(player != null && player.isCommandAvailable(command));
        }
    }

    /** Fits the popup to its list, at most the view's width and height less the offsets. */
    public void updatePopupSize() {
        if (popupList == null) return;
        popupList.measure(0, 0);
        popup.setWidth(Math.min(popupList.getMeasuredWidth(), getWidth() - popupOffset * 2));
        popup.setHeight(Math.min(getHeight() - popupOffset * 2, popupList.getMeasuredHeight()));
    }

    /** Shows the adapter's rows in the popup at the anchor's top right. */
    public void showPopupAt(RecyclerView.Adapter<?> adapter, View anchor) {
        if (popupList != null) popupList.setAdapter(adapter);
        updatePopupSize();
        hideOnDismiss = false;
        popup.dismiss();
        hideOnDismiss = true;
        popup.showAsDropDown(anchor, getWidth() - popup.getWidth() - popupOffset, -popup.getHeight() - popupOffset);
    }
}
