package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalio.android.R;
import com.selvalio.android.ui.file.ImageView;

/**
 * View binding of the snapshot viewer (layout fragment_snapshot).
 */
public final class FragmentSnapshotBinding {
    public final ConstraintLayout root;
    public final View container;
    public final TextView titleText;
    public final TextView pageIndicator;
    public final Button prevButton;
    public final Button loadButton;
    public final ImageView snapshotView;
    public final View touchArea;
    public final TextView linkText;
    public final View leftEdge;
    public final View rightEdge;

    private FragmentSnapshotBinding(ConstraintLayout root) {
        this.root = root;
        this.container = root.findViewById(R.id.snapshot_container);
        this.titleText = root.findViewById(R.id.snapshot_title);
        this.pageIndicator = root.findViewById(R.id.snapshot_page);
        this.prevButton = root.findViewById(R.id.snapshot_prev);
        this.loadButton = root.findViewById(R.id.snapshot_load);
        this.snapshotView = root.findViewById(R.id.snapshot_image);
        this.touchArea = root.findViewById(R.id.snapshot_touch_area);
        this.linkText = root.findViewById(R.id.snapshot_link_text);
        this.leftEdge = root.findViewById(R.id.snapshot_left_edge);
        this.rightEdge = root.findViewById(R.id.snapshot_right_edge);
    }

    public static FragmentSnapshotBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentSnapshotBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_snapshot, parent, false));
    }
}
