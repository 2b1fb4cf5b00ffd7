package app.http;

/** A request context's settings: its time-outs in milliseconds. */
public final class Settings {
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;

    public Settings(int connectTimeoutMillis, int readTimeoutMillis) {
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
    }
}
