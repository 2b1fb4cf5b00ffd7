package B1;

import androidx.lifecycle.ViewModelStore;

// Navigation's internal NavViewModelStoreProvider under its short name: the view model store of a back stack entry by its id.
public interface q_2 {
    ViewModelStore getViewModelStore(String backStackEntryId);
}
