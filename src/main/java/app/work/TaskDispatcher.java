/*
 * Runs one of many small deferred actions behind a single Function0, so one class can stand in for
 * many separate lambdas. The constructor stores an integer kind and an untyped payload. invoke()
 * switches on the kind, casts the payload to the type that branch expects, and runs that branch's
 * work. The larger branches build a navigation controller for a host fragment and restore its
 * saved state, summarize the current subtitle track, list class-loader roots by parsing each jar's
 * zip central directory, and parse header lines into a case-insensitive map. Branches share
 * nothing but the two final fields, and no call order is required; any throwable escapes unchanged
 * through sneakyThrow.
 */
package app.work;

import app.media.SubtitleTrackType;
import app.media.AutoHideMode;

import app.measurement.VariantHolder;
import helpers.PathConverter;
import helpers.EntryNameFilter;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.a0_2;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.fragment.NavHostFragment;

import com.selvalio.android.R;
import com.selvalio.android.ui.file.VideoFragment;
import com.google.android.gms.internal.ads.Fd;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLPeerUnverifiedException;

import app.navigation.ListenerRegistry;
import navigation.NavController;
import navigation.NavGraphProvider;
import androidx.navigation.NavDeepLink;
import app.navigation.NavStateHolder;
import navcontroller.NavControllerState;
import navhost.NavDestinationListener;
import navhost.NavFragmentCallback;
import navhost.StateSaver;
import app.dispatch2.FragmentRegistry;
import app.dispatch2.CallbackLambda;
import savedstate.StateRegistry;
import app.connection.SupportUtils;
import bundles.BundleChecks;
import app.support.TaggedWrapper;
import app.download.ProxyConfig;
import app.download.ConnectionPool;
import app.download.CancellableOutput;
import app.playback.PlayerListener;
import app.transfer.EventHandler;
import http.IsNotBlankFunction;
import http.HttpResponse;

import androidx.fragment.app.FragmentManager;

import media.TrackSelectionParameters;
import media.TrackGroupSet;
import media.TrackFormat;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import collections.SplitSequence;
import kotlin.collections.EmptyList;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.FilteringSequence;
import sequences.ReaderSequence;
import sequences.TransformSequence;
import sequences.SequenceIterator;
import kotlin.text.StringsKt;
import format.TextFormat;
import permissions.PermissionRequest;
import immutable.TrackTypeSet;
import immutable.TrackGroupList;
import resources.ResourceRelease;
import calls.CloseableResource;
import calls.CallHolder;
import connections.CallWrapper;
import binding.ViewBinder;
import observe.ObservableHolder;
import observe.ObserverAdapter;
import sqlite.DatabaseConfig;
import sqlite.SqliteHelper;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import zip.ZipEntryLocation;
import files.FileSystem;
import files.Path;
import files.ZipFile;
import files.BufferedSource;
import files.Source;
import files.SourceBuffers;
import files.ZipFileSystem;
import zipfs.ClassLoaderScan;
import zipfs.ZipEntry;
import zipfs.ZipUtil;
import app.parcel.ParcelUtils;
import app.task.Http2Connection;
import app.task.ErrorCode;
import database.ConfigEntry;
import database.ConfigRepository;
import activity.BaseActivity;

/**
 * Each instance holds one branch selector and its argument. invoke() takes no parameters, so
 * everything a branch needs must already be reachable from payload when the dispatcher is built.
 */
public final class TaskDispatcher implements Function0 {
    /**
     * Selects the branch of invoke(). Values 0 to 23 have their own cases, and every other value,
     * negative ones included, falls to the default branch that builds a serial descriptor.
     */
    public final int kind;
    /**
     * Argument for the chosen branch. invoke() casts it to the type that branch expects, so a
     * payload that does not match its kind fails with a ClassCastException when invoked, not when
     * constructed.
     */
    public final Object payload;

    /**
     * Stores both values without checking them; whether kind and payload match is only tested by
     * the casts inside invoke().
     */
    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Every branch runs inside this try, so any failure, checked or not, reaches the single
        // rethrow at the bottom without being wrapped.
        try {
            switch (this.kind) {
                case 0: {
                    List value;
                    try {
                        // Lets the checked exception be caught although invoke() does not declare it.
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        // Runs the wrapped supplier and returns its list. Only a peer-verification
                        // failure becomes an empty list; every other exception still propagates
                        // through the outer rethrow.
                        value = (List) ((Function0) this.payload).invoke();
                    } catch (SSLPeerUnverifiedException e) {
                        value = EmptyList.INSTANCE;
                    }
                    return value;
                }
                case 1:
                    // Returns the captured list object itself, so later changes to that list are
                    // visible to whoever invokes this.
                    return (List) this.payload;
                case 2: {
                    NavHostFragment fragment = (NavHostFragment) this.payload;
                    // getContext() is null until the fragment is attached, so the controller
                    // cannot be built earlier. The later requireContext() calls rely on this check
                    // having passed.
                    Context context = fragment.getContext();
                    if (context == null) {
                        throw new IllegalStateException("NavController cannot be created before the fragment is attached");
                    }
                    NavController navController = new NavController(context);
                    NavControllerState state = navController.state;
                    // Moves the controller's lifecycle observer from any previous owner to this
                    // fragment, removing it first so the observer is not left on the old
                    // lifecycle. If the fragment is already the owner, nothing changes.
                    if (!fragment.equals(state.lifecycleOwner)) {
                        androidx.lifecycle.LifecycleOwner owner = state.lifecycleOwner;
                        NavDestinationListener observer = state.lifecycleObserver;
                        if (owner != null) {
                            androidx.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
                            if (lifecycle != null) {
                                lifecycle.removeObserver(observer);
                            }
                        }
                        state.lifecycleOwner = fragment;
                        fragment.getLifecycle().addObserver(observer);
                    }
                    androidx.lifecycle.ViewModelStore viewModelStore = fragment.getViewModelStore();
                    // The view-model store may only be replaced while the back queue is empty. A
                    // different store arriving once destinations are on the queue throws instead
                    // of being swapped in.
                    if (!Intrinsics.areEqual(state.viewModel, com.bumptech.glide.d_2.i(viewModelStore))) {
                        if (!state.backQueue.isEmpty()) {
                            throw new IllegalStateException("ViewModelStore should be set before setGraph call");
                        }
                        state.viewModel = com.bumptech.glide.d_2.i(viewModelStore);
                    }
                    Context context2 = fragment.requireContext();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    // Two navigators are added to the controller's provider, both bound to the
                    // fragment's child fragment manager.
                    FragmentRegistry dialogNavigator = new FragmentRegistry(context2, childFragmentManager);
                    ListenerRegistry listener = state.navigatorProvider;
                    listener.add(dialogNavigator);
                    Context context3 = fragment.requireContext();
                    FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                    int fragmentClassResId = fragment.getId();
                    // Treats 0 and -1 as no id, so fragment transactions fall back to the default
                    // container id resource.
                    if (fragmentClassResId == 0 || fragmentClassResId == -1) {
                        fragmentClassResId = R.id.nav_host_fragment_container;
                    }
                    listener.add(new NavFragmentCallback(context3, childFragmentManager2, fragmentClassResId));
                    // Saved controller state is consumed once from the registry. On a fresh start
                    // it is null and the whole restore block is skipped.
                    Bundle savedState = new StateRegistry(fragment.getSavedStateRegistry()).consumeRestoredState("android-support-nav:fragment:navControllerState");
                    if (savedState != null) {
                        // The class loader must be set before nested bundles and parcelables are
                        // read, so the app's own classes can be unmarshalled.
                        savedState.setClassLoader(context.getClassLoader());
                        Bundle navigatorState;
                        // A key that is present but maps to null fails through missingKey. A
                        // missing key just means there is no navigator state to restore.
                        if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                            navigatorState = savedState.getBundle("android-support-nav:controller:navigatorState");
                            if (navigatorState == null) {
                                BundleChecks.missingKey("android-support-nav:controller:navigatorState");
                                throw null;
                            }
                        } else {
                            navigatorState = null;
                        }
                        state.navigatorStateToRestore = navigatorState;
                        // Keeps the saved back stack as an array of bundles, or null when the key
                        // is absent.
                        state.backStackToRestore = savedState.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) SupportUtils.getParcelableList("android-support-nav:controller:backStack", savedState).toArray(new Bundle[0]) : null;
                        Map map = state.backStackStates;
                        // Clears earlier saved back-stack states before refilling, so entries from
                        // a previous restore cannot linger.
                        map.clear();
                        // Both arrays are required together because they are parallel: destIds[i]
                        // pairs with ids.get(i).
                        if (savedState.containsKey("android-support-nav:controller:backStackDestIds") && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                            int[] destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds");
                            if (destIds == null) {
                                BundleChecks.missingKey("android-support-nav:controller:backStackDestIds");
                                throw null;
                            }
                            List ids = savedState.getStringArrayList("android-support-nav:controller:backStackIds");
                            if (ids == null) {
                                BundleChecks.missingKey("android-support-nav:controller:backStackIds");
                                throw null;
                            }
                            int i2 = 0;
                            for (int j : destIds) {
                                // An empty string in the saved list stands for a null id. For
                                // example, destIds {5, 7} with ids ["a", ""] map 5 to "a" and 7 to
                                // null; an ids list shorter than destIds throws
                                // IndexOutOfBoundsException.
                                state.backStackIdMap.put(Integer.valueOf(j), !Intrinsics.areEqual(ids.get(i2), "") ? (String) ids.get(i2) : null);
                                i2++;
                            }
                        }
                        if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                            ArrayList<String> stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates");
                            if (stateIds == null) {
                                BundleChecks.missingKey("android-support-nav:controller:backStackStates");
                                throw null;
                            }
                            for (String stateId : stateIds) {
                                String stateKey = "android-support-nav:controller:backStackStates:" + stateId;
                                Intrinsics.checkNotNullParameter(stateKey, "key");
                                // Each listed state id has its own key with the id appended. Ids
                                // without such a key are skipped and get no entry in the map.
                                if (savedState.containsKey(stateKey)) {
                                    ArrayList entries = SupportUtils.getParcelableList("android-support-nav:controller:backStackStates:" + stateId, savedState);
                                    ArrayDeque entryStates = new ArrayDeque(entries.size());
                                    for (Object entry : entries) {
                                        // Entries are wrapped in saved order with addLast, so the
                                        // deque keeps the stack order.
                                        entryStates.addLast(new NavStateHolder((Bundle) entry));
                                    }
                                    map.put(stateId, entryStates);
                                }
                            }
                        }
                        boolean deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                        Boolean deepLinkState = deepLinkHandled;
                        // The second read, with default true, separates an absent key from a
                        // stored false. Stored true gives true; stored false gives false; an
                        // absent key gives null, which the next line also turns into false.
                        if ((!deepLinkHandled) && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            deepLinkState = null;
                        }
                        navController.deepLinkHandled = deepLinkState != null ? deepLinkState.booleanValue() : false;
                    }
                    // Registered after consuming, so the next state save writes this controller's
                    // current state under the same key.
                    new StateRegistry(fragment.getSavedStateRegistry()).registerProvider("android-support-nav:fragment:navControllerState", new StateSaver(0, navController));
                    // A graph id restored from saved state is written back to the fragment first,
                    // so the lookup below prefers it over the arguments.
                    Bundle graphState = new StateRegistry(fragment.getSavedStateRegistry()).consumeRestoredState("android-support-nav:fragment:graphId");
                    if (graphState != null) {
                        StateSaver.setGraphId(fragment, graphState.getInt("android-support-nav:fragment:graphId"));
                    }
                    new StateRegistry(fragment.getSavedStateRegistry()).registerProvider("android-support-nav:fragment:graphId", new StateSaver(1, fragment));
                    // A nonzero restored graph id wins and is inflated with no start arguments.
                    // Only when it is 0 are the fragment arguments consulted.
                    int i3 = StateSaver.graphId(fragment);
                    Lazy graphProvider = navController.graphProvider;
                    if (i3 != 0) {
                        state.setGraph(((NavGraphProvider) graphProvider.getValue()).inflate(i3), null);
                        return navController;
                    }
                    Bundle arguments = fragment.getArguments();
                    // The arguments are read with the same graph id key. With no arguments or an
                    // id of 0, no graph is set and the controller is returned without one.
                    int startDestinationId = arguments != null ? arguments.getInt("android-support-nav:fragment:graphId") : 0;
                    Bundle startArgs = arguments != null ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                    if (startDestinationId != 0) {
                        state.setGraph(((NavGraphProvider) graphProvider.getValue()).inflate(startDestinationId), startArgs);
                    }
                    return navController;
                }
                case 3: {
                    String value2 = (String) this.payload;
                    Intrinsics.checkNotNullParameter(value2, "uriPattern");
                    // Builds a deep link from the payload as its URI pattern only, with null
                    // action and MIME type; a null pattern fails the parameter check first.
                    return new NavDeepLink(value2, null, null);
                }
                case 4: {
                    Http2Connection connection = (Http2Connection) this.payload;
                    try {
                        // Sends a ping frame on the connection. A write failure closes the
                        // connection, passing PROTOCOL_ERROR for both code arguments together with
                        // the cause.
                        connection.frameWriter.ping(2, 0, false);
                    } catch (IOException e2) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        connection.close(errorCode, errorCode, e2);
                    }
                    return Unit.INSTANCE;
                }
                case 5:
                    return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) this.payload);
                case 6: {
                    ConfigEntry entry = (ConfigEntry) this.payload;
                    String key = entry.query();
                    ConfigRepository repository = entry.repository;
                    // Both checks run before the database is opened, so a misuse fails before the
                    // writable database is touched; the compiled statement is built from the
                    // entry's query text.
                    repository.checkThread();
                    repository.checkTransaction();
                    return repository.openHelper().writableDatabase().compile(key);
                }
                case 7: {
                    VideoFragment ref = (VideoFragment) this.payload;
                    ExoPlayer player = ref.player;
                    Context context = ref.requireContext();
                    TrackGroupSet tracks;
                    // With no player, the empty track set is used, so the lookup below finds no
                    // format and yields the none label.
                    if (player == null || (tracks = new TrackGroupSet(player.getCurrentTracks())) == null) {
                        tracks = TrackGroupSet.EMPTY;
                        Intrinsics.checkNotNullExpressionValue(tracks, "EMPTY");
                    }
                    Fd subtitleState = ref.trackSelectionParameters;
                    String label;
                    // A null trackSelectionParameters gives null here, which is not OFF. Only an
                    // explicit OFF skips straight to the disabled label.
                    if ((subtitleState != null ? (AutoHideMode) subtitleState.E : null) != AutoHideMode.OFF) {
                        TrackSelectionParameters parameters;
                        TrackTypeSet disabledTypes;
                        // Even when subtitles are not switched off, a player whose selection
                        // parameters disable track type 3 still gets the disabled label.
                        if (player != null && (parameters = new TrackSelectionParameters(player.getTrackSelectionParameters())) != null
                                && (disabledTypes = parameters.disabledTrackTypes) != null && disabledTypes.contains(3)) {
                            label = context.getString(R.string.label_tracks_subtitle_track_disabled);
                        } else {
                            TrackGroupList trackGroupList = tracks.groups;
                            Intrinsics.checkNotNullExpressionValue(trackGroupList, "getGroups(...)");
                            // Takes the first format from the groups that pass the filter. The
                            // sequences are lazy, so no further groups are examined once a format
                            // is found.
                            TrackFormat format = (TrackFormat) SequencesKt.firstOrNull(SequencesKt.flatMap(new FilteringSequence(CollectionsKt.asSequence(trackGroupList), true, new EventHandler(14)), new EventHandler(15)));
                            if (format == null) {
                                label = context.getString(R.string.label_tracks_subtitle_track_none);
                            } else {
                                String mimeType = format.sampleMimeType;
                                // For this MIME type the format's codecs string is used in its
                                // place, so codecs "application/x-subrip" still maps to SRT below.
                                if (Intrinsics.areEqual(mimeType, "application/x-media3-cues")) {
                                    mimeType = format.codecs;
                                }
                                // Maps the MIME type to a display name and a bitmap flag. Both
                                // WebVTT types give the same name, and a null or unlisted type
                                // gives null and then the unknown label.
                                SubtitleTrackType trackType = mimeType != null ? switch (mimeType) {
                                    case "application/cea-608" -> new SubtitleTrackType("CEA-608", false);
                                    case "application/cea-708" -> new SubtitleTrackType("CEA-708", false);
                                    case "application/dvbsubs" -> new SubtitleTrackType("DVB", true);
                                    case "application/pgs" -> new SubtitleTrackType("PGS", true);
                                    case "application/vobsub" -> new SubtitleTrackType("VobSub", true);
                                    case "application/x-mp4-vtt" -> new SubtitleTrackType("WebVTT", false);
                                    case "application/x-quicktime-tx3g" -> new SubtitleTrackType("TX3G", false);
                                    case "application/x-subrip" -> new SubtitleTrackType("SRT", false);
                                    case "application/ttml+xml" -> new SubtitleTrackType("TTML", false);
                                    case "text/vtt" -> new SubtitleTrackType("WebVTT", false);
                                    case "text/x-ssa" -> new SubtitleTrackType("ASS/SSA", false);
                                    default -> null;
                                } : null;
                                if (trackType == null) {
                                    label = context.getString(R.string.label_tracks_subtitle_track_unknown);
                                } else {
                                    // Bitmap formats use a separate ready string. Both strings
                                    // take the name as their argument; for example,
                                    // "application/pgs" fills the bitmap variant with "PGS".
                                    label = context.getString(trackType.bitmap ? R.string.label_tracks_subtitle_track_kind_ready_bitmap : R.string.label_tracks_subtitle_track_kind_ready, trackType.name);
                                }
                            }
                        }
                    } else {
                        label = context.getString(R.string.label_tracks_subtitle_track_disabled);
                    }
                    Intrinsics.checkNotNull(label);
                    // Every path ends here, wrapping whichever label was chosen in the summary
                    // string.
                    String string2 = context.getString(R.string.label_tracks_subtitle_track_summary, label);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    return string2;
                }
                case 8:
                    ViewBinder.bind((ExoPlayer) this.payload, null);
                    return Unit.INSTANCE;
                case 9:
                    ResourceRelease.release((CloseableResource) this.payload);
                    return Unit.INSTANCE;
                case 10: {
                    CallWrapper callWrapper = ((CallHolder) this.payload).callWrapper;
                    // A null call wrapper fails this check with an exception instead of being
                    // skipped, so this branch must only run once a call has been set.
                    Intrinsics.checkNotNull(callWrapper);
                    callWrapper.cancel();
                    return Unit.INSTANCE;
                }
                case 11:
                    return ((Fd) this.payload).d(":memory:");
                case 12:
                    ((PermissionRequest) this.payload).request();
                    return Unit.INSTANCE;
                case 13: {
                    VariantHolder sessions = ((ProxyConfig) this.payload).requestQueue;
                    // The entry set of a ConcurrentHashMap is weakly consistent, so changes made
                    // while this loop runs do not throw ConcurrentModificationException.
                    for (Map.Entry entry : (Set<Map.Entry>) ((ConcurrentHashMap) sessions.secondary).entrySet()) {
                        String str = (String) entry.getKey();
                        // Each pool's supplier is asked afresh on every run, and a pool whose
                        // supplier returns false has its key removed from the sessions.
                        if (!(Boolean) ((ConnectionPool) entry.getValue()).enabledSupplier.invoke()) {
                            sessions.removeSession(str);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 14:
                    ((CancellableOutput) this.payload).cancel("player-disconnected");
                    return Unit.INSTANCE;
                case 15: {
                    ClassLoaderScan scan = (ClassLoaderScan) this.payload;
                    ClassLoader loader = scan.classLoader;
                    FileSystem fileSystem = scan.fileSystem;
                    // Each URL from the empty-name resource lookup becomes a root only if its
                    // protocol is file; other protocols are dropped.
                    Enumeration<URL> resources = loader.getResources("");
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    ArrayList<URL> urls = Collections.list(resources);
                    Intrinsics.checkNotNullExpressionValue(urls, "list(...)");
                    ArrayList directoryRoots = new ArrayList();
                    for (URL url : urls) {
                        Intrinsics.checkNotNull(url);
                        Pair root;
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            root = null;
                        } else {
                            String separator = Path.DIRECTORY_SEPARATOR;
                            URI uri = url.toURI();
                            // Converting through a URI decodes escaped characters before the path
                            // is made. A malformed URL throws URISyntaxException, which is
                            // rethrown unchanged.
                            Path path = PathConverter.toPath(new File(uri));
                            root = new Pair(fileSystem, path);
                        }
                        if (root != null) {
                            directoryRoots.add(root);
                        }
                    }
                    // Archives are found through their manifest entries, and each one found
                    // becomes a zip file system rooted at ROOT.
                    Enumeration<URL> manifests = loader.getResources("META-INF/MANIFEST.MF");
                    Intrinsics.checkNotNullExpressionValue(manifests, "getResources(...)");
                    ArrayList<URL> manifestUrls = Collections.list(manifests);
                    Intrinsics.checkNotNullExpressionValue(manifestUrls, "list(...)");
                    ArrayList jarRoots = new ArrayList();
                    for (URL url : manifestUrls) {
                        Intrinsics.checkNotNull(url);
                        String sourceDirectory = url.toString();
                        Intrinsics.checkNotNullExpressionValue(sourceDirectory, "toString(...)");
                        Pair jarRoot;
                        resolved: {
                            // Only jar:file: URLs containing a ! are opened; anything else yields
                            // no root. For "jar:file:/lib/a.jar!/META-INF/MANIFEST.MF", the
                            // substring from index 4 up to the ! is "file:/lib/a.jar".
                            if (StringsKt.startsWith(sourceDirectory, "jar:file:", false)) {
                                int separatorIndex = StringsKt.indexOf(sourceDirectory, "!", 0, false);
                                if (separatorIndex != -1) {
                                    String separator = Path.DIRECTORY_SEPARATOR;
                                    String jarPath = sourceDirectory.substring(4, separatorIndex);
                                    Intrinsics.checkNotNullExpressionValue(jarPath, "substring(...)");
                                    URI uri = URI.create(jarPath);
                                    Path zipPath = PathConverter.toPath(new File(uri));
                                    ZipFile zipFile = fileSystem.openReadOnly(zipPath);
                                    Throwable fileFailure;
                                    fileFailed: {
                                        BufferedSource eocdSource;
                                        Throwable sourceFailure;
                                        sourceFailed: {
                                            long scanOffset;
                                            long entryIndex;
                                            int centralDirectoryDisk;
                                            long entryCount;
                                            int diskNumber;
                                            long totalEntryCount;
                                            eocdFound: {
                                                try {
                                                    // The end-of-central-directory record is at least 22
                                                    // bytes, so a shorter file cannot be a zip, and the
                                                    // scan would otherwise start before offset 0.
                                                    scanOffset = zipFile.size() - 22;
                                                    if (scanOffset < 0L) {
                                                        String message = "not a zip: size=" + zipFile.size();
                                                        throw new IOException(message);
                                                    }
                                                    // Scan backwards for the end-of-central-directory record.
                                                    long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                                    // Moves back one byte per probe, at most 65536 bytes
                                                    // past the last possible record start, since a
                                                    // trailing comment can fill that space. For a
                                                    // 100000-byte file the scan runs from 99978 down to
                                                    // 34442.
                                                    do {
                                                        Source source = zipFile.source(scanOffset);
                                                        // entryIndex is reset here and later serves as the
                                                        // counter of the central-directory loop, starting at
                                                        // 0.
                                                        entryIndex = 0L;
                                                        eocdSource = SourceBuffers.buffer(source);
                                                        try {
                                                            if (eocdSource.readIntLe() == 101010256) {
                                                                // Each field is an unsigned little-endian 16-bit
                                                                // value, masked with 0xffff so a count of 65535 is
                                                                // not read as -1.
                                                                diskNumber = eocdSource.readShortLe() & 0xffff;
                                                                centralDirectoryDisk = eocdSource.readShortLe() & 0xffff;
                                                                entryCount = eocdSource.readShortLe() & 0xffff;
                                                                totalEntryCount = eocdSource.readShortLe() & 0xffff;
                                                                break eocdFound;
                                                            }
                                                        } catch (Throwable e) {
                                                            sourceFailure = e;
                                                            break sourceFailed;
                                                        }
                                                        // A probe that did not find the signature closes its
                                                        // buffer before moving back a byte, so each probe
                                                        // opens and closes its own source.
                                                        eocdSource.close();
                                                        scanOffset -= 1L;
                                                    } while (scanOffset >= stopOffset);
                                                    // Reaching the stop offset without a match means no
                                                    // record lies in range, and the file is rejected as
                                                    // not a zip.
                                                    throw new IOException("not a zip: end of central directory signature not found");
                                                } catch (Throwable e) {
                                                    fileFailure = e;
                                                    break fileFailed;
                                                }
                                            }
                                            int commentLength;
                                            ZipEntryLocation location;
                                            try {
                                                // Archives split across disks are rejected: the
                                                // entry count on this disk must equal the total, and
                                                // both disk numbers must be 0.
                                                if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the 4-byte central directory size, which is
                                                // not needed, then reads the 32-bit offset as
                                                // unsigned through the long mask.
                                                eocdSource.skip(4L);
                                                long centralDirectoryOffset = eocdSource.readIntLe() & 0xffffffffL;
                                                commentLength = eocdSource.readShortLe() & 0xffff;
                                                location = new ZipEntryLocation(commentLength, entryCount, centralDirectoryOffset);
                                                // The comment is read only to consume it; its text
                                                // is discarded.
                                                eocdSource.readUtf8(commentLength);
                                            } catch (Throwable e) {
                                                sourceFailure = e;
                                                break sourceFailed;
                                            }
                                            ZipFileSystem zipFileSystem;
                                            try {
                                                eocdSource.close();
                                                // A zip64 locator, when present, replaces the record read above.
                                                long locatorOffset = scanOffset - 20;
                                                // The locator sits 20 bytes before the end record,
                                                // so it can only exist when that offset is positive.
                                                // A zip64 location keeps the comment length read
                                                // from the end record.
                                                if (locatorOffset > 0L) {
                                                    BufferedSource locatorSource = SourceBuffers.buffer(zipFile.source(locatorOffset));
                                                    Throwable locatorFailure;
                                                    locatorFailed: {
                                                        try {
                                                            if (locatorSource.readIntLe() == 117853008) {
                                                                int zip64Disk = locatorSource.readIntLe();
                                                                long zip64RecordOffset = locatorSource.readLongLe();
                                                                // The locator's total disk count must be 1 and its
                                                                // disk number 0; anything else means the archive
                                                                // spans disks.
                                                                if (locatorSource.readIntLe() != 1 || zip64Disk != 0) {
                                                                    throw new IOException("unsupported zip: spanned");
                                                                }
                                                                BufferedSource zip64Source = SourceBuffers.buffer(zipFile.source(zip64RecordOffset));
                                                                Throwable zip64Failure;
                                                                zip64Failed: {
                                                                    ZipEntryLocation zip64Location;
                                                                    try {
                                                                        int signature = zip64Source.readIntLe();
                                                                        // The locator's offset must lead to a record with
                                                                        // the expected signature; the error message shows
                                                                        // both values in hex.
                                                                        if (signature != 101075792) {
                                                                            String message = "bad zip: expected "
                                                                                    + ZipUtil.toHex(101075792) + " but was "
                                                                                    + ZipUtil.toHex(signature);
                                                                            throw new IOException(message);
                                                                        }
                                                                        // Skips the 8-byte record size and the two 2-byte
                                                                        // version fields to reach the disk numbers.
                                                                        zip64Source.skip(12L);
                                                                        int diskNumber64 = zip64Source.readIntLe();
                                                                        int centralDirectoryDisk64 = zip64Source.readIntLe();
                                                                        long entryCount64 = zip64Source.readLongLe();
                                                                        if (entryCount64 != zip64Source.readLongLe() || diskNumber64 != 0 || centralDirectoryDisk64 != 0) {
                                                                            throw new IOException("unsupported zip: spanned");
                                                                        }
                                                                        // Skips the 8-byte central directory size to reach
                                                                        // its 64-bit offset.
                                                                        zip64Source.skip(8L);
                                                                        long centralDirectoryOffset64 = zip64Source.readLongLe();
                                                                        zip64Location = new ZipEntryLocation(commentLength, entryCount64, centralDirectoryOffset64);
                                                                    } catch (Throwable e) {
                                                                        // Closes the source before passing the error on,
                                                                        // attaching any close failure as suppressed so the
                                                                        // original error is the one reported.
                                                                        try {
                                                                            zip64Source.close();
                                                                        } catch (Throwable closeError) {
                                                                            kotlin.ExceptionsKt.addSuppressed(e, closeError);
                                                                        }
                                                                        zip64Failure = e;
                                                                        break zip64Failed;
                                                                    }
                                                                    // After a successful read, a close failure alone
                                                                    // becomes the error. The zip64 location is assigned
                                                                    // first, but that failure is still thrown.
                                                                    try {
                                                                        zip64Source.close();
                                                                        zip64Failure = null;
                                                                    } catch (Throwable e) {
                                                                        zip64Failure = e;
                                                                    }
                                                                    location = zip64Location;
                                                                }
                                                                if (zip64Failure != null) {
                                                                    throw zip64Failure;
                                                                }
                                                            }
                                                        } catch (Throwable e) {
                                                            try {
                                                                locatorSource.close();
                                                            } catch (Throwable closeError) {
                                                                kotlin.ExceptionsKt.addSuppressed(e, closeError);
                                                            }
                                                            locatorFailure = e;
                                                            break locatorFailed;
                                                        }
                                                        try {
                                                            locatorSource.close();
                                                            locatorFailure = null;
                                                        } catch (Throwable e) {
                                                            locatorFailure = e;
                                                        }
                                                    }
                                                    if (locatorFailure != null) {
                                                        throw locatorFailure;
                                                    }
                                                }
                                                ArrayList entries = new ArrayList();
                                                // Reads the central directory from its offset, one
                                                // entry per iteration, for exactly the count the end
                                                // record declared.
                                                BufferedSource directorySource = SourceBuffers.buffer(zipFile.source(location.centralDirectoryOffset));
                                                Throwable directoryFailure;
                                                directoryFailed: {
                                                    try {
                                                        long count = location.entryCount;
                                                        for (; entryIndex < count; entryIndex += 1L) {
                                                            ZipEntry entry = ZipUtil.readEntry(directorySource);
                                                            // A local header must lie before the central
                                                            // directory, so an entry pointing at or past it
                                                            // rejects the archive.
                                                            if (entry.offset >= location.centralDirectoryOffset) {
                                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                                            }
                                                            Path entryRoot = ClassLoaderScan.ROOT;
                                                            // Entries whose path EntryNameFilter rejects are
                                                            // skipped and never reach the index.
                                                            if (EntryNameFilter.accept(entry.path)) {
                                                                entries.add(entry);
                                                            }
                                                        }
                                                    } catch (Throwable e) {
                                                        try {
                                                            directorySource.close();
                                                        } catch (Throwable closeError) {
                                                            kotlin.ExceptionsKt.addSuppressed(e, closeError);
                                                        }
                                                        directoryFailure = e;
                                                        break directoryFailed;
                                                    }
                                                    try {
                                                        directorySource.close();
                                                        directoryFailure = null;
                                                    } catch (Throwable e) {
                                                        directoryFailure = e;
                                                    }
                                                }
                                                if (directoryFailure != null) {
                                                    throw directoryFailure;
                                                }
                                                // The index is built from the accepted entries. The
                                                // file system is built over the archive path and the
                                                // outer file system rather than the open handle,
                                                // which is closed next.
                                                LinkedHashMap index = ZipUtil.buildIndex(entries);
                                                zipFileSystem = new ZipFileSystem(zipPath, fileSystem, index);
                                            } catch (Throwable e) {
                                                fileFailure = e;
                                                break fileFailed;
                                            }
                                            try {
                                                // The handle was only needed to read the directory,
                                                // so a failure to close it after success is ignored.
                                                zipFile.close();
                                            } catch (Throwable ignored) {
                                            }
                                            Path jarRootPath = ClassLoaderScan.ROOT;
                                            jarRoot = new Pair(zipFileSystem, jarRootPath);
                                            break resolved;
                                        }
                                        try {
                                            // Reached when a failure was stored while the
                                            // end-record source could still be open. That source
                                            // is closed, and the stored failure is rethrown so the
                                            // catch records it as the file failure.
                                            eocdSource.close();
                                            throw sourceFailure;
                                        } catch (Throwable e) {
                                            fileFailure = e;
                                        }
                                    }
                                    // On any failure the archive handle is closed, with a close
                                    // error attached as suppressed. The first failure ends the
                                    // whole scan rather than skipping only this jar.
                                    if (zipFile != null) {
                                        try {
                                            zipFile.close();
                                        } catch (Throwable closeError) {
                                            kotlin.ExceptionsKt.addSuppressed(fileFailure, closeError);
                                        }
                                    }
                                    throw fileFailure;
                                }
                            }
                            jarRoot = null;
                        }
                        if (jarRoot != null) {
                            jarRoots.add(jarRoot);
                        }
                    }
                    // Directory roots come first, then jar roots, each in the loader's own
                    // resource order.
                    return CollectionsKt.plus(directoryRoots, jarRoots);
                }
                case 16: {
                    Comparator comparator = String.CASE_INSENSITIVE_ORDER;
                    Intrinsics.checkNotNullExpressionValue(comparator, "CASE_INSENSITIVE_ORDER");
                    // Pair names compare case-insensitively, so "Accept" and "accept" share one
                    // entry, and the map keeps the spelling seen first.
                    Map headers = new TreeMap(comparator);
                    // Lines are pulled lazily from the reader, and each one is checked and merged
                    // into the map as it arrives.
                    SequenceIterator lines = new SequenceIterator(new TransformSequence(new ReaderSequence(new SplitSequence(1, (BufferedReader) this.payload)), IsNotBlankFunction.INSTANCE, 0));
                    int count = 0;
                    while (lines.hasNext()) {
                        String line = (String) lines.next();
                        // The limit counts the characters of all lines together, line breaks
                        // excluded; two lines of 20000 characters exceed 32768 on the second line.
                        count += line.length();
                        if (count > 32768) {
                            throw new IOException("Headers too large");
                        }
                        int colon = StringsKt.indexOf(line, ':', 0, false);
                        // An index of 0 means an empty name and -1 means no colon at all; either
                        // one rejects the whole block.
                        if (colon <= 0) {
                            throw new IOException("Invalid header");
                        }
                        String name = line.substring(0, colon);
                        Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                        String rawValue = line.substring(colon + 1);
                        Intrinsics.checkNotNullExpressionValue(rawValue, "substring(...)");
                        // Only the value is trimmed. The name keeps any space before the colon, so
                        // "Host :x" is stored under "Host ".
                        String body = StringsKt.trim(rawValue).toString();
                        String existing = (String) headers.get(name);
                        // A repeated name appends its value after a comma: "Accept: a" then
                        // "accept: b" gives "a,b". The joined text is used only when concat
                        // returns non-null.
                        if (existing != null) {
                            String joined = TextFormat.concat(existing, ",", body);
                            if (joined != null) {
                                body = joined;
                            }
                        }
                        headers.put(name, body);
                    }
                    return headers;
                }
                case 17:
                    // OutputStreamWriter without a charset uses the platform default encoding.
                    // This PrintWriter does not flush automatically, so output stays buffered
                    // until it is flushed or closed.
                    return new PrintWriter(new OutputStreamWriter(((HttpResponse) this.payload).stream));
                case 18: {
                    ObservableHolder holder = (ObservableHolder) this.payload;
                    // Subscribes an adapter wrapping the holder to the holder's own observable.
                    holder.observable().subscribe(new ObserverAdapter(holder));
                    return Unit.INSTANCE;
                }
                case 19: {
                    DatabaseConfig config = (DatabaseConfig) this.payload;
                    // The name is used as given when it is null or backup is allowed. Otherwise it
                    // becomes an absolute path inside the no-backup files directory, so "app.db"
                    // is placed in that folder.
                    SQLiteOpenHelper helper = (config.name == null || !config.noBackup) ? new SqliteHelper(config.context, config.name, new TaggedWrapper(26), config.callback) : new SqliteHelper(config.context, new File(config.context.getNoBackupFilesDir(), config.name).getAbsolutePath(), new TaggedWrapper(26), config.callback);
                    // Write-ahead logging follows the config flag and is set before the helper is
                    // returned, so the setting is in place before anyone opens the database
                    // through it.
                    helper.setWriteAheadLoggingEnabled(config.walEnabled);
                    return helper;
                }
                case 20:
                    // Returns the coroutine scope tied to the payload view model.
                    return ViewModelKt.getViewModelScope((androidx.lifecycle.ViewModel) this.payload);
                case 21:
                    ((BaseActivity) this.payload).reportFullyDrawn();
                    // Returns null here, unlike the other side-effect branches, which return Unit.
                    return null;
                case 22:
                    // Hands back the payload as is.
                    return this.payload;
                case 23:
                    // Hashes the descriptor together with its type-parameter descriptors.
                    return PluginGeneratedSerialDescriptorKt.hashCodeImpl((PluginGeneratedSerialDescriptor) this.payload, ((PluginGeneratedSerialDescriptor) this.payload).getTypeParameterDescriptors$kotlinx_serialization_core());
                default: {
                    StructureKind unitKind = StructureKind.OBJECT.INSTANCE;
                    SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                    KSerializer serializer = (KSerializer) this.payload;
                    // Kinds without a case of their own end here. The branch builds an object-kind
                    // descriptor named kotlin.Unit with no type parameters, configured by a
                    // CallbackLambda holding the serializer.
                    return SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", unitKind, typeParameters, new CallbackLambda(13, serializer));
                }
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original type even though invoke()
            // declares none. This includes the IOException and URISyntaxException raised by the
            // scan and header branches.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged from a method that does not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so it never
        // fails and the original object is what gets thrown.
        throw (T) thrown;
    }
}
