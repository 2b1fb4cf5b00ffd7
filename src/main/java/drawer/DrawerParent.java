package drawer;

import androidx.customview.widget.Openable;

// androidx.customview's Openable (what DrawerLayout implements) under an invented name.
public interface DrawerParent extends Openable {
}
