package menu;

// AndroidX core's MenuProvider under this package's name.
public interface MenuProvider extends androidx.core.view.MenuProvider {
}
