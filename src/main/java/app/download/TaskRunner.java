/*
 * One Runnable class that carries many unrelated jobs, picked by kind in run. target and payload
 * are plain Objects whose types depend on kind and are cast when used. The kinds cover the media
 * proxy accept loop, one-shot and collected value providers, running work at a thread priority,
 * completing a future from a Callable, UI and store updates, a priority upload, guarded runs,
 * audio startup, state transforms, connectivity detection and releasing wake and Wi-Fi locks.
 * Kinds 14 and 16 start new threads running kinds 15 and 17; kind 17 is handled by the default
 * branch, which any unlisted kind also reaches.
 */
package app.download;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.StrictMode;
import android.telephony.TelephonyManager;

import app.audio.AudioState;
import app.binding.ServiceBinding;
import app.client.ServiceClient;
import app.events.EventWorker;
import app.executors.PriorityRunnable;
import app.executors.TaskCompletionImpl;
import app.functions.Transform;
import app.futures.TaskCompletion;
import app.guard.ReleaseGuard;
import app.inject.ValueCollector;
import app.inject.ValueHolder;
import app.media.ConnectivityMonitor;
import app.media.MainDispatcher;
import app.media.StartupTask;
import app.media.StateUpdate;
import app.models.GoogleplayPurchaseInfo;
import app.power.WakeLockHolder;
import scheduling.Priority;
import app.provider.ValueCallback;
import app.provider.ValueSource;
import app.navigation.ApiResultHttpsCertGet;
import app.receivers.ReceiverHolder;
import app.settings.TaggedHolder;
import app.store.KeyValueStore;
import transport.TransportContext;
import app.transport.TransportRuntime;
import app.ui.NoopClickListener;
import app.wifi.WifiLockHolder;
import app.events.ReportTransport;

import com.selvalio.android.ui.user.UserFragment;
import com.google.android.gms.internal.ads.Ho;
import com.google.android.gms.internal.ads.Hu;
import com.google.android.gms.internal.ads.wC;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunner(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Accept loop of the media proxy server socket.
                ProxyConfig output = (ProxyConfig) this.payload;
                // Runs until the server socket closes; any accept failure, including one caused by
                // closing the socket from another thread, ends the loop.
                while (!((ServerSocket) this.target).isClosed()) {
                    Socket accept;
                    try {
                        accept = ((ServerSocket) this.target).accept();
                    } catch (IOException e6) {
                        return;
                    }
                    try {
                        ThreadPoolExecutor threadPoolExecutor = output.executor;
                        ApiResultHttpsCertGet task = new ApiResultHttpsCertGet(output, 4, accept);
                        // Each accepted connection runs on the proxy executor.
                        threadPoolExecutor.execute(new wC(accept, 19, task));
                    } catch (RejectedExecutionException e5) {
                        try {
                            // The pool is full (8 threads and no queue), so the client socket is
                            // closed rather than served.
                            accept.close();
                        } catch (IOException closeError) {
                            // A failed close is rethrown unchecked through sneakyThrow, which ends
                            // this accept loop.
                            throw sneakyThrow(closeError);
                        }
                    }
                }
                return;
            case 1:
                // Sets the value source only once, and a second call throws. The swap under the
                // lock clears the waiting callback, which is then called outside the lock.
                ValueHolder output2 = (ValueHolder) this.target;
                ValueSource output3 = (ValueSource) this.payload;
                // This check is made before the lock is taken.
                if (output2.source != ValueHolder.EMPTY_SOURCE) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ValueCallback pendingCallback;
                synchronized (output2) {
                    pendingCallback = output2.pendingCallback;
                    output2.pendingCallback = null;
                    output2.source = output3;
                }
                pendingCallback.handle(output3);
                return;
            case 2:
                // Until values exists, sources are queued in pendingSources; after that, each
                // value is read at once. Both paths run under the collector's lock.
                ValueCollector output4 = (ValueCollector) this.target;
                ValueSource output5 = (ValueSource) this.payload;
                synchronized (output4) {
                    if (output4.values == null) {
                        output4.pendingSources.add(output5);
                    } else {
                        output4.values.add(output5.get());
                    }
                }
                return;
            case 3:
                PriorityRunnable priorityRunnable = (PriorityRunnable) this.target;
                // The priority and the StrictMode policy apply to the current thread and stay set
                // after the payload runs.
                android.os.Process.setThreadPriority(priorityRunnable.priority);
                StrictMode.ThreadPolicy threadPolicy = priorityRunnable.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.payload).run();
                return;
            case 4:
                Callable callable = (Callable) this.target;
                TaggedHolder taggedHolder = (TaggedHolder) this.payload;
                // The completion is the value held inside the TaggedHolder.
                TaskCompletion completion = (TaskCompletionImpl) taggedHolder.value;
                try {
                    // Any Exception thrown by call goes to setException; Errors propagate.
                    completion.setResult(callable.call());
                    return;
                } catch (Exception e8) {
                    completion.setException(e8);
                    return;
                }
            case 5:
                GoogleplayPurchaseInfo output6 = (GoogleplayPurchaseInfo) this.payload;
                ((UserFragment) this.target).updatePurchaseInfo(output6);
                return;
            case 6:
                KeyValueStore output7 = (KeyValueStore) this.target;
                // Stores false under the key passed as payload.
                output7.put((String) this.payload, Boolean.FALSE);
                return;
            case 7:
                ServiceBinding output8 = (ServiceBinding) this.target;
                ((ServiceClient) output8.client).onResult((String) output8.key, (List) this.payload);
                return;
            case 8:
                EventWorker output9 = (EventWorker) this.target;
                output9.getClass();
                // Exceptions from the upload are swallowed, so the latch below is still counted
                // down and waiting threads are released.
                try {
                    ReportTransport requestBuilder = output9.transport;
                    // Re-tags the transport context at the highest priority before uploading
                    // through the runtime.
                    Priority p7 = Priority.HIGHEST;
                    TransportContext apply = ((TransportContext) requestBuilder.payload).withPriority(p7);
                    TransportRuntime runtime = TransportRuntime.getInstance();
                    runtime.uploader.upload(apply, 1);
                } catch (Exception e10) {
                }
                ((CountDownLatch) this.payload).countDown();
                return;
            case 9:
                Runnable output13 = (Runnable) this.payload;
                ReleaseGuard output14 = (ReleaseGuard) this.target;
                output14.getClass();
                // The guard is released in finally, even when the payload throws.
                try {
                    output13.run();
                } finally {
                    output14.release();
                }
                return;
            case 10:
                // The AudioManager is cached in a static field before the startup task starts.
                AudioState.audioManager = (AudioManager) ((Context) this.target).getSystemService("audio");
                ((StartupTask) this.payload).start();
                return;
            case 11:
                NoopClickListener output15 = (NoopClickListener) this.target;
                Object key5 = output15.state;
                final Object obj3 = ((Transform) this.payload).apply(key5);
                // The state is replaced even when the update is not dispatched.
                output15.state = obj3;
                StateUpdate key6 = new StateUpdate(output15, obj3, 1);
                MainDispatcher output16 = (MainDispatcher) output15.dispatcher;
                // Dispatches only while the handler's looper thread is alive.
                if (output16.handler.getLooper().getThread().isAlive()) {
                    output16.dispatch(key6);
                }
                return;
            case 12:
                ConnectivityMonitor r9 = (ConnectivityMonitor) this.target;
                r9.getClass();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // Registers a receiver that holds the monitor for connectivity-change broadcasts
                // on the payload context.
                ReceiverHolder d3 = new ReceiverHolder(12, r9);
                ((Context) this.payload).registerReceiver(d3, intentFilter);
                return;
            case 13:
                ConnectivityMonitor r6 = (ConnectivityMonitor) ((ReceiverHolder) this.target).owner;
                r6.getClass();
                Context context = (Context) this.payload;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // 0 when unknown, 1 when offline, otherwise the detected network type.
                int i8 = 0;
                detect:
                if (connectivityManager != null) {
                    NetworkInfo networkInfo;
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e11) {
                        break detect;
                    }
                    if (networkInfo != null && networkInfo.isConnected()) {
                        int type = networkInfo.getType();
                        // getType() 1 gives 2.
                        if (type == 1) {
                            i8 = 2;
                            break detect;
                        }
                        // Types 0, 4 and 5 go on to the subtype checks; type 6 gives 5, type 9
                        // gives 7 and any other type gives 8.
                        if (type != 0 && type != 4 && type != 5) {
                            if (type == 6) {
                                i8 = 5;
                            } else if (type == 9) {
                                i8 = 7;
                            } else {
                                i8 = 8;
                            }
                            break detect;
                        }
                        // Subtypes map to codes, for example 13 gives 5. Subtype 20 gives 9 only
                        // on API 29+ and otherwise leaves 0; unlisted subtypes give 6.
                        switch (networkInfo.getSubtype()) {
                            case 1:
                            case 2:
                                i8 = 3;
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                i8 = 4;
                                break;
                            case 13:
                                i8 = 5;
                                break;
                            case 18:
                                i8 = 2;
                                break;
                            case 20:
                                if (Build.VERSION.SDK_INT >= 29) {
                                    i8 = 9;
                                    break;
                                }
                                break;
                            default:
                                i8 = 6;
                                break;
                        }
                    } else {
                        i8 = 1;
                    }
                }
                // On API 31+ a result of 5 is not reported here. Instead a telephony callback
                // built from the monitor is registered and unregistered at once, and 5 is reported
                // directly only if that throws a RuntimeException.
                if ((Build.VERSION.SDK_INT < 31 || i8 != 5) ? false : true) {
                    try {
                        TelephonyManager result2 = (TelephonyManager) context.getSystemService("phone");
                        Objects.requireNonNull(result2, "service is null");
                        Ho bo = new Ho(1, r6);
                        result2.registerTelephonyCallback(r6.executor, bo);
                        result2.unregisterTelephonyCallback(bo);
                    } catch (RuntimeException runtimeException) {
                        r6.updateNetworkType(5);
                    }
                } else {
                    r6.updateNetworkType(i8);
                }
                return;
            case 14:
                // The holder is read from the target's F field.
                WakeLockHolder output17 = (WakeLockHolder) ((Hu) this.target).F;
                output17.getClass();
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.payload;
                // The release runs on a new named thread, and only when the flag is set.
                if (atomicBoolean.get()) {
                    TaskRunner taskRunner = new TaskRunner(output17, 15, atomicBoolean);
                    new Thread(taskRunner, "ExoPlayer:WakeLockManager").start();
                }
                return;
            case 15:
                WakeLockHolder output18 = (WakeLockHolder) this.target;
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.payload;
                synchronized (output18) {
                    // The flag is checked again under the holder's lock, because it may change
                    // between starting the thread and running it.
                    if (atomicBoolean2.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) output18.wakeLock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            case 16:
                WifiLockHolder output19 = (WifiLockHolder) ((Hu) this.target).F;
                output19.getClass();
                AtomicBoolean atomicBoolean3 = (AtomicBoolean) this.payload;
                // Same as kind 14, for the Wi-Fi lock holder.
                if (atomicBoolean3.get()) {
                    TaskRunner taskRunner2 = new TaskRunner(output19, 17, atomicBoolean3);
                    new Thread(taskRunner2, "ExoPlayer:WifiLockManager").start();
                }
                return;
            default:
                WifiLockHolder output20 = (WifiLockHolder) this.target;
                AtomicBoolean value6 = (AtomicBoolean) this.payload;
                synchronized (output20) {
                    // Same as kind 15, for the Wi-Fi lock.
                    if (value6.get()) {
                        WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) output20.wifiLock;
                        if (wifiLock != null) {
                            wifiLock.release();
                        }
                    }
                }
                return;


        }
    }

    // Rethrows a checked exception from run() without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown unchanged and nothing is
        // ever returned; callers write throw sneakyThrow(e) only to satisfy the compiler.
        throw (T) thrown;
    }
}
