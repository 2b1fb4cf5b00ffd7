package app.proxy;

import app.navigation.ApiResultHttpsCertGet;

/**
 * The media proxy's per-connection step under the name its accept loop (TaskRunner kind 0) uses:
 * kind 4 of ApiResultHttpsCertGet, which turns the parsed request into a FileRequestHandler for the
 * proxy config (arg1) and the accepted socket (arg2).
 */
public final class ConnectionTask extends ApiResultHttpsCertGet {
    public ConnectionTask(Object arg1, int kind, Object arg2) {
        super(arg1, kind, arg2);
    }
}
