package app.navigation;

/**
 * The name under which the settings store, the file list, the RSS list and the file cache create
 * the shared callback: kind picks the branch of ApiResultHttpsCertGet.invoke.
 */
public final class CallbackDispatcher extends ApiResultHttpsCertGet {
    public CallbackDispatcher(Object arg1, int kind, Object arg2) {
        super(arg1, kind, arg2);
    }
}
