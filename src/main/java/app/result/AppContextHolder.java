package app.result;

/** Holds the application context that MultiTypeHolder kind 17 builds its store for. */
public final class AppContextHolder {
    public final Object context;

    public AppContextHolder(Object context) {
        this.context = context;
    }
}
