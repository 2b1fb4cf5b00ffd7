package app.settings;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The reply handler of a snapshot query: the snapshots themselves come as engine events, so only a
 * failure reaches onError. A network error gives its text, a failed HTTP status "HTTP code message",
 * and a reply whose "error_code" is not "ok" that code; a body that is not such JSON is reported as
 * an invalid response.
 */
public final class ResponseCallbackAdapter implements Callback {
    public final int kind;
    public final Function1 onError;

    public ResponseCallbackAdapter(int kind, Function1 onError) {
        this.kind = kind;
        this.onError = onError;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        this.onError.invoke(String.valueOf(e));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                this.onError.invoke("HTTP " + response.code() + " " + response.message());
                return;
            }
            String errorCode = new JSONObject(body).getString("error_code");
            if (!"ok".equals(errorCode)) {
                this.onError.invoke(errorCode);
            }
        } catch (Exception e) {
            this.onError.invoke("Invalid snapshot query response: " + e);
        } finally {
            response.close();
        }
    }
}
