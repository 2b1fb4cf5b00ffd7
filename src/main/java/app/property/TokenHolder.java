package app.property;

/** A token value, as a provider hands it over for wrapping in a TokenWrapper. */
public final class TokenHolder {
    public final Object token;

    public TokenHolder(Object token) {
        this.token = token;
    }
}
