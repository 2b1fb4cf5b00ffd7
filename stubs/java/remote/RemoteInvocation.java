// Stand-in for Google Play services' RemoteCall (play-services-base, not served here): a call made on a
// connected service client, completing the given task source.
package remote;

public interface RemoteInvocation {
    void accept(Object client, Object completion);
}
