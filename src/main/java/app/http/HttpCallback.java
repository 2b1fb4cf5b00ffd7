package app.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

// OkHttp's Callback under a short name: OkHttp calls onResponse and onFailure with its own call and response, which
// are handed on under the short names.
public interface HttpCallback extends okhttp3.Callback {
    void onResponse(HttpCall call, HttpResponse response) throws IOException;

    void onFailure(HttpCall call, IOException exception);

    @Override
    default void onResponse(Call call, Response response) throws IOException {
        onResponse(new HttpCall(call), new HttpResponse(response));
    }

    @Override
    default void onFailure(Call call, IOException exception) {
        onFailure(new HttpCall(call), exception);
    }
}
