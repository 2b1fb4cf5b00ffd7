/*
 * Inflates the image viewer's layout and resolves each view once by id into final fields, so
 * callers reach the toolbar, the name and counter texts and the three image views without repeated
 * lookups. The private constructor leaves inflate as the only way to build a binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalio.android.R;
import com.selvalio.android.ui.file.ImageView;

/**
 * View binding of the image viewer (layout fragment_image): three image views that take turns as
 * the current, previous and next image.
 */
public final class FragmentImageBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final View closeButton;
    public final TextView nameText;
    public final TextView counterText;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;

    private FragmentImageBinding(ConstraintLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.image_toolbar);
        this.closeButton = root.findViewById(R.id.image_close);
        this.nameText = root.findViewById(R.id.image_name);
        this.counterText = root.findViewById(R.id.image_counter);
        this.imageView1 = root.findViewById(R.id.image_view1);
        this.imageView2 = root.findViewById(R.id.image_view2);
        this.imageView3 = root.findViewById(R.id.image_view3);
    }

    public static FragmentImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, so the root comes back detached and the caller must add it to
        // its container itself. The cast assumes the layout's root element is a ConstraintLayout;
        // any other root type throws ClassCastException here.
        return new FragmentImageBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_image, parent, false));
    }
}
