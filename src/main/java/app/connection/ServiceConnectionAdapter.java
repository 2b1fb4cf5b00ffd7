/*
 * Routes Android service bind and unbind callbacks to one of four kinds of owner, chosen by an
 * integer type fixed at construction. On connect, each branch turns the IBinder into the owner's
 * interface or a Messenger, stores it in the owner's fields, and does follow-up work such as
 * logging, registering a callback or flushing queued items. On disconnect, the same branch clears
 * what it stored. Types 0 and 1 have their own constructors. The two-argument constructor accepts
 * any type, and values other than 0, 1 and 2 take the default branch.
 */
package app.connection;

import R6.Z_2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.Zk;
import com.google.android.gms.internal.ads.wC;
import com.google.android.gms.internal.play_billing.X0_2;
import com.google.android.gms.internal.play_billing.b1_2;
import com.google.android.gms.internal.play_billing.e1_2;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceConnectionAdapter implements ServiceConnection {
    /**
     * Must match the runtime class of target, because each branch casts target to a fixed class
     * and a mismatch throws ClassCastException.
     */
    public final int type;
    public final Object target;

    /**
     * Unlike the single-argument constructors, this one does not null-check target.
     */
    public ServiceConnectionAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        com.google.android.gms.internal.play_billing.h_2 overrideService = null;
        switch (this.type) {
            case 0:
                // Priority 4 is Log.INFO. The binder is handed to the controller's handler through
                // runOnHandler rather than used directly on the callback thread.
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "onServiceConnected: " + String.valueOf(componentName));
                }
                ((SpatialAudioController) this.target).runOnHandler(new wC(this, 4, iBinder));
                break;
            case 1:
                com.google.android.gms.internal.play_billing.u_2.g("BillingClientTesting", "Billing Override Service connected.");
                G2.u_2 billingClient = (G2.u_2) this.target;
                int ignoredStub = com.google.android.gms.internal.play_billing.g_2.D;
                // A null binder leaves the override service null, yet D is still set to 2 below.
                if (iBinder != null) {
                    // A same-process implementation is used directly; otherwise the binder is
                    // wrapped in a new f_2 with the same descriptor.
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService");
                    overrideService = localInterface instanceof com.google.android.gms.internal.play_billing.h_2
                            ? (com.google.android.gms.internal.play_billing.h_2) localInterface
                            : new com.google.android.gms.internal.play_billing.f_2(iBinder,
                            "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService", 5);
                }
                billingClient.E = overrideService;
                // D goes to 2 here and back to 0 on disconnect, with E set and cleared alongside
                // it.
                billingClient.D = 2;
                int ignoredIndex = G2.v_2.a;
                X0_2 apiSuccess = G2.v_2.c(26, b1_2.BROADCAST_ACTION_UNSPECIFIED);
                Objects.requireNonNull(apiSuccess, "ApiSuccess should not be null");
                Zk logger = billingClient.h;
                logger.getClass();
                // A logging failure is caught and logged, so it cannot escape the connection
                // callback.
                try {
                    logger.b0(apiSuccess, (e1_2) logger.D);
                } catch (Throwable th) {
                    com.google.android.gms.internal.play_billing.u_2.i("BillingLogger", "Unable to log.", th);
                }
                break;
            case 2:
                // Kotlin parameter checks that throw if either argument is null.
                Intrinsics.checkNotNullParameter(componentName, "name");
                Intrinsics.checkNotNullParameter(iBinder, "service");
                int ignoredInvalidationStub = P1.o_2.D;
                IInterface localService = iBinder.queryLocalInterface(P1.f_2.e);
                P1.f_2 invalidationService;
                // Uses the local object when it already is a P1.f_2; otherwise it uses a P1.e_2
                // proxy that keeps the binder in C.
                if (localService != null && (localService instanceof P1.f_2)) {
                    invalidationService = (P1.f_2) localService;
                } else {
                    P1.e_2 proxy = new P1.e_2();
                    proxy.C = iBinder;
                    invalidationService = proxy;
                }
                P1.n_2 invalidationClient = (P1.n_2) this.target;
                // g is stored before the remote call, so it stays set even if registration throws
                // RemoteException. In that case f keeps its previous value.
                invalidationClient.g = invalidationService;
                try {
                    invalidationClient.f = invalidationService.L3(invalidationClient.j_2, invalidationClient.a);
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                }
                break;
            default:
                x2.g_2 lifecycleClient = (x2.g_2) this.target;
                // The queue size is read before draining.
                Log.d("SessionLifecycleClient", "Connected to SessionLifecycleService. Queue size " + ((LinkedBlockingDeque) lifecycleClient.F).size());
                lifecycleClient.E = new Messenger(iBinder);
                // Drains the queue into a fresh list in one call and hands that list to a
                // coroutine started in a scope built from D, so F is left empty for items added
                // later.
                ArrayList arrayList = new ArrayList();
                ((LinkedBlockingDeque) lifecycleClient.F).drainTo(arrayList);
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope((kotlin.coroutines.CoroutineContext) lifecycleClient.D), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new Z_2(lifecycleClient, arrayList, null));
                break;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.type) {
            case 0:
                // Cleanup is posted to the controller's handler, the same way the type 0 connect
                // work is.
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "onServiceDisconnected: " + String.valueOf(componentName));
                }
                ((SpatialAudioController) this.target).runOnHandler(new DispatchRunnable(1, this));
                break;
            case 1:
                // Resets E and D to null and 0, the values the connect branch replaces.
                com.google.android.gms.internal.play_billing.u_2.h("BillingClientTesting", "Billing Override Service disconnected.");
                G2.u_2 billingClient = (G2.u_2) this.target;
                billingClient.E = null;
                billingClient.D = 0;
                break;
            case 2:
                // Only the service reference g is cleared; f is left as it was.
                Intrinsics.checkNotNullParameter(componentName, "name");
                ((P1.n_2) this.target).g = null;
                break;
            default:
                Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService");
                x2.g_2 lifecycleClient = (x2.g_2) this.target;
                // Drops the Messenger. The queue F is not touched, so anything added to it stays
                // there until the next connect drains it.
                lifecycleClient.E = null;
                lifecycleClient.getClass();
                break;
        }
    }

    /**
     * Fixes type 1 and rejects a null target with NullPointerException.
     */
    public ServiceConnectionAdapter(G2.u_2 billingClient) {
        this.type = 1;
        Objects.requireNonNull(billingClient);
        this.target = billingClient;
    }

    /**
     * Fixes type 0 for a SpatialAudioController target, again rejecting null.
     */
    public ServiceConnectionAdapter(SpatialAudioController spatialAudioController) {
        this.type = 0;
        Objects.requireNonNull(spatialAudioController);
        this.target = spatialAudioController;
    }
}
