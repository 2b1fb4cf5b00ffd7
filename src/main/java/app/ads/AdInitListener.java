/*
 * Logs each ad adapter's initialization status once the ad SDK finishes initializing, then posts
 * ActivityRunnable kind 0 so the activity marks startup complete and refreshes its ad state.
 */
package app.ads;

import initialization.AdapterStatus;
import initialization.InitializationStatus;
import initialization.OnInitializationCompleteListener;

import android.util.Log;

import com.selvalio.android.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final MainActivity activity;

    public AdInitListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onComplete(InitializationStatus status) {
        int i = MainActivity.firstMenuIdBase;
        Map<String, AdapterStatus> statusMap = status.getAdapterStatusMap();
        Intrinsics.checkNotNullExpressionValue(statusMap, "getAdapterStatusMap(...)");
        Iterator<String> iterator = statusMap.keySet().iterator();
        while (iterator.hasNext()) {
            String adapterClass = iterator.next();
            AdapterStatus adapterStatus = statusMap.get(adapterClass);
            // A key mapped to a null status fails here with a Kotlin null-check exception instead
            // of being logged.
            Intrinsics.checkNotNull(adapterStatus);
            Log.d("MainActivity", String.format("Ad: initialize AdMob Adapter name: %s, Description: %s, Latency: %d", Arrays.copyOf(new Object[]{adapterClass, adapterStatus.getDescription(), adapterStatus.latency()}, 3)));
        }
        MainActivity activity = this.activity;
        // runOnUiThread moves the activity work to the main thread whatever thread delivered this
        // callback.
        activity.runOnUiThread(new ActivityRunnable(activity, 0));
    }
}
