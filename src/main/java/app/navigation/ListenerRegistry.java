package app.navigation;

import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

import app.dispatch2.FragmentRegistry;

// Navigation's NavigatorProvider under a short name, holding the controller's own: add is addNavigator.
public final class ListenerRegistry {
    public final NavigatorProvider provider;

    public ListenerRegistry(NavigatorProvider provider) {
        this.provider = provider;
    }

    public Navigator add(Navigator navigator) {
        return provider.addNavigator(navigator);
    }

    public Navigator add(FragmentRegistry registry) {
        return provider.addNavigator(registry.navigator);
    }
}
