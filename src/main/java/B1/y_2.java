package B1;

import androidx.navigation.NavDestination;

// Navigation's NavDestination under its short name, holding the real destination; it prints as the destination does.
public class y_2 {
    public final NavDestination destination;

    public y_2(NavDestination destination) {
        this.destination = destination;
    }

    @Override
    public String toString() {
        return destination.toString();
    }
}
