// Stand-in for the mobile ads SDK's OnInitializationCompleteListener (not served here).
package initialization;

public interface OnInitializationCompleteListener {
    void onComplete(InitializationStatus status);
}
