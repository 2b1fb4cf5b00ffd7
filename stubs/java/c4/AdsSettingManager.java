// Stand-in for the mobile ads SDK's MobileAds setting manager (not served here). There is no remote ad
// service to connect to: initialization completes at once with no mediation adapters, and the
// listeners hear of it on the main thread.
package c4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import initialization.InitializationStatus;
import initialization.OnInitializationCompleteListener;

public final class AdsSettingManager {
    private static final AdsSettingManager INSTANCE = new AdsSettingManager();

    public final Object lock = new Object();
    public final Object settingLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<OnInitializationCompleteListener> listeners = new ArrayList<>();
    /** The remote setting service; the stand-in has none, so it stays null. */
    public SettingService settingService;
    public AdPreloader interstitialPreloader;
    public AdPreloader rewardedPreloader;
    public AdPreloader appOpenPreloader;

    public static AdsSettingManager getInstance() {
        return INSTANCE;
    }

    public void connect(Context context) {
    }

    public InitializationStatus initStatus() {
        return new InitializationStatus();
    }

    /** Marks the SDK initialized and tells every waiting listener on the main thread. */
    public void initializeOnCallingThread() {
        List<OnInitializationCompleteListener> waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        InitializationStatus status = initStatus();
        Handler main = new Handler(Looper.getMainLooper());
        for (OnInitializationCompleteListener listener : waiting) {
            main.post(() -> listener.onComplete(status));
        }
    }

    public interface SettingService {
        void registerInitCallback(InitCallback callback);

        void setAdapterCreator(Object creator);
    }
}
