// A runnable of the app's under the name its callers use, built by kind like the app's merged classes:
// kind 3 hides a loading view on the UI thread; kind 19 serves one connection of the app's local media
// proxy (app.download.TaskRunner kind 0); kind 20 is the continueWithTask step of the app's tasks copy.
// Kind 6 is WorkManager's ConstraintTrackingWorker step after its delegate finishes.
// Kind 4 is Play services' service-connected step, which only logs. The billing kinds are Play Billing's
// purchase-query timeout: when the query outlives its timeout, the listener gets a SERVICE_TIMEOUT result and
// no purchases.
package com.google.android.gms.internal.ads;

import android.app.Application;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import app.billing.PurchaseResultHandler;

import http.HttpMethod;
import http.HttpRequest;
import http.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import playbilling.BillingClient;
import playbilling.BillingResult;

import tasks.Task;
import tasks.TaskDispatcher;

public final class wC implements Runnable {
    /** Play Billing's SERVICE_TIMEOUT response code. */
    public static final int SERVICE_TIMEOUT = -3;

    public final BillingClient client;
    public final int kind;
    public final PurchaseResultHandler listener;

    public wC(BillingClient client, int kind, PurchaseResultHandler listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
        this.dispatcher = null;
        this.finished = null;
    }

    /** Kind 20: the continueWithTask step of the app's tasks copy (tasks.TaskDispatcher). */
    public final TaskDispatcher dispatcher;
    public final Task finished;

    public wC(TaskDispatcher dispatcher, Task finished, int kind, boolean flag) {
        this.client = null;
        this.kind = kind;
        this.listener = null;
        this.dispatcher = dispatcher;
        this.finished = finished;
    }

    /** Kind 3 (the view to hide) or kind 4 (the connected service's binder). */
    public Object target;

    public wC(Object owner, int kind, View view) {
        this(null, kind, (PurchaseResultHandler) null);
        this.target = view;
    }

    public wC(Object owner, int kind, IBinder binder) {
        this(null, kind, (PurchaseResultHandler) null);
        this.target = binder;
    }

    /** Kind 7: the application whose lifecycle callbacks (an activity recreation's check) are dropped. */
    public Application.ActivityLifecycleCallbacks callbacks;

    public wC(Application application, int kind, Application.ActivityLifecycleCallbacks callbacks) {
        this(null, kind, (PurchaseResultHandler) null);
        this.target = application;
        this.callbacks = callbacks;
    }

    /** Kind 19: the accepted proxy socket and the step that makes its request handler. */
    public Socket socket;
    public Function1 connectionTask;

    public wC(Socket socket, int kind, Function1 connectionTask) {
        this(null, kind, (PurchaseResultHandler) null);
        this.socket = socket;
        this.connectionTask = connectionTask;
    }

    /** Kind 6: WorkManager's ConstraintTrackingWorker step run when its delegate's future completes. */
    public app.concurrent.FutureResult delegateFuture;

    public wC(app.work.ConstraintTrackingWorker worker, app.concurrent.FutureResult delegateFuture, int kind, boolean flag) {
        this(null, kind, (PurchaseResultHandler) null);
        this.target = worker;
        this.delegateFuture = delegateFuture;
    }

    /**
     * Reads the request line and headers (app.work.TaskDispatcher kind 16) from the socket, has the
     * connection task make the handler for that request, lets it write the response, then closes the
     * socket. A malformed request line gets no reply.
     */
    private void serveProxyConnection() {
        try (Socket connection = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            String[] parts = requestLine != null ? requestLine.trim().split(" ") : new String[0];
            HttpMethod method = null;
            for (HttpMethod candidate : HttpMethod.values()) {
                if (parts.length == 3 && candidate.name().equals(parts[0])) {
                    method = candidate;
                }
            }
            if (method == null) {
                return;
            }
            Map headers = (Map) new app.work.TaskDispatcher(16, reader).invoke();
            HttpRequest request = new HttpRequest(method, parts[1], parts[2], headers, reader);
            HttpResponse response = new HttpResponse(connection.getOutputStream());
            ((Function2) connectionTask.invoke(request)).invoke(request, response);
            response.stream.flush();
        } catch (IOException e) {
            Log.w("MediaProxy", "proxy connection failed", e);
        }
    }

    @Override
    public void run() {
        if (kind == 19) {
            serveProxyConnection();
            return;
        }
        if (kind == 3) {
            ((View) target).setVisibility(View.GONE);
            return;
        }
        if (kind == 7) {
            ((Application) target).unregisterActivityLifecycleCallbacks(callbacks);
            return;
        }
        if (kind == 6) {
            ((app.work.ConstraintTrackingWorker) target).onDelegateFinished(delegateFuture);
            return;
        }
        if (kind == 4) {
            Log.i("ServiceConnMgrImpl", "connected service " + target + ": no Play services here");
            return;
        }
        if (dispatcher != null) {
            dispatcher.chainFrom(finished);
            return;
        }
        BillingResult timeout = new BillingResult(SERVICE_TIMEOUT, "Timeout while querying purchases.");
        client.logBillingResult(24, 9, timeout);
        listener.onQueryPurchasesResponse(timeout, Collections.emptyList());
    }
}
