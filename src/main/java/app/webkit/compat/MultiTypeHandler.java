/*
 * One class plays many unrelated callback and provider roles, each marked by an int type tag and
 * backed by a target object that the role's methods cast to the class they need. Constructors
 * either take the tag and target from the caller or fix the tag themselves, and the int-only
 * constructor creates a fresh target for the tag. The roles include Room query binding and
 * migration collection, profile-installer result logging, latency reporting, a one-way telemetry
 * binder call, codec adapter choice, ID3 tag peeking, a compare-and-set state store,
 * trace-to-metric conversion, web message dispatch and window-inset handling.
 */
package app.webkit.compat;

import app.reflect.PrivateFields;

import Q4.AnalyticsEngine;
import Q4.ErrorRunnable;
import Q4.MeasurementCallback;
import Q4.UploadController;
import Q4.r0;

import R6.ApiResultRssFeedAdd;
import R6.q_2;

import S.BooleanCallback;
import S.InsetsWrapper;
import S.S_2;

import T4.PendingTask;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.library.MultiTypeHolder;
import app.playback.TrackThreadSupplier;

import binder.BinderProxy;
import binder.ParcelCodec;

import boundary.RequestBodies;

import callables.TypedCallable;

import callbacks.Callback;

import client.ServiceClient;
import client.TelemetryData;

import codec.CodecAdapter;
import codec.CodecAdapterFactory;

import com.selvalio.android.MainActivity;
import com.selvalio.android.ui.rssfeeds.ProgressWebView;
import com.google.android.gms.internal.ads.IJ;
import com.google.android.gms.internal.ads.Lv;
import com.google.android.gms.internal.ads.Qr;
import com.google.android.gms.internal.ads.jv;
import format.TextFormat;
import com.google.android.gms.internal.ads.tt;
import com.google.android.gms.internal.measurement.F1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.perf.metrics.Trace;

import common.InitializationResult;
import common.ParsedResultRunnable;
import common.Request;

import datastore.ApiResultTaskDetailGet;
import datastore.DataState;
import datastore.FailedState;
import datastore.FinalState;
import datastore.StoreState;

import di.InstanceFactory;
import di.ValueSource;

import events.EventCallback;

import eventstore.EventStoreOpenHelper;

import extractor.MpegHeaders;
import extractor.PeekableInput;

import flow.StateFlowWrapper;

import flowinternal.FlowSymbols;

import gestures.GestureListener;

import id3.Id3Decoder;

import inject.InstanceHolder;
import inject.InstanceProvider;

import install.ProfileCallback;

import java.io.EOFException;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import latency.LatencyTracker;

import matching.RangeMatch;

import media.CodecUtils;
import media.TagMetadata;
import media.TrackFormat;

import migrations.SchemaMigration;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import perfmetrics.Counter;

import perfproto.AlertBuilder;
import perfproto.ByteRange;
import perfproto.Session;

import perfsession.SessionRecord;

import predicates.FramePredicate;

import provided.ModuleValue;

import registry.AdUnitRegistry;

import remote.RemoteInvocation;

import results.ResultListener;

import room.RoomQuery;

import shared.SharedCallback;

import sqlite.NullSymbol;
import sqlite.SqlProgram;
import sqlite.SqlQuery;

import storage.StoreFactory;

import support.Registry;

import sync.SyncAdapterFactory;

import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import util.ParsableBuffer;
import util.PlaybackUtils;
import util.PlayerLog;

import viewaccess.ViewCommand;

import webmessage.MessagePayload;

/**
 * Each interface method reads its state from target through a cast, so calling a method on an
 * instance whose target has another class throws ClassCastException. Only the int constructor and
 * get() read type.
 */
public final class MultiTypeHandler implements WebMessageListenerBoundaryInterface, Callback, RemoteInvocation, CodecAdapterFactory, ResultListener, ProfileCallback, MeasurementCallback, ErrorRunnable, ValueSource, InstanceProvider, SqlQuery, BooleanCallback, ViewCommand, Lv, EventCallback {

    public final Object target;
    public final int type;

    /**
     * The caller supplies both the tag and the target, so the target's class must match what the
     * methods used for that tag cast to.
     */
    public MultiTypeHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * The layout argument is not stored; only the progress web view is kept, under tag 9.
     */
    public MultiTypeHandler(ConstraintLayout constraintLayout, ProgressWebView progressWebView) {
        this.type = 9;
        this.target = progressWebView;
    }

    /**
     * Any tag without a case here gets an AtomicInteger starting at -1. Tag 21 nests a handler
     * built with tag 22, so its target is itself a handler whose target is a PendingTask.
     */
    public MultiTypeHandler(int i) {
        this.type = i;
        switch (i) {
            case 8:
                this.target = new Registry();
                return;
            case 12:
                this.target = new LinkedHashMap();
                return;
            case 13:
                // Ten bytes hold one ID3 header window for peekId3Data, which calls reset(20)
                // after its first window.
                this.target = new ParsableBuffer(10);
                return;
            case 21:
                this.target = new MultiTypeHandler(22);
                return;
            case 22:
                this.target = new PendingTask();
                return;
            case 26:
                // The flow starts at this INSTANCE, which updateState always lets a new state
                // replace.
                ApiResultTaskDetailGet initial = ApiResultTaskDetailGet.INSTANCE;
                this.target = new StateFlowWrapper(initial);
                return;
            default:
                this.target = new AtomicInteger(-1);
                return;
        }
    }

    public MultiTypeHandler(AnalyticsEngine analyticsEngine) {
        this.type = 15;
        // Calling getClass() throws NullPointerException for a null engine before it is stored.
        analyticsEngine.getClass();
        this.target = analyticsEngine;
    }

    public MultiTypeHandler(LatencyTracker latencyTracker) {
        this.type = 27;
        // As above, getClass() rejects a null tracker with NullPointerException.
        latencyTracker.getClass();
        this.target = latencyTracker;
    }

    public MultiTypeHandler(Context context, GestureListener gestureListener) {
        this.type = 19;
        // The detector field is set to the same object as target, so both names reach one
        // detector.
        this.target = new GestureDetector(context, gestureListener, null);
        this.detector = (GestureDetector) this.target;
    }

    /** Type 19's GestureDetector under the name the image view's touch listener reads; null for the other types. */
    public GestureDetector detector;

    /**
     * Copies each recorded argument of the Room query into the program by its type code: 1 long, 2
     * double, 3 string, 4 blob, 5 null. Any other code leaves that index unbound.
     */
    @Override
    public void bindTo(SqlProgram program) {
        RoomQuery query = (RoomQuery) this.target;
        int length = query.bindingTypes.length;
        // Starts at 1 because bind indices are one-based and the arrays use the same indices, so
        // slot 0 is never read.
        for (int i = 1; i < length; i++) {
            int bindingType = query.bindingTypes[i];
            if (bindingType == 1) {
                program.bindLong(i, query.longBindings[i]);
            } else if (bindingType == 2) {
                program.bindDouble(i, query.doubleBindings[i]);
            } else if (bindingType == 3) {
                String str = query.stringBindings[i];
                // A string or blob type code requires a stored value; a null value throws here
                // instead of binding.
                Intrinsics.checkNotNull(str);
                program.bindString(i, str);
            } else if (bindingType == 4) {
                byte[] bArr = query.blobBindings[i];
                Intrinsics.checkNotNull(bArr);
                program.bindBlob(i, bArr);
            } else if (bindingType == 5) {
                program.bindNull(i);
            }
        }
    }

    /**
     * Maps the profile-installer code to its name, logs it, and stores the code on the receiver
     * target. Code 9, and any code without a case, logs an empty string.
     */
    @Override
    public void onResultReceived(int i, Serializable serializable) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Codes 6, 7 and 8 are logged at error level with the payload cast to Throwable. For
        // example, code 7 logs RESULT_IO_EXCEPTION with its exception, while code 1 gives a debug
        // line. A non-null payload that is not a Throwable throws ClassCastException here.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    /**
     * Returns a one-entry map keyed by the MobileAds class name, after checking that the target is
     * a non-null InitializationResult. A new status object is built on each call.
     */
    @Override
    public Map getAdapterStatuses() {
        HashMap map = new HashMap<>();
        Objects.requireNonNull((InitializationResult) this.target);
        map.put("com.google.android.gms.ads.MobileAds", new ParsedResultRunnable());
        return map;
    }

    /**
     * Dismisses the view at once, with no animation: it moves the view a full width sideways,
     * makes it transparent and notifies any listener. It returns false only when the behavior
     * refuses to dismiss this view.
     */
    @Override
    public final boolean performDismiss(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        WeakHashMap weakHashMap = S_2.a;
        // Layout direction 1 is right-to-left.
        boolean z = view.getLayoutDirection() == 1;
        // The field is read by name through PrivateFields, so renaming it in the behavior breaks
        // this at run time.
        int i = (Integer) PrivateFields.get(swipeDismissBehavior, SwipeDismissBehavior.class, "swipeDirection");
        // Direction 0 under right-to-left, or direction 1 under left-to-right, sends the view
        // toward the start side with a negative offset. For example, width 300 with direction 1 in
        // left-to-right gives -300. Every other combination moves the view by +width.
        boolean toStart = (i == 0 && z) || (i == 1 && !z);
        int width = view.getWidth();
        if (toStart) {
            width = -width;
        }
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        SwipeDismissBehavior.OnDismissListener sharedCallback = swipeDismissBehavior.getListener();
        if (sharedCallback != null) {
            sharedCallback.onDismiss(view);
        }
        return true;
    }

    /**
     * Passes every argument unchanged to the UploadController target.
     */
    @Override
    public void onNetworkResponse(String str, int i, IOException e, byte[] bArr, Map map) {
        ((UploadController) this.target).handleNetworkResponse(str, i, e, bArr, map);
    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Records the wall-clock milliseconds since start time j, together with a detail string. For
     * example, if j was 1000 ms before now, 1000 is recorded. Method j does the same without the
     * detail.
     */
    @Override
    public void g(int i, long j, String str) {
        long elapsed = System.currentTimeMillis() - j;
        ((LatencyTracker) this.target).reporter.recordWithDetail(i, elapsed, null, null, str);
    }

    /**
     * The tag selects what is provided. Tag 2 returns the match's module value after
     * AdUnitRegistry checks it. Tag 17 builds an event-store helper at the current schema version
     * with a fixed database name. Every other tag builds a store from an InstanceHolder's context.
     */
    @Override
    public final Object get() {
        switch (this.type) {
            case 2:
                ModuleValue moduleValue = (ModuleValue) ((RangeMatch) this.target).value;
                AdUnitRegistry.checkProvided(moduleValue);
                return moduleValue;
            case 17:
                Context context = (Context) ((InstanceFactory) this.target).context;
                int i = EventStoreOpenHelper.SCHEMA_VERSION;
                return new EventStoreOpenHelper(i, context, "com.google.android.datatransport.events");
            default:
                Context context2 = (Context) ((InstanceHolder) this.target).context;
                // Throws if the holder's context is null, naming the parameter appContext in the
                // error.
                Intrinsics.checkNotNullParameter(context2, "appContext");
                return StoreFactory.create(new MultiTypeHolder(q_2.F), new ApiResultRssFeedAdd(context2, 1));
        }
    }

    /**
     * Lists the two web-message features this listener handles; onPostMessage still checks
     * WEB_MESSAGE_ARRAY_BUFFER at run time before it reads the typed payload.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Works with bindTo: the same RoomQuery target supplies both the SQL text and its arguments.
     */
    @Override
    public final String getSql() {
        return ((RoomQuery) this.target).sql;
    }

    /**
     * Below API 31, the request goes to a SyncAdapterFactory of kind 4 unless the activity is
     * non-null, the API is at least 28 and the device reports the named system feature. For
     * example, API 30 without the feature delegates. API 31 and above always builds the
     * asynchronous adapter.
     */
    @Override
    public final CodecAdapter i(Request request) throws IOException {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 31) {
            Context context = (MainActivity) this.target;
            if (context == null || sdkInt < 28 || !context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
                return new SyncAdapterFactory(4).i(request);
            }
        }
        // The track type comes from the format's MIME type and is passed to both thread suppliers,
        // kinds 4 and 5, and into the log line.
        int trackType = CodecUtils.getTrackType(((TrackFormat) request.format).sampleMimeType);
        PlayerLog.info("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + PlaybackUtils.getTrackTypeString(trackType));
        F1_2 f1_2 = new F1_2(new TrackThreadSupplier(trackType, 4), new TrackThreadSupplier(trackType, 5));
        f1_2.D = true;
        return f1_2.i(request);
    }

    /**
     * Same wall-clock latency as g, recorded without detail.
     */
    @Override
    public void j(int i, long j) {
        long elapsed = System.currentTimeMillis() - j;
        ((LatencyTracker) this.target).reporter.record(i, elapsed);
    }

    /**
     * Sends the TelemetryData target to the telemetry service and then completes the task with
     * null. The parcel holds the interface token, then a presence flag: 0 for a null target, or 1
     * followed by the data.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            ServiceClient serviceClient = (TelemetryClient) obj;
            tasks.TaskCompletionSource completion = (tasks.TaskCompletionSource) obj2;
            BinderProxy binderProxy = (TelemetryService) serviceClient.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(binderProxy.descriptor);
            int flags = ParcelCodec.flags;
            TelemetryData telemetryData = (TelemetryData) this.target;
            if (telemetryData == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                telemetryData.writeToParcel(parcel, 0);
            }
            try {
                // Flag 1 is FLAG_ONEWAY, so the call gets no reply and the reply parcel is null.
                // The finally block recycles the request parcel even when transact throws.
                binderProxy.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // Reached only if nothing above threw; on failure the task is left incomplete and the
            // error propagates.
            completion.setResult(null);
        } catch (Throwable undeclared) {
            // Lets checked exceptions leave accept without being wrapped, although accept declares
            // none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Files the migration in a two-level map: first by start version, then in a TreeMap keyed by
     * end version, so paths from one start stay sorted by end. A second migration with the same
     * start and end replaces the first and logs a warning. For example, adding 1 to 2 twice keeps
     * the later one.
     */
    public void addMigration(SchemaMigration migration) {
        Intrinsics.checkNotNullParameter(migration, "migration");
        LinkedHashMap map = (LinkedHashMap) this.target;
        Integer startVersion = migration.startVersion;
        Object obj = map.get(startVersion);
        // The first migration from a start version creates that version's inner map.
        if (obj == null) {
            obj = new TreeMap();
            map.put(startVersion, obj);
        }
        TreeMap treeMap = (TreeMap) obj;
        int endVersion = migration.endVersion;
        if (treeMap.containsKey(endVersion)) {
            Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(endVersion)) + " with " + migration);
        }
        treeMap.put(endVersion, migration);
    }

    /**
     * Accepts only a null or empty event name and logs it as an automatic _err event with the
     * bundle and the current time; any other name throws.
     */
    @Override
    public final void onEvent(String str, Bundle bundle, String str2) {
        if (!TextUtils.isEmpty(str)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        AnalyticsEngine analyticsEngine = (AnalyticsEngine) this.target;
        analyticsEngine.getClass();
        ((r0) analyticsEngine.owner).M.getClass();
        analyticsEngine.logEventInternal("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Copies the trace target's name, start micros, duration, counters, attributes and non-null
     * session records into a new builder, then builds the result.
     */
    public final AlertBuilder toMetric() {
        Session session = AlertBuilder.newBuilder();
        session.setName(((Trace) this.target).F);
        session.setStartTime(((Trace) this.target).M.startMicros);
        Trace trace = (Trace) this.target;
        session.setDuration(trace.M.durationUntil(trace.N));
        for (Counter counter : (Collection<Counter>) ((Trace) this.target).G.values()) {
            session.putCounter(counter.name, counter.count.get());
        }
        ArrayList arrayList = ((Trace) this.target).J;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Each subtrace is converted by its own tag-4 handler, so the same conversion runs
                // recursively down the trace tree.
                session.addSubtrace(new MultiTypeHandler(4, (Trace) it.next()).toMetric());
            }
        }
        Map<String, String> attributes = ((Trace) this.target).getAttributes();
        // copyOnWrite comes before each direct write to session.instance, as the builder needs
        // before its instance is changed.
        session.copyOnWrite();
        AlertBuilder.mutableAttributes((AlertBuilder) session.instance).putAll(attributes);
        Trace trace2 = (Trace) this.target;
        List sessionRecords;
        // The copy is taken under the record list's lock so concurrent additions cannot change it
        // mid-copy, and null entries are dropped.
        synchronized (trace2.I) {
            ArrayList arrayList2 = new ArrayList();
            for (SessionRecord sessionRecord : (List<SessionRecord>) trace2.I) {
                if (sessionRecord != null) {
                    arrayList2.add(sessionRecord);
                }
            }
            sessionRecords = Collections.unmodifiableList(arrayList2);
        }
        ByteRange[] byteRanges = SessionRecord.toProtoArray(sessionRecords);
        // A null array from toProtoArray means there is nothing to add, so sessions are appended
        // only when it is present.
        if (byteRanges != null) {
            List asList = Arrays.asList(byteRanges);
            session.copyOnWrite();
            AlertBuilder.addAllSessions((AlertBuilder) session.instance, asList);
        }
        return (AlertBuilder) session.build();
    }

    /**
     * Returns the current value of the state flow that updateState changes.
     */
    public final StoreState getState() {
        return (StoreState) ((StateFlowWrapper) this.target).getValue();
    }

    /**
     * Turns a boundary web message into a payload. A string payload is parsed as JSON with method
     * and data fields, and those two fields are handed to the message handler.
     */
    @Override
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        MessagePayload messagePayload;
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) RequestBodies.castTo(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        // Each transferred port is wrapped in a callback that holds its port boundary interface.
        SharedCallback[] portCallbacks = new SharedCallback[ports.length];
        for (int i = 0; i < ports.length; i++) {
            SharedCallback sharedCallback = new SharedCallback(19);
            sharedCallback.portBoundary = (WebMessagePortBoundaryInterface) RequestBodies.castTo(WebMessagePortBoundaryInterface.class, ports[i]);
            portCallbacks[i] = sharedCallback;
        }
        // With array-buffer support, the typed payload is read: type 0 is a string and 1 is an
        // array buffer, while any other type yields no payload and the message is dropped. Without
        // that support, the plain string data is used.
        if (ApiResultHttpsCertGet.WEB_MESSAGE_ARRAY_BUFFER.isAvailable()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) RequestBodies.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type == 0) {
                messagePayload = new MessagePayload(webMessagePayloadBoundaryInterface.getAsString());
            } else if (type != 1) {
                messagePayload = null;
            } else {
                messagePayload = new MessagePayload(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
            }
        } else {
            messagePayload = new MessagePayload(webMessageBoundaryInterface.getData());
        }
        if (messagePayload != null) {
            IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) RequestBodies.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // Returns this reply proxy's peer adapter, creating it with the callable if there is
            // none yet.
            JsReplyProxyAdapter replyProxyAdapter = (JsReplyProxyAdapter) replyProxy.getOrCreatePeer(new TypedCallable(4, replyProxy));
            Qr qr = (Qr) this.target;
            int dataType = messagePayload.type;
            // Any payload other than a string throws IllegalStateException here.
            if (dataType != 0) {
                String message = TextFormat.p(new StringBuilder("Wrong data accessor type detected. "),
                        dataType != 0 ? dataType != 1 ? "Unknown" : "ArrayBuffer" : "String", " expected, but got ", "String");
                throw new IllegalStateException(message);
            }
            String text = messagePayload.text;
            tt messageHandler = (tt) qr.D;
            messageHandler.getClass();
            try {
                // Malformed JSON, or a missing method or data key, raises JSONException; it is
                // logged and not passed on to the page.
                JSONObject jsonObject = new JSONObject(text);
                String method = jsonObject.getString("method");
                JSONObject data = jsonObject.getJSONObject("data");
                ((jv) messageHandler.E).i(method, data);
            } catch (JSONException e) {
                IJ.w("Error parsing JS message", e);
            }
        }
    }

    /**
     * Peeks past consecutive ID3 tags at the peek position and decodes only the first. It then
     * resets the peek and advances it past every tag seen, and returns null when no tag was
     * decoded. The search for each header stops at end of input, at an MPEG frame header, at a tag
     * too long for a known stream length, or after more than maxBytes positions.
     */
    public final TagMetadata peekId3Data(PeekableInput input, FramePredicate framePredicate, int maxBytes) {
        TagMetadata metadata = null;
        int peekedId3Bytes = 0;
        while (true) {
            int searchedBytes = 0;
            // Slides a 10-byte window one byte per step: the window covers offset to offset+10
            // with offset = searchedBytes % 10. For example, step 1 reads index 10 into the window
            // from 1 to 11.
            while (true) {
                int offset = searchedBytes % 10;
                int end = offset + 10;
                ParsableBuffer buffer = (ParsableBuffer) this.target;
                // Every tenth step after the first, nine bytes from index 10 move to the front, so
                // at step 10 the window is back at 0 to 10 and only index 9 is newly peeked.
                if (offset == 0 && searchedBytes != 0) {
                    byte[] data = buffer.data;
                    System.arraycopy(data, 10, data, 0, 9);
                }
                int readLength;
                // The first step peeks a whole 10-byte header; later steps peek only the one new
                // byte at end-1.
                if (searchedBytes == 0) {
                    readLength = 10;
                } else {
                    readLength = 1;
                }
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    input.peekFully(buffer.data, end - readLength, readLength, false);
                } catch (EOFException e) {
                    input.peekOffset = 0;
                    input.advancePeekPosition(peekedId3Bytes, false);
                    return metadata;
                }
                buffer.setPosition(offset);
                buffer.setLimit(end);
                if (buffer.bytesLeft() < 3) {
                    throw new IndexOutOfBoundsException("position=" + buffer.position + ", limit=" + buffer.limit);
                }
                int tagId = buffer.readUnsignedInt24();
                // Steps back three bytes so that a matching marker is skipped below and readInt
                // otherwise starts at the window offset.
                buffer.position -= 3;
                // 4801587 is the "ID3" tag marker
                if (tagId == 4801587) {
                    buffer.skipBytes(3);
                    int majorVersion = buffer.readUnsignedByte();
                    // Only major versions 2 to 4 count as a tag; any other version goes on to the
                    // next search step.
                    if (majorVersion >= 2 && majorVersion <= 4) {
                        buffer.setPosition(offset);
                        int headerStart = buffer.position;
                        // Skips the six bytes of marker, version, revision and flags to reach the
                        // synch-safe size, which does not include the 10-byte header. For example,
                        // a size of 1000 gives tagLength 1010.
                        buffer.skipBytes(6);
                        int framesLength = buffer.readSynchSafeInt();
                        int tagLength = framesLength + 10;
                        long length = input.streamLength;
                        // If the stream length is known and these frames would run past it, the
                        // search ends without counting this tag.
                        if (length != -1L && input.getPeekPosition() + framesLength > length) {
                            PlayerLog.warn("Id3Peeker", "Skipping ID3 tag with tagLength=" + tagLength + " greater than input length=" + length);
                            input.peekOffset = 0;
                            input.advancePeekPosition(peekedId3Bytes, false);
                            return metadata;
                        }
                        // Only the first tag is decoded; later tags are passed over by advancing
                        // the peek.
                        if (metadata == null) {
                            byte[] tagData = new byte[tagLength];
                            // The header bytes come from the window, and the frame bytes are
                            // peeked fresh right after them.
                            System.arraycopy(buffer.data, headerStart, tagData, 0, 10);
                            input.peekFully(tagData, 10, framesLength, false);
                            metadata = new Id3Decoder(framePredicate).decode(tagLength, tagData);
                        } else {
                            input.advancePeekPosition(framesLength, false);
                        }
                        peekedId3Bytes += tagLength;
                        // Breaking out restarts the search directly after this tag, with
                        // searchedBytes back at 0.
                        break;
                    }
                } else if (MpegHeaders.getFrameSize(buffer.readInt()) != -1) {
                    input.peekOffset = 0;
                    input.advancePeekPosition(peekedId3Bytes, false);
                    return metadata;
                }
                if (searchedBytes == 0) {
                    buffer.reset(20);
                }
                // Stops once more than maxBytes positions have been tried. For example, with
                // maxBytes 0 the search stops after the first window.
                if (++searchedBytes > maxBytes) {
                    input.peekOffset = 0;
                    input.advancePeekPosition(peekedId3Bytes, false);
                    return metadata;
                }
            }
        }
    }

    /**
     * Sets the state by compare-and-set retries. A current FailedState or the initial INSTANCE is
     * always replaced, a DataState only by a newState with a higher version, and a FinalState
     * never. For example, from DataState version 3, newState version 2 keeps 3, and version 4
     * replaces it.
     */
    public final void updateState(StoreState newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        StateFlowWrapper stateFlow;
        Object current;
        Object next;
        do {
            stateFlow = (StateFlowWrapper) this.target;
            current = stateFlow.getValue();
            StoreState currentState = (StoreState) current;
            next = currentState;
            // A StoreState of any other subtype throws NoWhenBranchMatchedException.
            if (next instanceof FailedState ? false : !Intrinsics.areEqual(next, ApiResultTaskDetailGet.INSTANCE)) {
                if (!(next instanceof DataState)) {
                    if (!(next instanceof FinalState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    int version = currentState.version;
                    if (newState.version > version) {
                        next = newState;
                    }
                }
            } else {
                next = newState;
            }
            // Both the expected and the new value pass through the same null-to-NULL-marker step
            // before compareAndSet.
            NullSymbol nullSymbol = FlowSymbols.NULL;
            if (current == null) {
                current = nullSymbol;
            }
            if (next == null) {
                next = nullSymbol;
            }
        } while (!stateFlow.compareAndSet(current, next));
    }

    /**
     * Stores the insets on the app bar only when it fits system windows, and null otherwise. When
     * the stored value changes, the bar draws only if it has a status-bar foreground and a top
     * inset above 0, then requests layout. The incoming insets are always returned unchanged.
     */
    @Override
    public final InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insetsWrapper) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WeakHashMap weakHashMap = S_2.a;
        InsetsWrapper insets = appBarLayout.getFitsSystemWindows() ? insetsWrapper : null;
        // If the stored insets are unchanged, the draw flag and layout request are skipped.
        if (!Objects.equals(PrivateFields.get(appBarLayout, AppBarLayout.class, "lastInsets"), insets)) {
            PrivateFields.set(appBarLayout, AppBarLayout.class, "lastInsets", insets);
            boolean z = false;
            if (appBarLayout.getStatusBarForeground() != null && insets != null && insets.getSystemWindowInsetTop() > 0) {
                z = true;
            }
            appBarLayout.setWillNotDraw(!z);
            appBarLayout.requestLayout();
        }
        return insetsWrapper;
    }

    /**
     * The cast to the type parameter is erased, so any Throwable, checked or not, is thrown as is;
     * the RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
