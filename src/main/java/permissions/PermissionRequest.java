package permissions;

/**
 * A runtime permission request that can be asked again, as TaskDispatcher kind 12 does from the
 * "denied" dialog's positive button (app.permissions.PermissionRequest implements it).
 */
public interface PermissionRequest {
    /** Asks for the permissions again and hands the outcome to the request's callbacks. */
    void request();
}
