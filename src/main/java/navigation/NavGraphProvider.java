package navigation;

import android.content.Context;

import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;

// Navigation's NavInflater under an invented name, holding the real one (the class is final).
public final class NavGraphProvider {
    public final NavInflater inflater;

    public NavGraphProvider(Context context, NavigatorProvider navigatorProvider) {
        this.inflater = new NavInflater(context, navigatorProvider);
    }

    public NavGraph inflate(int graphResId) {
        return inflater.inflate(graphResId);
    }
}
