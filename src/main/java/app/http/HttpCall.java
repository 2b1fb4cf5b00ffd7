package app.http;

import okhttp3.Call;

// OkHttp's Call under the short name these callers import; app.work.HttpCall carries it.
public class HttpCall extends app.work.HttpCall {
    public HttpCall(Call call) {
        super(call);
    }
}
