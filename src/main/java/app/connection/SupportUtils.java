package app.connection;

import app.ads.AdRequestData;
import app.ads.AdsConfig;
import app.ads.RequestDetail;
import app.async.AsyncResult;
import app.async.CallableRunnable;
import app.attrs.IconAttributeReader;
import app.builders.BuildableMap;
import app.checks.Assertions;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import app.common.InlineExecutor;
import app.compat.BundleApi;
import app.exif.ExifData;
import app.exif.ExifValue;
import app.iconics.CompoundIcons;
import app.icons.IconDrawable;
import app.media.TrackFormat;
import androidx.navigation.Navigator;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import app.navigation.NavGraphHolder;
import app.os.MainThreadExecutor;
import app.resources.R;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.settings.TaggedHolder;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import app.support.EventRunnable;
import app.sync.AwaitListener;
import format.TextFormat;
import androidx.navigation.NavController;
import app.util.BundleKeys;
import app.work.UrlBuilder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.common.ParserException;

import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdLoadRequest;
import com.google.android.gms.internal.ads.EventSink;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;
import kotlin.jvm.JvmClassMappingKt;

import tasks.Task;
import tasks.TaskDefaults;
import tasks.WhenAllListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class SupportUtils {
    public static final boolean hasNullValue(String key, Bundle bundle) {
        Intrinsics.checkNotNullParameter(key, "key");
        return bundle.containsKey(key) && bundle.get(key) == null;
    }
    public static void navigateToDestination(NavController navigationController, int actionId, Bundle bundle, int mask) {
        if ((mask & 2) != 0) {
            bundle = null;
        }
        Intrinsics.checkNotNullParameter(navigationController, "<this>");
        NavController navController = navigationController;
        NavDestination currentDestination = navController.getCurrentDestination();
        NavAction action = currentDestination != null ? currentDestination.getAction(actionId) : null;
        if (action == null) {
            action = navController.getGraph().getAction(actionId);
        }
        if (action != null) {
            NavDestination destination = navController.getCurrentDestination();
            // Only navigate when not already at the action's destination
            if (destination == null || destination.getId() != action.getDestinationId()) {
                navigationController.navigate(actionId, bundle, null);
            }
        }
    }
    public SupportUtils()
    {
    }

    /** navigateToDestination with its arguments, as the Kotlin callers call it. */
    public static void navigateToDestination(NavController navigationController, int actionId, Bundle bundle) {
        navigateToDestination(navigationController, actionId, bundle, 0);
    }
    public static int getAdRequestType(AdLoadRequest loadRequest) {
        if (loadRequest.preloaded) {
            return 2;
        }
        AdRequestData request = loadRequest.request;
        RequestDetail detail = request.detail;
        String str = request.detailText;
        if (detail == null && str == null) {
            return 1;
        } else if (detail != null && str != null) {
            return 5;
        } else {
            return detail != null ? 3 : 4;
        }
    }
    public static void applyIconicsAttributes(Context context, AttributeSet attributeSet, CompoundIcons icons) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.IconicsTextView);
        Intrinsics.checkNotNullExpressionValue(typedArray, "ctx.obtainStyledAttribut\u2026tyleable.IconicsTextView)");
        Resources params = context.getResources();
        Resources.Theme theme = context.getTheme();
        Intrinsics.checkNotNullExpressionValue(params, "resources");
        IconDrawable baseIcon = new IconAttributeReader(params, theme, typedArray, 9, 15, 5, 10, 0, 0, 6, 7, 2, 8, 3, 4, 14, 12, 13, 11, 0, 1).readIcon(null, true);
        Resources params2 = context.getResources();
        Resources.Theme theme2 = context.getTheme();
        Intrinsics.checkNotNullExpressionValue(params2, "resources");
        icons.startIcon = new IconAttributeReader(params2, theme2, typedArray, 57, 63, 53, 58, 0, 0, 54, 55, 50, 56, 51, 52, 62, 60, 61, 59, 48, 49).readIcon(baseIcon, true);
        Resources params3 = context.getResources();
        Resources.Theme theme3 = context.getTheme();
        Intrinsics.checkNotNullExpressionValue(params3, "resources");
        icons.topIcon = new IconAttributeReader(params3, theme3, typedArray, 73, 79, 69, 74, 0, 0, 70, 71, 66, 72, 67, 68, 78, 76, 77, 75, 64, 65).readIcon(baseIcon, true);
        Resources params4 = context.getResources();
        Resources.Theme theme4 = context.getTheme();
        Intrinsics.checkNotNullExpressionValue(params4, "resources");
        icons.endIcon = new IconAttributeReader(params4, theme4, typedArray, 41, 47, 37, 42, 0, 0, 38, 39, 34, 40, 35, 36, 46, 44, 45, 43, 32, 33).readIcon(baseIcon, true);
        Resources params5 = context.getResources();
        Resources.Theme theme5 = context.getTheme();
        Intrinsics.checkNotNullExpressionValue(params5, "resources");
        icons.bottomIcon = new IconAttributeReader(params5, theme5, typedArray, 25, 31, 21, 26, 0, 0, 22, 23, 18, 24, 19, 20, 30, 28, 29, 27, 16, 17).readIcon(baseIcon, true);
        typedArray.recycle();
    }
    public static String getLanguageDisplayName(TrackFormat trackFormat, Locale locale, String str) {
        String str1;
        String label = trackFormat.label;
        String displayName = label != null ? StringsKt.trim(label).toString() : null;
        if (displayName == null) {
            displayName = "";
        }
        String language = trackFormat.language;
        if (language == null) {
            language = "";
        }
        String normalizedLanguageCode = StringsKt.replace(language, '_', '-', false);
        if (!(normalizedLanguageCode == null || kotlin.text.StringsKt.isBlank(normalizedLanguageCode)) && !normalizedLanguageCode.equalsIgnoreCase("und")) {
            Locale rootLocale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(rootLocale, "ROOT");
            String lowerCase = normalizedLanguageCode.toLowerCase(rootLocale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Map three-letter codes to tags that Locale understands
            int hashCode = lowerCase.hashCode();
            if (hashCode != 98468) {
                if (hashCode == 105448) {
                    if (lowerCase.equals("jpn")) {
                        normalizedLanguageCode = "ja";
                    }
                } else if (hashCode == 120577 && lowerCase.equals("zho")) {
                    normalizedLanguageCode = "zh";
                }
            } else if (lowerCase.equals("chi")) {
                normalizedLanguageCode = "zh";
            }
            Locale languageLocale = Locale.forLanguageTag(normalizedLanguageCode);
            str1 = languageLocale.getDisplayName(locale);
        } else {
            str1 = "";
        }
        Iterable candidates = ArraysKt.asList(new String[]{displayName, str1});
        ArrayList<String> nonBlank = new ArrayList<>();
        for (Object candidate : candidates) {
            String part = (String) candidate;
            Intrinsics.checkNotNull(part);
            if (!(part == null || kotlin.text.StringsKt.isBlank(part))) {
                nonBlank.add(part);
            }
        }
        // Drop parts that repeat an earlier one, ignoring case
        HashSet<String> seen = new HashSet<>();
        ArrayList<String> distinct = new ArrayList<>();
        for (String part : nonBlank) {
            Intrinsics.checkNotNull(part);
            String lowerPart = part.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerPart, "toLowerCase(...)");
            if (seen.add(lowerPart)) {
                distinct.add(part);
            }
        }
        String joinToString = CollectionsKt.joinToString(distinct, " \u00b7 ", "", "", -1, "...", null);
        String str5 = (joinToString == null || kotlin.text.StringsKt.isBlank(joinToString)) ? str : joinToString;
        return str5;
    }
    public static final BuildableMap bundleToMap(Bundle bundle) {
        int size = bundle.size();
        BuildableMap map = new BuildableMap(size);
        for (String str : bundle.keySet()) {
            Intrinsics.checkNotNull(str);
            map.put(str, bundle.get(str));
        }
        return map.build();
    }
    public static Task whenAllTasks(List list) {
        if (list != null && !list.isEmpty()) {
            for (Task task : (List<Task>) list) {
                if (task == null) {
                    throw new NullPointerException("null tasks are not accepted");
                }
            }
            Task task2 = new Task();
            WhenAllListener whenAllListener = new WhenAllListener(list.size(), task2);
            for (Task task3 : (List<Task>) list) {
                MainThreadExecutor executor = TaskDefaults.mainThreadExecutor;
                task3.addOnSuccessListener(executor, whenAllListener);
                task3.addOnFailureListener(executor, whenAllListener);
                task3.addOnCanceledListener(executor, whenAllListener);
            }
            return task2;
        }
        return completedTask(null);
    }
    public static Task whenAllTasksVarargs(Task... taskArr) {
        List list;
        if (taskArr.length == 0) {
            list = Collections.EMPTY_LIST;
        } else {
            list = Arrays.asList(taskArr);
        }
        InlineExecutor executor = TaskDefaults.uniqueIdGenerator;
        if (list != null && !list.isEmpty()) {
            return whenAllTasks(list).continueWithTask(executor, new TaggedHolder(20, list));
        }
        return completedTask(Collections.EMPTY_LIST);
    }

    /** whenAllTasksVarargs for tasks held as AsyncResult (each one is a tasks.Task). */
    public static Task whenAllTasksVarargs(AsyncResult... results) {
        Task[] taskArr = new Task[results.length];
        for (int i = 0; i < results.length; i++) {
            taskArr[i] = (Task) results[i];
        }
        return whenAllTasksVarargs(taskArr);
    }
    public static synchronized ApiClient getInstance(Context context, Intent intent) {
        if (sharedConnection == null) {
            PendingState pendingState = new PendingState(context.getApplicationContext(), intent);
            pendingState.handler = new PendingStateHandler(pendingState);
            CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) pendingState.connection.listeners;
            copyOnWriteArrayList.add(pendingState);
            sharedConnection = pendingState;
        }
        return sharedConnection;
    }
    public static Object getTaskResult(Task task) throws java.util.concurrent.ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }
    public static void checkElementsNotNull(Object[] objArr, int count) {
        for (int i = 0; i < count; i++) {
            if (objArr[i] == null) {
                String message = TextFormat.format(new StringBuilder(String.valueOf(i).length() + 9), "at index ", i);
                throw new NullPointerException(message);
            }
        }
    }
    public abstract boolean isViewDependent(View view);

    public static String mapRequesterType(String str) {
        if (TextUtils.isEmpty(str)) {
            return "unspecified";
        }


        char c;
        switch (str) {
            case "requester_type_0":
                c = '0';
                break;
            case "requester_type_1":
                c = '1';
                break;
            case "requester_type_2":
                c = '2';
                break;
            case "requester_type_3":
                c = '3';
                break;
            case "requester_type_4":
                c = '4';
                break;
            case "requester_type_5":
                c = '5';
                break;
            case "requester_type_6":
                c = '6';
                break;
            case "requester_type_7":
                c = '7';
                break;
            case "requester_type_8":
                c = '8';
                break;
            default:
                c = '\uFFFF';
                break;
        }
        return c != '\uffff' ? String.valueOf(c) : str;
    }
    public abstract boolean isPointInChild(float x, float y);

    public static String getQueryInfoType(AdRequestData request) {
        Bundle bundle = request != null ? request.extras : null;
        return bundle != null ? bundle.getString("query_info_type") : "unspecified";
    }
    public abstract boolean isChildScrolled(View view, float offset);

    public static int getRequesterTypeCode(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
        if (bundle2 != null) {
            bundle = bundle2;
        }
        String string = bundle.getString("query_info_type");
        if (TextUtils.isEmpty(string)) {
            return 2;
        }


        char c;
        switch (string) {
            case "requester_type_0":
                c = '\u0001';
                break;
            case "requester_type_1":
                c = '\u0003';
                break;
            case "requester_type_2":
                c = '\u0004';
                break;
            case "requester_type_3":
                c = '\u0005';
                break;
            case "requester_type_4":
                c = '\u0006';
                break;
            case "requester_type_5":
                c = '\u0007';
                break;
            case "requester_type_6":
                c = '\b';
                break;
            case "requester_type_7":
                c = '\t';
                break;
            case "requester_type_8":
                c = '\n';
                break;
            default:
                c = '\u0002';
                break;
        }
        return c;
    }
    public static void logEvent(EventSink eventSink, String str, Pair... pairArr) {
        Flag flag = Flags.eventLoggingEnabled;
        if (!((Boolean) AdsConfig.instance.flagStore.get(flag)).booleanValue()) {
            return;
        }
        AdExecutors.background.execute(new EventRunnable(23, eventSink, str, pairArr));
    }
    public abstract float getScaleForIndex(int index);

    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int margin);

    public abstract void setMarginsRelative(ViewGroup.MarginLayoutParams marginLayoutParams, int start, int end);

    public abstract long getAnimationDuration();

    public abstract int getMinWidth();

    public abstract int getMinHeight();

    public abstract int getPeekHeight();

    public abstract int getViewOffset(View view);

    public abstract int getBehaviorState(CoordinatorLayout coordinatorLayout);

    public abstract int getMaxHeight();

    public abstract boolean isFlingAccepted(float velocity);

    public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }
    public abstract int getOffsetHeight();

    public static final boolean containsLetterOrNonAscii(String str) {
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            int compare = Intrinsics.compare(charAt, 128);
            if (compare >= 0 || Character.isLetter(charAt)) {
                return true;
            }
        }
        return false;
    }
    public static Object awaitTask(Task task) throws InterruptedException, java.util.concurrent.ExecutionException {
        Assertions.checkNotMainThread("Must not be called on the main application thread");
        Looper myLooper = Looper.myLooper();
        if (myLooper != null && Objects.equals(myLooper.getThread().getName(), "GoogleApiHandler")) {
            throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
        }
        if (task.isComplete()) {
            return getTaskResult(task);
        }
        AwaitListener listener = new AwaitListener(1);
        MainThreadExecutor executor = TaskDefaults.mainThreadExecutor;
        task.addOnSuccessListener(executor, listener);
        task.addOnFailureListener(executor, listener);
        task.addOnCanceledListener(executor, listener);
        listener.latch.await();
        return getTaskResult(task);
    }
    public static Object awaitTaskWithTimeout(Task task, long timeout) throws InterruptedException, java.util.concurrent.ExecutionException, TimeoutException {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Assertions.checkNotMainThread("Must not be called on the main application thread");
        Looper myLooper = Looper.myLooper();
        if (myLooper != null && Objects.equals(myLooper.getThread().getName(), "GoogleApiHandler")) {
            throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
        }
        Assertions.checkNotNull("Task must not be null", task);
        Assertions.checkNotNull("TimeUnit must not be null", timeUnit);
        if (task.isComplete()) {
            return getTaskResult(task);
        }
        AwaitListener listener = new AwaitListener(1);
        MainThreadExecutor executor = TaskDefaults.mainThreadExecutor;
        task.addOnSuccessListener(executor, listener);
        task.addOnFailureListener(executor, listener);
        task.addOnCanceledListener(executor, listener);
        if (listener.latch.await(timeout, timeUnit)) {
            return getTaskResult(task);
        }
        throw new TimeoutException("Timed out waiting for Task");
    }
    public static String buildUpdateUrl(String abi, String channel) {
        UrlBuilder builder = new UrlBuilder();
        builder.parse(null, "https://update.downloads.example/");
        UrlBuilder urlBuilder = builder.build().newBuilder();
        String encodedPath = "/client/download/";
        if (!StringsKt.startsWith(encodedPath, "/", false)) {
            String strValue = "unexpected encodedPath: ".concat(encodedPath);
            throw new IllegalArgumentException(strValue.toString());
        }
        // 17 is the length of encodedPath
        urlBuilder.resolvePath(encodedPath, 0, 17);
        urlBuilder.encodedQuery = null;
        String versionCode = String.valueOf(20261025);
        urlBuilder.addQueryParameter("versioncode", versionCode);
        urlBuilder.addQueryParameter("p", "android");
        urlBuilder.addQueryParameter("buildtype", "release");
        urlBuilder.addQueryParameter("abi", abi);
        urlBuilder.addQueryParameter("channel", channel);
        return urlBuilder.build().url;
    }
    public static Task callAsync(Callable callable, Executor executor) {
        Assertions.checkNotNull("Executor must not be null", executor);
        Task task = new Task();
        executor.execute(new CallableRunnable(task, 26, callable));
        return task;
    }
    public static Bitmap decodeBitmapWithOrientation(byte[] data, int length, int maxSize) throws IOException {
        BitmapFactory.Options options = null;
        if (maxSize != -1) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, length, options);
            int max = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (max > maxSize) {
                options.inSampleSize *= 2;
                max /= 2;
            }
        }
        Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(data, 0, length, options);
        if (options != null) {
            options.inSampleSize = 1;
        }
        if (bitmapDecodeByteArray == null) {
            throw ParserException.createForMalformedContainer("Could not decode image data", new IllegalStateException());
        }
        ExifData exif;
        try (InputStream stream = new ByteArrayInputStream(data)) {
            exif = new ExifData(stream);
        }
        int orientation = 1;
        ExifValue orientationValue = exif.getAttribute("Orientation");
        if (orientationValue != null) {
            try {
                orientation = orientationValue.getIntValue(exif.byteOrder);
            } catch (NumberFormatException unused) {
            }
        }
        int rotation = 270;
        switch (orientation) {
            case 3:
            case 4:
                rotation = 180;
                break;

            case 5:
            case 8:
                break;
            case 6:
            case 7:
                rotation = 90;
                break;
            default:
                rotation = 0;
                break;
        }
        if (rotation == 0) {
            return bitmapDecodeByteArray;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate((float) rotation);
        return Bitmap.createBitmap(bitmapDecodeByteArray, 0, 0, bitmapDecodeByteArray.getWidth(), bitmapDecodeByteArray.getHeight(), matrix, false);
    }
    public static final String formatNumber(Locale locale, double d) {
        if (d % 1.0d == 0.0d) {
            return String.valueOf((long) d);
        }
        return String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
    }
    public static Task failedTask(Exception exception) {
        Task task2 = new Task();
        task2.setException(exception);
        return task2;
    }
    public static Task completedTask(Object obj) {
        Task task = new Task();
        task.setResult(obj);
        return task;
    }
    public static final int getRequiredInt(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "key");
        int value = bundle.getInt(str, Integer.MIN_VALUE);
        // MIN_VALUE can be a stored value; a second default tells a missing key apart
        if (value == Integer.MIN_VALUE && bundle.getInt(str, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
            BundleKeys.throwMissingKey(str);
            throw null;
        }
        return value;
    }
    public static String getNavigatorName(Class cls) {
        LinkedHashMap navigatorNames = NavGraphHolder.navigatorNames;
        String name = (String) navigatorNames.get(cls);
        if (name == null) {
            Navigator.Name annotation = (Navigator.Name) cls.getAnnotation(Navigator.Name.class);
            if (annotation != null) {
                name = annotation.value();
            } else {
                name = null;
            }
            if (name == null || name.length() <= 0) {
                throw new IllegalArgumentException(("No @Navigator.Name annotation found for " + cls.getSimpleName()).toString());
            }
            navigatorNames.put(cls, name);
        }
        Intrinsics.checkNotNull(name);
        return name;
    }
    /**
     * getRequiredParcelableList under the name the navigation state restore calls: the list under
     * key, which must be there.
     */
    public static final ArrayList getParcelableList(String str, Bundle bundle) {
        return getRequiredParcelableList(str, bundle);
    }

    public static final ArrayList getRequiredParcelableList(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "key");
        Class elementClass = JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(Bundle.class));
        ArrayList parcelableArrayList = null;
        if (Build.VERSION.SDK_INT >= 34) {
            parcelableArrayList = BundleApi.getParcelableArrayList(bundle, str, elementClass);
        } else {
            parcelableArrayList = bundle.getParcelableArrayList(str);
        }
        if (parcelableArrayList == null) {
            BundleKeys.throwMissingKey(str);
            throw null;
        }
        return parcelableArrayList;
    }
    public static final void hideKeyboard(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        InputMethodManager iMM = (InputMethodManager) view.getContext().getSystemService("input_method");
        if (iMM != null) {
            iMM.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    public static boolean shouldUseFallback(int type) {
        return
                type == 8 ||
                        type == 7 ||
                        Build.VERSION.SDK_INT >= 31 && (type == 26 || type == 27) ||
                        Build.VERSION.SDK_INT >= 33 && type == 30;
    }
    public static Field cachedFieldOne = null;
    public static boolean cachedFieldOneFailed = false;
    public static Field cachedFieldTwo = null;
    public static Field cachedFieldThree = null;
    public static boolean cachedFieldThreeFailed = false;
    public static boolean cachedFieldTwoFailed = false;
    public static Class cachedClass = null;
    public static boolean cachedClassFailed = false;
    public static PendingState sharedConnection = null;
}
