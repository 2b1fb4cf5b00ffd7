/*
 * Holds one object in value and a kind number, and adapts that object to many unrelated
 * interfaces: most methods cast value to the type they need, so a holder only works with the
 * methods that match what its constructor stored. The constructor used sets kind, and get and
 * toString branch on it while most other methods ignore it. Some holders create others: the
 * kind-17 provider builds a kind-13 holder whose counter array incrementTableCounts later updates,
 * and onBillingResult builds a kind-9 holder from a TaggedHolder to query product details. decode
 * is a self-contained Reed-Solomon corrector over the field held in value.
 */
package app.library;

import app.work.Dispatcher;
import app.work.RequestUrl;

import app.connection.SupportUtils;

import app.http.CacheRequest;
import app.http.CallFactory;
import app.http.RequestContext;
import app.http.Settings;

import app.collect.FixedList;
import app.collect.ListFactory;

import app.billingclient.BillingClient;
import app.billingclient.BillingLogHelper;
import app.billingclient.BillingResult;
import app.billingclient.BillingResults;
import app.billingclient.ProductBuilder;
import app.billingclient.ProductParams;

import app.inject.Provider;

import kotlin.Unit;

import app.stats.StatsHolder;

import app.settings.TaggedHolder;

import app.selection.SelectionBatch;

import app.listen.ConnectionListener;
import app.factory.ContextHolder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.provider.ContextProvider;
import app.provider.ProviderConstants;
import app.provider.ProviderTask;

import app.callback.BillingCallback;

import app.sqlite.SqliteDatabase;

import app.table.LegacyTable;
import app.table.Table;
import app.table.TableHolder;

import app.result.AppContextHolder;
import app.result.ResultProvider;

import app.token.TokenWrapper;

import app.models.ResultCallback;

import app.runtime.CorruptionHandler;
import kotlin.jvm.internal.Intrinsics;

import app.files.FileOpener;
import app.files.SqliteConnection;

import app.settings.SettingsHolder;

import app.database.DatabaseSource;
import app.database.Marker;

import app.property.PropertyListener;
import app.property.TokenHolder;

import app.ads.AdUnitRegistry;

import app.galois.GaloisField;

import app.store.StoreFactory;

import app.notify.Notifier;

import eventstore.EventStore;

import app.crashconfig.AppSettings;

import app.flow.StateFlowWrapper;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

import app.markers.Markers;

import tasks.SuccessContinuation;
import tasks.Task;

import app.codec.CodecUtils;
import app.codec.TrackFormat;

import app.range.RangeMatch;

import app.util.PlaybackUtils;

import app.billing.PurchaseResultHandler;
import app.ime.InputContentInfoWrapper;
import app.media.VisibilityCallback;
import app.measurement.AppMeasurement;
import app.measurement.DiagnosticsLogger;
import app.measurement.EventLogger;
import app.measurement.UploadController;
import app.measurement.VariantHolder;
import app.playback.FlagPacker;
import app.support.EventTask;

import app.util.StringResources;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.datastore.core.CorruptionException;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.file.SnapshotFragment;
import com.selvalio.android.ui.user.UserFragment;
import com.google.android.gms.internal.ads.tt;
import com.google.android.gms.internal.play_billing.U0_2;
import com.google.android.gms.internal.play_billing.V0_2;
import com.google.android.gms.internal.play_billing.X0_2;
import com.google.android.gms.internal.play_billing.Y0_2;
import com.google.android.gms.internal.play_billing.Z0_2;
import com.google.android.gms.internal.play_billing.b1_2;
import com.google.android.gms.internal.play_billing.h1_2;
import com.google.android.gms.internal.play_billing.o0_2;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MultiTypeHolder 
        implements Provider, Notifier, CallFactory, VisibilityCallback, EventLogger, ConnectionListener, ResultProvider, BillingCallback, FileOpener, SuccessContinuation, Flow, PropertyListener {
    public static volatile MultiTypeHolder instance;
    /**
     * Selects the branch in get and toString; fixed by the constructor, either passed in or set
     * directly (9, 11, 13, 15, 18, 19, 21, 26, 27).
     */
    public final int kind;
    /**
     * The single wrapped object; calling a method whose cast does not match what the constructor
     * stored fails with ClassCastException.
     */
    public Object value;
    /** Kind 3 (MetricsSession's holder): the media metrics LogSessionId that MetricsSession sets and reads. */
    public Object obj;
    /** The permission request's runtime handler (app.wrapper.TaggedHolder's requestPermissions): the FragmentManager that hosts its fragment. */
    public Object fragmentManager;

    @Override
    public Object get() {
        // Kind 1 registers and returns the batch inside a RangeMatch, kind 16 returns the package
        // name, kind 17 builds a store, and any other kind treats value as a Provider and wraps
        // the TokenHolder it yields.
        switch (this.kind) {
            case 1:
                SelectionBatch selectionBatch = (SelectionBatch) ((RangeMatch) this.value).value;
                AdUnitRegistry.register(selectionBatch);
                return selectionBatch;
            case 16:
                String packageName = ((Context) ((ContextHolder) this.value).context).getPackageName();
                // A null package name is rejected rather than returned, since this provider must
                // not yield null.
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            case 17:
                AppContextHolder contextHolder = (AppContextHolder) this.value;
                Context appContext = (Context) contextHolder.context;
                Intrinsics.checkNotNullParameter(appContext, "appContext");
                // The inner holder comes from the int constructor, so it is kind 13 with a zeroed
                // counter array of length CAPACITY inside a StateFlowWrapper.
                return StoreFactory.create(new MultiTypeHolder(ProviderConstants.CAPACITY), new ContextProvider(appContext, 0));
            default:
                Object obj = this.value;
                Provider provider = (Provider) obj;
                return new TokenWrapper((TokenHolder) provider.get());
        }
    }

    /**
     * getFlags2, getSource2 and getClip2 pass straight through to the ContentInfo held by a
     * kind-18 holder.
     */
    @Override
    public int getFlags2() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.value).getClip();
    }

    public boolean onCallback(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * isEnabled, isCacheable, isAllowedUrl, getStats, getSettings and getDispatcher all read from
     * the RequestContext in value.
     */
    @Override
    public boolean isEnabled() {
        return ((RequestContext) this.value).policy.isEnabled();
    }

    /**
     * Leaves value null, so only methods that never read value work on such a holder.
     */
    public MultiTypeHolder(char marker, int i) {
        this.kind = i;
    }

    /**
     * Returns one of three packed results for a track's MIME type: first value 0 when the type is
     * missing or not supported by CodecUtils, 4 for image types that pass their SDK check, and 1
     * otherwise. Example: image/heic on SDK 25 fails the SDK 26 check, breaks out and returns
     * packFlags(1, 0, 0, 0).
     */
    public static int mimeTypeToFlags(TrackFormat trackFormat) {
        String str = trackFormat.mimeType;
        if (str == null || !CodecUtils.isMimeSupported(str)) {
            return FlagPacker.packFlags(0, 0, 0, 0);
        }
        String deviceInfo = PlaybackUtils.deviceInfo;
        str = trackFormat.mimeType;
        // type stays -1 for any other MIME, which reaches the default branch and the final
        // packFlags(1, 0, 0, 0).
        int type = -1;
        switch (str) {
            case "image/avif":
                type = 0;
                break;
            case "image/heic":
                type = 1;
                break;
            case "image/heif":
                type = 2;
                break;
            case "image/jpeg":
                type = 3;
                break;
            case "image/webp":
                type = 4;
                break;
            case "image/bmp":
                type = 5;
                break;
            case "image/png":
                type = 6;
                break;
            default:
                break;
        }
        switch (type) {
            case 0:
                // AVIF needs SDK 34, HEIC and HEIF need SDK 26, and JPEG, WebP, BMP and PNG have
                // no SDK check.
                if (Build.VERSION.SDK_INT >= 34) {
                    return FlagPacker.packFlags(4, 0, 0, 0);
                }
                break;
            case 1:
            case 2:
                if (Build.VERSION.SDK_INT >= 26) {
                    return FlagPacker.packFlags(4, 0, 0, 0);
                }
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                return FlagPacker.packFlags(4, 0, 0, 0);
            default:
                break;
        }
        return FlagPacker.packFlags(1, 0, 0, 0);
    }

    @Override
    public Object handleCorruption(CorruptionException corruption) {
        // Kind 26: the stored CorruptionHandler is also cast to ResultCallback, and its handle
        // result is returned unchanged.
        return ((ResultCallback) (CorruptionHandler) this.value).handle(corruption);
    }

    @Override
    public SqliteConnection openFile(String fileName) {
        // The name is only null-checked; the connection always comes from opening the stored
        // DatabaseSource of a kind-19 holder, whatever fileName says.
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return new SqliteDatabase(((DatabaseSource) this.value).open());
    }

    @Override
    public boolean isCacheable(CacheRequest cacheRequest) {
        return ((RequestContext) this.value).checkCacheable(cacheRequest);
    }

    @Override
    public boolean isAllowedUrl(RequestUrl requestUrl) {
        Intrinsics.checkNotNullParameter(requestUrl, "url");
        return ((RequestContext) this.value).checkAllowedUrl(requestUrl);
    }

    @Override
    public void onShow() {
        // onShow and onHide move the SnapshotFragment's page by +1 and -1 respectively.
        SnapshotFragment.movePage((SnapshotFragment) this.value, 1);
    }

    @Override
    public StatsHolder getStats() {
        return ((RequestContext) this.value).stats;
    }

    @Override
    public Settings getSettings() {
        return ((RequestContext) this.value).loadSettings();
    }

    @Override
    public void onHide() {
        SnapshotFragment.movePage((SnapshotFragment) this.value, -1);
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public void logEvent(String str, Bundle bundle, String str2) {
        // An empty first argument is treated as an unknown app id: the event is dropped, with a
        // warning only when measurement exists. Otherwise logging runs later on the upload
        // controller's executor through an EventTask that receives this holder.
        boolean isEmpty = TextUtils.isEmpty(str);
        UploadController uploadController = (UploadController) this.value;
        if (isEmpty) {
            AppMeasurement appMeasurement = uploadController.measurement;
            if (appMeasurement != null) {
                DiagnosticsLogger diagnosticsLogger = appMeasurement.diagnostics;
                AppMeasurement.checkNotNull(diagnosticsLogger);
                diagnosticsLogger.logger.warn("AppId not known when logging event", str2);
            }
            return;
        }
        uploadController.getExecutor().execute(new EventTask(this, str, str2, bundle));
    }

    @Override
    public Dispatcher getDispatcher() {
        return ((RequestContext) this.value).dispatcher;
    }

    public Table makeTable(int i) {
        return null;
    }

    public Table findTable(int i) {
        return null;
    }

    @Override
    public Task continueWithTask(Object obj) {
        // Null settings skip sending cached reports but still return a completed task, so the
        // chain goes on.
        if (((AppSettings) obj) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return SupportUtils.completedTask(null);
        }
        EventStore eventStore = (EventStore) this.value;
        // Settings are initialized first because the reporter, config endpoint and queue are all
        // read from them; reports are sent before the queue is flushed.
        SettingsHolder.ensureInitialized((SettingsHolder) eventStore.settings);
        SettingsHolder settingsHolder = (SettingsHolder) eventStore.settings;
        settingsHolder.reporter.sendReports(null, settingsHolder.config.endpoint);
        settingsHolder.queue.flush(null);
        return SupportUtils.completedTask(null);
    }

    public void showMessage() {
        Object[] objArr = new Object[0];
        Activity currentActivity = JniHelper.instance.activity;
        // Falls back to an empty string when no activity is current, since the string lookup needs
        // one.
        String str = currentActivity != null ? StringResources.getString(objArr, objArr.length, currentActivity, 2132018080, "getString(...)") : "";
        ((UserFragment) this.value).showText(str);
    }

    @Override
    public String toString() {
        // Only kind 18 has its own form, ContentInfoCompat{...} around the ContentInfo; every
        // other kind uses Object.toString.
        switch (this.kind) {
            case 18:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
        }
        return super.toString();
    }

    // Reed-Solomon correction of iArr in place, using i check symbols over the field held in value.
    public void decode(int[] iArr, int i) throws ReedSolomonException {
        // coefficients is iArr with leading zeros dropped, so its first entry is the highest term;
        // iArr itself is kept for the in-place correction at the end. Example: {0, 0, 5, 3}
        // becomes {5, 3}, and an all-zero {0, 0} becomes {0}.
        int[] coefficients = iArr;
        // An empty codeword has no coefficients to work with and is refused.
        if (iArr.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = iArr.length;
        if (length > 1 && iArr[0] == 0) {
            int i2 = 1;
            while (i2 < length && iArr[i2] == 0) {
                i2++;
            }
            if (i2 == length) {
                coefficients = new int[]{0};
            } else {
                int i3 = length - i2;
                coefficients = new int[i3];
                System.arraycopy(iArr, i2, coefficients, 0, i3);
            }
        }
        GaloisField field = (GaloisField) this.value;
        int[] iArr3 = new int[i];
        boolean z = true;
        // Computes i syndromes by evaluating the received coefficients at
        // field.expTable[generatorBase + i4]: at 0 the result is the last coefficient, at 1 the
        // XOR of all coefficients, otherwise Horner's rule with field multiplication.
        for (int i4 = 0; i4 < i; i4++) {
            int exp = field.expTable[field.generatorBase + i4];
            int i5;
            if (exp == 0) {
                i5 = coefficients[coefficients.length - 1];
            } else if (exp == 1) {
                i5 = 0;
                for (int i7 : coefficients) {
                    GaloisField defaultField = GaloisField.DEFAULT;
                    i5 ^= i7;
                }
            } else {
                i5 = coefficients[0];
                for (int i8 = 1; i8 < coefficients.length; i8++) {
                    i5 = field.multiply(exp, i5) ^ coefficients[i8];
                }
            }
            // Syndromes are stored in reverse order; z stays true only if every syndrome is zero.
            iArr3[(i - 1) - i4] = i5;
            if (i5 != 0) {
                z = false;
            }
        }
        // All-zero syndromes mean no detectable error, so iArr is left as it is.
        if (z) {
            return;
        }
        tt dividend = new tt(field, iArr3);
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        // iArr4 is a 1 followed by i zeros, the coefficient array of x^i, used as the second
        // starting operand beside the syndromes.
        int[] iArr4 = new int[i + 1];
        iArr4[0] = 1;
        tt divisor = new tt(field, iArr4);
        // Whichever operand has the larger n() starts as the dividend.
        if (divisor.n() >= dividend.n()) {
            tt swap = divisor;
            divisor = dividend;
            dividend = swap;
        }
        tt zero = field.zero;
        tt t = field.one;
        tt tLast = zero;
        // Each round reduces dividend by divisor while building quotient, combines quotient with t
        // and tLast into next, then swaps so the reduced dividend becomes the divisor and t moves
        // into tLast, repeating while divisor.n() is at least i / 2.
        while (divisor.n() >= i / 2) {
            if (divisor.p()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            // The inverse of the divisor's leading entry is computed once per round and reused for
            // every reduction step.
            int leadingInverse = field.inverse(divisor.m(divisor.n()));
            tt quotient = zero;
            tt subtrahend;
            for (; dividend.n() >= divisor.n() && !dividend.p(); dividend = dividend.f(subtrahend)) {
                int degreeDiff = dividend.n() - divisor.n();
                // scale is the dividend's leading entry times leadingInverse; a zero scale adds
                // nothing to quotient or subtrahend.
                int scale = field.multiply(dividend.m(dividend.n()), leadingInverse);
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                tt monomial;
                if (scale == 0) {
                    monomial = zero;
                } else {
                    int[] iArr6 = new int[degreeDiff + 1];
                    iArr6[0] = scale;
                    monomial = new tt(field, iArr6);
                }
                quotient = quotient.f(monomial);
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                GaloisField divisorField = (GaloisField) divisor.D;
                if (scale == 0) {
                    subtrahend = divisorField.zero;
                } else {
                    int[] divisorCoefficients = (int[]) divisor.E;
                    int length1 = divisorCoefficients.length;
                    // shifted holds each divisor coefficient times scale followed by degreeDiff
                    // zeros; coefficients {a, b} with degreeDiff 2 give {a*scale, b*scale, 0, 0}.
                    int[] shifted = new int[degreeDiff + length1];
                    for (int i9 = 0; i9 < length1; i9++) {
                        shifted[i9] = divisorField.multiply(divisorCoefficients[i9], scale);
                    }
                    subtrahend = new tt(divisorField, shifted);
                }
            }
            GaloisField tField = (GaloisField) t.D;
            GaloisField quotientField = (GaloisField) quotient.D;
            // quotient and t must share one field before their coefficients are multiplied.
            if (!quotientField.equals(tField)) {
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            }
            tt product;
            if (!quotient.p() && !t.p()) {
                int[] quotientCoefficients = (int[]) quotient.E;
                int length4 = quotientCoefficients.length;
                int[] tCoefficients = (int[]) t.E;
                int length5 = tCoefficients.length;
                // Schoolbook product: each pair of terms is multiplied in the field and XORed into
                // slot i17 + i19, so arrays of length 2 and 3 give a length-4 result.
                int[] iArr7 = new int[length4 + length5 - 1];
                for (int i17 = 0; i17 < length4; i17++) {
                    int i18 = quotientCoefficients[i17];
                    for (int i19 = 0; i19 < length5; i19++) {
                        iArr7[i17 + i19] ^= quotientField.multiply(i18, tCoefficients[i19]);
                    }
                }
                product = new tt(quotientField, iArr7);
            } else {
                product = quotientField.zero;
            }
            tt next = product.f(tLast);
            // An unreduced dividend would let the loop run forever, so it is reported as an
            // internal error.
            if (dividend.n() >= divisor.n()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            tt swap = dividend;
            dividend = divisor;
            divisor = swap;
            tLast = t;
            t = next;
        }
        // t's m(0) entry must be nonzero because its inverse normalizes both t and the final
        // divisor into sigma and omega.
        int coefficient = t.m(0);
        if (coefficient == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        tt[] polys = new tt[2];
        int inverse = field.inverse(coefficient);
        polys[0] = t.u(inverse);
        polys[1] = divisor.u(inverse);
        tt sigma = polys[0];
        tt omega = polys[1];
        int degree = sigma.n();
        int[] locations;
        // With degree 1 the single location is read straight from sigma.m(1); otherwise each field
        // element from 1 to size - 1 is tried, and each one where sigma.j gives zero adds its
        // inverse as a location.
        if (degree == 1) {
            locations = new int[]{sigma.m(1)};
        } else {
            locations = new int[degree];
            int i9 = 0;
            for (int i10 = 1; i10 < field.size && i9 < degree; i10++) {
                if (sigma.j(i10) == 0) {
                    locations[i9] = field.inverse(i10);
                    i9++;
                }
            }
            // Finding fewer roots than the degree means the errors cannot be placed, so decoding
            // fails.
            if (i9 != degree) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }
        int length2 = locations.length;
        int[] iArr5 = new int[length2];
        // For each location, i12 is the product over the other locations of their ratio to this
        // one with the low bit flipped, which adds 1 in this field: 6 becomes 7 and 5 becomes 4.
        for (int i11 = 0; i11 < length2; i11++) {
            int locationInverse = field.inverse(locations[i11]);
            int i12 = 1;
            for (int i13 = 0; i13 < length2; i13++) {
                if (i11 != i13) {
                    int multiply = field.multiply(locations[i13], locationInverse);
                    i12 = field.multiply(i12, (multiply & 1) == 0 ? multiply | 1 : multiply & (-2));
                }
            }
            // The magnitude is omega.j at the inverse location divided by i12; a nonzero
            // generatorBase multiplies it once more by that inverse.
            int magnitude = iArr5[i11] = field.multiply(omega.j(locationInverse), field.inverse(i12));
            if (field.generatorBase != 0) {
                iArr5[i11] = field.multiply(magnitude, locationInverse);
            }
        }
        // Each location maps to index iArr.length - 1 - log[location]; for length 10 and log 3
        // that is index 6. A negative index lies outside the codeword, and each magnitude is XORed
        // into the original array.
        for (int i14 = 0; i14 < locations.length; i14++) {
            int length3 = iArr.length - 1;
            int i15 = locations[i14];
            if (i15 == 0) {
                throw new IllegalArgumentException();
            }
            int i16 = length3 - field.log[i15];
            if (i16 < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            iArr[i16] ^= iArr5[i14];
        }
    }

    /**
     * Adds 1 to each counter whose index is in the set, on the StateFlowWrapper of a kind-13
     * holder; an empty set returns at once without touching the flow.
     */
    public void incrementTableCounts(Set set) {
        Intrinsics.checkNotNullParameter(set, "tableIds");
        if (set.isEmpty()) {
            return;
        }
        StateFlowWrapper stateFlowWrapper;
        Object current;
        int[] iArr2;
        // Builds a fresh array rather than editing the current one, and retries whenever another
        // writer replaced the value before compareAndSet. Example: {0, 2, 1} with ids {1} becomes
        // {0, 3, 1}; ids outside the array are ignored.
        do {
            stateFlowWrapper = (StateFlowWrapper) this.value;
            current = stateFlowWrapper.getValue();
            int[] iArr = (int[]) current;
            int length = iArr.length;
            iArr2 = new int[length];
            for (int i = 0; i < length; i++) {
                iArr2[i] = set.contains(Integer.valueOf(i)) ? iArr[i] + 1 : iArr[i];
            }
            Marker marker = Markers.EMPTY;
            if (current == null) {
                current = marker;
            }
        } while (!stateFlowWrapper.compareAndSet(current, iArr2));
    }

    @Override
    public Object collect(FlowCollector block, Continuation context) {
        // Wraps the downstream collector in a kind-1 ProviderTask and forwards it to the wrapped
        // Flow; a suspended call passes COROUTINE_SUSPENDED through, and a completed one reports
        // Unit.
        ProviderTask executor = new ProviderTask(1, block);
        Object result = ((Flow) this.value).collect(executor, context);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Response 0 checks subscription support and then either shows a message or queries details
     * for the fragment's subscription product; response 3 shows one message; any other code shows
     * a message followed by that code.
     */
    public void onBillingResult(BillingResult billingResult) {
        int i7 = 0;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i = billingResult.responseCode;
        String str = "";
        UserFragment userFragment = (UserFragment) this.value;
        if (i == 0) {
            BillingClient billingClient = userFragment.billingClient;
            if (billingClient == null) {
                // Reading billingClient before it is assigned raises the uninitialized-property
                // error; the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            BillingResult featureResult;
            // A client that is not ready uses the disconnected result in place of a feature check
            // and logs it.
            if (!billingClient.isReady()) {
                featureResult = BillingResults.SERVICE_DISCONNECTED;
                if (featureResult.responseCode != 0) {
                    billingClient.logBillingResult(2, 5, featureResult);
                } else {
                    try {
                        int i2 = BillingLogHelper.sourceId;
                        billingClient.logEvent(BillingLogHelper.createLogEvent(5, b1_2.BROADCAST_ACTION_UNSPECIFIED));
                    } catch (Throwable th) {
                        com.google.android.gms.internal.play_billing.u_2.i("BillingClient", "Unable to log.", th);
                    }
                }
            } else {
                BillingResult okResult = BillingResults.RESULT_OK;
                // A ready client decides support from subscriptionsSupported; a failing result is
                // logged through a payload carrying its code and debug message, a passing one
                // through a simpler payload, and a payload that fails to build is logged and
                // passed on as null.
                featureResult = billingClient.subscriptionsSupported ? BillingResults.FEATURE_SUPPORTED : BillingResults.FEATURE_NOT_SUPPORTED;
                if (featureResult.responseCode != 0) {
                    int i4 = BillingLogHelper.sourceId;
                    V0_2 legacyEvent;
                    try {
                        U0_2 eventBuilder = V0_2.v();
                        Y0_2 resultBuilder = Z0_2.s();
                        int i5 = featureResult.responseCode;
                        resultBuilder.c();
                        Z0_2.r((Z0_2) resultBuilder.D, i5);
                        String str2 = featureResult.debugMessage;
                        resultBuilder.c();
                        Z0_2.o((Z0_2) resultBuilder.D, str2);
                        resultBuilder.d(9);
                        eventBuilder.d(resultBuilder);
                        eventBuilder.f(5);
                        o0_2 detailsBuilder = h1_2.o();
                        detailsBuilder.c();
                        h1_2.n((h1_2) detailsBuilder.D, 2);
                        h1_2 details = (h1_2) detailsBuilder.a();
                        eventBuilder.c();
                        V0_2.r((V0_2) eventBuilder.D, details);
                        legacyEvent = (V0_2) eventBuilder.a();
                    } catch (Exception e) {
                        com.google.android.gms.internal.play_billing.u_2.i("BillingLogger", "Unable to create logging payload", e);
                        legacyEvent = null;
                    }
                    billingClient.logLegacyEvent(legacyEvent);
                } else {
                    int i6 = BillingLogHelper.sourceId;
                    X0_2 logEvent;
                    try {
                        o0_2 eventBuilder = X0_2.t();
                        eventBuilder.c();
                        X0_2.s((X0_2) eventBuilder.D, 5);
                        o0_2 detailsBuilder = h1_2.o();
                        detailsBuilder.c();
                        h1_2.n((h1_2) detailsBuilder.D, 2);
                        h1_2 details = (h1_2) detailsBuilder.a();
                        eventBuilder.c();
                        X0_2.p((X0_2) eventBuilder.D, details);
                        logEvent = (X0_2) eventBuilder.a();
                    } catch (Exception e2) {
                        com.google.android.gms.internal.play_billing.u_2.i("BillingLogger", "Unable to create logging payload", e2);
                        logEvent = null;
                    }
                    billingClient.logEvent(logEvent);
                }
            }
            // Only a feature result of -2 ends the flow with a message; any other result goes on
            // to the product query.
            if (featureResult.responseCode == -2) {
                Object[] objArr = new Object[0];
                Activity currentActivity = JniHelper.instance.activity;
                userFragment.showText(currentActivity != null ? StringResources.getString(objArr, objArr.length, currentActivity, 2132018075, "getString(...)") : str);
            } else {
                // Builds a one-item product list of type subs from the fragment's productId; a
                // null id is rejected before the list exists.
                ProductBuilder productBuilder = new ProductBuilder();
                String productId = productBuilder.productId = userFragment.productId;
                productBuilder.productType = "subs";
                if (productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                FixedList productList = ListFactory.of(new ProductParams(productBuilder));
                TaggedHolder taggedHolder = new TaggedHolder(6, false);
                if (productList == null || productList.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                // Collects the product types other than play_pass_subs, and more than one distinct
                // type is refused.
                HashSet hashSet = new HashSet();
                while (i7 < productList.length) {
                    Object obj = productList.get(i7);
                    i7++;
                    String str3 = ((ProductParams) obj).productType;
                    if (!"play_pass_subs".equals(str3)) {
                        hashSet.add(str3);
                    }
                }
                if (hashSet.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                // The list is stored in taggedHolder before the kind-9 holder is built, because
                // that constructor reads taggedHolder.value when it runs.
                com.google.android.gms.internal.play_billing.r_2 productDetailsList = (com.google.android.gms.internal.play_billing.r_2) (taggedHolder.value = com.google.android.gms.internal.play_billing.r_2.o(productList));
                BillingClient billingClient2 = userFragment.billingClient;
                if (billingClient2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                if (productDetailsList == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                // The query result goes to a PurchaseResultHandler bound to the same fragment.
                billingClient2.queryDetails(new MultiTypeHolder(taggedHolder), new PurchaseResultHandler(userFragment));
            }
            return;
        }
        if (i == 3) {
            Object[] objArr2 = new Object[0];
            Activity currentActivity2 = JniHelper.instance.activity;
            userFragment.showText(currentActivity2 != null ? StringResources.getString(objArr2, objArr2.length, currentActivity2, 2132018070, "getString(...)") : str);
            return;
        }
        Object[] objArr3 = new Object[0];
        Activity currentActivity3 = JniHelper.instance.activity;
        // For unexpected codes the raw response code follows the message after a space, such as
        // the text and then 5.
        userFragment.showText((currentActivity3 != null ? StringResources.getString(objArr3, objArr3.length, currentActivity3, 2132018081, "getString(...)") : str) + " " + billingResult.responseCode);
    }

    /**
     * Any kind with any value; the caller must pass an object matching the casts of the methods
     * that kind will use.
     */
    public MultiTypeHolder(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Kind 9 takes the product list already stored in the TaggedHolder; changing that holder's
     * value afterwards does not reach this one.
     */
    public MultiTypeHolder(TaggedHolder taggedHolder) {
        this.kind = 9;
        this.value = (com.google.android.gms.internal.play_billing.r_2) taggedHolder.value;
    }

    /**
     * Kind 15 for logEvent; a null controller fails here instead of when an event is logged.
     */
    public MultiTypeHolder(UploadController uploadController) {
        this.kind = 15;
        Objects.requireNonNull(uploadController);
        this.value = uploadController;
    }

    /**
     * Kind 27 keeps an unmodifiable copy of the TaggedHolder's HashMap, so later edits to that map
     * do not show here; the byte only selects this constructor.
     */
    public MultiTypeHolder(TaggedHolder taggedHolder, byte b) {
        this.kind = 27;
        this.value = Collections.unmodifiableMap(new HashMap((HashMap) taggedHolder.value));
    }

    public MultiTypeHolder(DatabaseSource databaseSource) {
        this.kind = 19;
        Intrinsics.checkNotNullParameter(databaseSource, "openHelper");
        this.value = databaseSource;
    }

    /**
     * Creates its own container by kind: 12 a CopyOnWriteArrayList, 20 a table holder given this
     * holder, 29 a HashMap, and any other kind a HashSet.
     */
    public MultiTypeHolder(int i, byte b) {
        this.kind = i;
        switch (i) {
            case 12:
                this.value = new CopyOnWriteArrayList();
                break;
            case 20:
                // SDK 26 and above get TableHolder; older platforms get LegacyTable.
                this.value = Build.VERSION.SDK_INT >= 26 ? new TableHolder(this) : new LegacyTable(this);
                break;
            case 29:
                this.value = new HashMap();
                new HashMap();
                break;
            default:
                this.value = new HashSet();
                break;
        }
    }

    /**
     * Kind 26 for handleCorruption; a callback that is not also a CorruptionHandler fails the cast
     * here.
     */
    public MultiTypeHolder(ResultCallback resultCallback) {
        this.kind = 26;
        this.value = (CorruptionHandler) resultCallback;
    }

    /**
     * Kind 11 keeps only the EditText; the layout is not stored.
     */
    public MultiTypeHolder(LinearLayout linearLayout, EditText editText) {
        this.kind = 11;
        this.value = editText;
    }

    public MultiTypeHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 21;
        // SDK 25 and above wrap the URIs in InputContentInfoWrapper; older platforms use a
        // VariantHolder of variant 6.
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new InputContentInfoWrapper(uri, clipDescription, uri2);
        } else {
            this.value = new VariantHolder(6, uri, clipDescription, uri2);
        }
    }

    /** Holds the ContentInfo that the wrapper's compat form carries (kind 18). */
    public MultiTypeHolder(app.content.ContentInfoWrapper wrapper) {
        this(wrapper.compat.toContentInfo());
    }

    public MultiTypeHolder(ContentInfo contentInfo) {
        this.kind = 18;
        // getClass() makes a null ContentInfo fail at once with NullPointerException.
        contentInfo.getClass();
        this.value = (ContentInfo) contentInfo;
    }

    /**
     * Kind 13: a zeroed counter array of length i inside a StateFlowWrapper, the state that
     * incrementTableCounts updates.
     */
    public MultiTypeHolder(int i) {
        this.kind = 13;
        int[] iArr = new int[i];
        this.value = new StateFlowWrapper(iArr);
    }
}
