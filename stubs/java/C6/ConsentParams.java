// Stand-in for the User Messaging Platform's ConsentRequestParameters (consent SDK, not served here).
package C6;

public final class ConsentParams {
    public ConsentParams(int flags) {
    }
}
