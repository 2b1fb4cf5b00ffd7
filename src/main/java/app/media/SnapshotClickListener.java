/*
 * Click listener for the snapshot screen whose action code chooses what a click does.
 */
package app.media;

import android.view.View;

import com.selvalio.android.ui.file.SnapshotFragment;
import androidx.navigation.fragment.NavHostFragment;

public final class SnapshotClickListener implements View.OnClickListener {
    public final int action;
    public final SnapshotFragment fragment;

    public SnapshotClickListener(SnapshotFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 navigates up through the fragment's NavController; any other value asks the
        // fragment to request its current page.
        switch(this.action) {
            case 0: {
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            }
            default: {
                this.fragment.requestCurrentPage();
            }
        }
    }
}
