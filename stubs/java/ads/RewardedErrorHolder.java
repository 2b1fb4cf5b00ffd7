// Stand-in for the mobile ads SDK's rewarded ad load failure (not served here).
package ads;

public final class RewardedErrorHolder {
    public final RemoteAdListener listener;

    public RewardedErrorHolder(RemoteAdListener listener) {
        this.listener = listener;
    }
}
