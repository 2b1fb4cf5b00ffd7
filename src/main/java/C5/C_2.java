package C5;

import android.os.Bundle;

// savedstate's SavedStateReader getInt for a required key (app.connection.SupportUtils.getRequiredInt) under the short name the nav entry state reads call.
public final class C_2 {
    private C_2() {
    }

    public static int p(String key, Bundle state) {
        return app.connection.SupportUtils.getRequiredInt(key, state);
    }
}
