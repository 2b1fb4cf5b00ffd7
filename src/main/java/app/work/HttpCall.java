package app.work;

import okhttp3.Call;

// OkHttp's Call under a short name, wrapping one.
public class HttpCall {
    public final Call call;

    public HttpCall(Call call) {
        this.call = call;
    }

    /** The call OkHttp hands a callback, under the short name; its own RealCall comes as connection.RealCall. */
    public static HttpCall of(Call call) {
        return call instanceof okhttp3.internal.connection.RealCall ? new connection.RealCall(call) : new HttpCall(call);
    }
}
