/*
 * Holds the views of the file-selection layout so callers can reach them as fields. The
 * constructor only stores the references it is given, and each field is final.
 */
package binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsButton;

/**
 * View binding of add_torrent_file_select: the file tree, the select-all and confirm buttons, the
 * overlay with its progress bar, and the summary texts.
 */
public final class AddTorrentFileSelectBinding {
    public final ConstraintLayout root;
    public final RecyclerView fileList;
    public final IconicsButton selectAllButton;
    public final View overlayContainer;
    public final ProgressBar progressBar;
    public final TextView sizeText;
    public final TextView nameText;
    /**
     * The two IconicsButton fields share a type, and so do sizeText and nameText. Only their
     * position in the constructor tells each pair apart.
     */
    public final IconicsButton confirmButton;

    /**
     * Arguments are bound by position alone, so swapping selectAllButton with confirmButton, or
     * sizeText with nameText, still compiles yet binds the wrong view.
     */
    public AddTorrentFileSelectBinding(ConstraintLayout root, RecyclerView fileList, IconicsButton selectAllButton,
            View overlayContainer, ProgressBar progressBar, TextView sizeText, TextView nameText,
            IconicsButton confirmButton) {
        this.root = root;
        this.fileList = fileList;
        this.selectAllButton = selectAllButton;
        this.overlayContainer = overlayContainer;
        this.progressBar = progressBar;
        this.sizeText = sizeText;
        this.nameText = nameText;
        this.confirmButton = confirmButton;
    }
}
