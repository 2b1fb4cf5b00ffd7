package app.login;

import app.billing.ApiResponseCallback;
import app.settings.GlobalUserApi;

import com.selvalio.android.ui.user.UserFragment;

import kotlin.jvm.functions.Function1;

/**
 * The passport login's reply handlers, under the name the login button uses: mode 0 takes the
 * error message (a toast, and the login button is enabled again), mode 1 the reply body. The
 * work is ApiResponseCallback's, which handles the same modes.
 */
public final class LoginResponseHandler implements Function1 {
    public final ApiResponseCallback handler;

    public LoginResponseHandler(UserFragment userFragment, int mode) {
        this.handler = new ApiResponseCallback(userFragment, mode);
    }

    public LoginResponseHandler(GlobalUserApi globalUserApi, UserFragment userFragment, int mode) {
        this.handler = new ApiResponseCallback(globalUserApi, userFragment, mode);
    }

    @Override
    public final Object invoke(Object value) {
        return this.handler.invoke(value);
    }
}
