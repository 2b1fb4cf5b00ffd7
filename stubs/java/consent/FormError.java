// Stand-in for the User Messaging Platform's FormError (consent SDK, not served here).
package consent;

public final class FormError {
    public final int code;
    public final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
