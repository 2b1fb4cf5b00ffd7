package http;

import java.util.List;

import okhttp3.Headers;

// OkHttp's Headers under a short name (final in OkHttp, so this wraps one).
public final class HeaderList {
    public final Headers headers;

    public HeaderList(Headers headers) {
        this.headers = headers;
    }

    public List<String> values(String name) {
        return headers.values(name);
    }
}
