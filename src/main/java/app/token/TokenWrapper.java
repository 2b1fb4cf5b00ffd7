package app.token;

import app.property.TokenHolder;

/** Wraps the token a provider gave (MultiTypeHolder's default kind). */
public final class TokenWrapper {
    public final TokenHolder holder;

    public TokenWrapper(TokenHolder holder) {
        this.holder = holder;
    }
}
