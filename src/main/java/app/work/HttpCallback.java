package app.work;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

// OkHttp's Callback under a short name: OkHttp calls onResponse and onFailure, which hand the call and the response
// on under their short names.
public interface HttpCallback extends okhttp3.Callback {
    void onHttpResponse(HttpCall call, ClientResponse response) throws IOException;

    void onCallFailed(HttpCall call, IOException exception);

    @Override
    default void onResponse(Call call, Response response) throws IOException {
        onHttpResponse(HttpCall.of(call), new ClientResponse(response));
    }

    @Override
    default void onFailure(Call call, IOException exception) {
        onCallFailed(HttpCall.of(call), exception);
    }
}
