package permissionrequests;

import permissioncallbacks.PermissionResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A runtime permission request as the add screen's save-folder check holds it: the listeners that
 * get the result, and request() that asks. app.permissions.PermissionRequest extends it and hands
 * its result to these listeners as well.
 */
public abstract class PermissionRequest {
    public final List<PermissionResultListener> listeners = new ArrayList<>();

    /** Asks for the permissions not yet granted and hands the outcome to the listeners. */
    public abstract void request();
}
