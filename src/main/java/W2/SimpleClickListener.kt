package W2

import android.view.View
import androidx.navigation.Navigation

/** Kind 1 closes the screen the clicked view belongs to by going up in the navigation graph. */
class SimpleClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> Navigation.findNavController(view).navigateUp()
        }
    }
}
