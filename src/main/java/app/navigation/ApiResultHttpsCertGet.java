/*
 * Bundles several unrelated callbacks into one Function1 class, choosing the behaviour by the
 * integer kind given at construction and reading two untyped captured arguments whose types depend
 * on that kind. A single invoke switches on kind: kinds 0 and 1 set navigation options and resolve
 * back-stack entries, kind 2 runs a SQLite query and maps its rows to SettingsRecord objects, and
 * the rest toggle a callback, build a FileRequestHandler, tint icons, report download results,
 * post snapshot errors, refresh a file item and apply a decoded Server. Callers must pass arg1 and
 * arg2 of exactly the types the chosen kind casts to, or invoke throws ClassCastException. Kinds
 * 1, 2 and 4 return a value, and the other branches shown return Unit.
 */
package app.navigation;

import kotlinx.serialization.json.Json;
import app.settings.JsonHolder;
import app.settings.MediaType;
import app.settings.SettingsRecord;

import app.models.RssFeedItem;
import app.models.Server;
import app.models.SnapshotImages;
import app.models.TaskFile;

import app.media.MenuPopup;

import app.download.FileRequestHandler;
import app.download.ProxyConfig;
import app.download.SnapshotClient;
import app.download.SnapshotDispatchTask;
import app.download.ThemeModeOrdinals;

import app.home.callbacks.TaskFilesFragment;

import app.rssfeeds.RssFeedListAdapter;

import http.HttpRequest;

import helpers.AdUnitRegistry;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.core.common.System1;
import com.selvalio.android.ui.file.VideoFragment;
import com.selvalio.android.ui.remotes.RemotesFragment;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import com.google.android.gms.internal.measurement.FragmentBundleHelper;
import com.google.android.gms.internal.measurement.EventBus;
import com.google.android.gms.internal.play_billing.DimensionUtils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.util.StringResources;

public class ApiResultHttpsCertGet implements Function1 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 10 falls into the default
     * branch.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    /**
     * The argument order is arg1, kind, arg2, which differs from the field order.
     */
    public ApiResultHttpsCertGet(Object arg1, int kind, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                NavOptionsScope navOptionsScope = (NavOptionsScope) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsScope, "$this$navOptions");
                NavOptionsData options = navOptionsScope.options;
                // Both animations are cleared before any pop-up target is chosen, so they stay
                // cleared even when no pop-up is set.
                options.enterAnimation = 0;
                options.exitAnimation = 0;
                NavDestination navDestination = (NavDestination) this.arg1;
                // Pop-up options are only considered when the destination is a graph; a plain
                // destination leaves popUpTo untouched.
                if (navDestination instanceof NavGraph) {
                    Iterator it = EventBus.hierarchy(navDestination).iterator();
                    NavDestination candidate;
                    NavDestination current;
                    // Walks the graph's hierarchy and stops early, without setting popUpTo, as
                    // soon as an element equals the current destination's parent; a null current
                    // destination is compared against null.
                    do {
                        boolean hasNext = it.hasNext();
                        Object client = this.arg2;
                        if (!hasNext) {
                            int graphMarker = NavGraph.COMPANION_MARKER;
                            // Reached only when no hierarchy element matched, so the stack is
                            // popped to the start destination of the client's graph with the
                            // inclusive flag set.
                            navOptionsScope.popUpToId = FragmentBundleHelper.startDestination(((ApiClient) client).state.graph()).getId();
                            navOptionsScope.popUpToInclusive = true;
                            return kotlin.Unit.INSTANCE;
                        }
                        candidate = (NavDestination) it.next();
                        current = ((ApiClient) client).state.currentDestination();
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(candidate, current != null ? current.getParent() : null));
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
                NavDestination navDestination2 = navBackStackEntry.destination;
                if (navDestination2 == null) {
                    navDestination2 = null;
                }
                // Stays null when the entry has no destination or the navigator returns null, so
                // the caller receives null for that entry.
                Object resolvedEntry = null;
                if (navDestination2 != null) {
                    NavigatorHost navigatorHost = (NavigatorHost) this.arg1;
                    NavDestination target = navigatorHost.navigate(navDestination2, navBackStackEntry.argumentState.getExtras(), (NavAnimOptions) this.arg2);
                    if (target != null) {
                        // When the navigator redirects to another destination, a new entry is
                        // created with that target's default arguments merged into the original
                        // extras; otherwise the original entry is reused unchanged.
                        if (!target.equals(navDestination2)) {
                            resolvedEntry = navigatorHost.navigatorState().createBackStackEntry(target, target.addDefaultArguments(navBackStackEntry.argumentState.getExtras()));
                        } else {
                            resolvedEntry = navBackStackEntry;
                        }
                    }
                }
                return resolvedEntry;
            case 2:
                SQLiteConnection sqliteConnection = (SQLiteConnection) input;
                String query = (String) this.arg1;
                List list = (List) this.arg2;
                // The finally block closes the statement whether binding, stepping or reading
                // throws.
                SQLiteStatement statement = sqliteConnection.prepare(query);
                try {
                    Iterator it2 = list.iterator();
                    // SQLite bind positions are 1-based and follow list order, with null items
                    // bound as NULL; for example ["a", null] binds ?1 to "a" and ?2 to NULL.
                    int bindIndex = 1;
                    while (true) {
                        if (!it2.hasNext()) {
                            // Column positions are looked up once, after all parameters are bound
                            // and before the first step.
                            int idIndex = AdUnitRegistry.columnIndex(statement, "id");
                            int contentIndex = AdUnitRegistry.columnIndex(statement, "content");
                            int updatedAtIndex = AdUnitRegistry.columnIndex(statement, "updatedAt");
                            ArrayList arrayList = new ArrayList();
                            // Each row becomes one SettingsRecord, with any NULL column mapped to
                            // a null field; a query with no rows returns an empty list.
                            while (statement.step()) {
                                String id;
                                if (statement.isNull(idIndex)) {
                                    id = null;
                                } else {
                                    id = statement.getText(idIndex);
                                }
                                byte[] blob = statement.isNull(contentIndex) ? null : statement.getBlob(contentIndex);
                                String updatedAt;
                                if (statement.isNull(updatedAtIndex)) {
                                    updatedAt = null;
                                } else {
                                    updatedAt = statement.getText(updatedAtIndex);
                                }
                                arrayList.add(new SettingsRecord(blob, id, updatedAt));
                            }
                            return arrayList;
                        }
                        String argument = (String) it2.next();
                        if (argument == null) {
                            statement.bindNull(bindIndex);
                        } else {
                            statement.bindText(bindIndex, argument);
                        }
                        bindIndex++;
                    }
                } finally {
                    statement.close();
                }
            case 3:
                // The callback is enabled when the input is true, or when it is false but the
                // video fragment's popup menu exists and is showing.
                boolean enabled = false;
                if (!(Boolean) input) {
                    MenuPopup menuPopup = ((VideoFragment) this.arg2).popupMenu;
                    if (menuPopup != null && menuPopup.isShowing()) {
                        enabled = true;
                    }
                } else {
                    enabled = true;
                }
                ((BooleanCallback) this.arg1).setEnabled(enabled);
                return kotlin.Unit.INSTANCE;
            case 4:
                // Wraps the incoming request together with the captured proxy config and socket.
                return new FileRequestHandler((HttpRequest) input, (ProxyConfig) this.arg1, (Socket) this.arg2);
            case 5:
                icons.IconDrawable iconDrawable = (icons.IconDrawable) input;
                TaskFile taskFile = (TaskFile) this.arg2;
                MediaType mediaType;
                // A null task file or a null media type both lead to colorIndex -1, which picks
                // its own color.
                if (taskFile != null) {
                    mediaType = taskFile.getMediaType();
                } else {
                    mediaType = null;
                }
                Context context = (Context) this.arg1;
                int colorIndex;
                if (mediaType == null) {
                    colorIndex = -1;
                } else {
                    // Switch-map values 1 to 4 each pick a distinct color, and any other value
                    // falls through to the last else branch.
                    colorIndex = ThemeModeOrdinals.$SwitchMap$app$settings$MediaType[mediaType.ordinal()];
                }
                int color;
                if (colorIndex != -1) {
                    if (colorIndex != 1) {
                        if (colorIndex != 2) {
                            if (colorIndex != 3) {
                                if (colorIndex != 4) {
                                    color = context.getColor(2131099789);
                                } else {
                                    color = context.getColor(2131099792);
                                }
                            } else {
                                color = context.getColor(2131099791);
                            }
                        } else {
                            color = context.getColor(2131099788);
                        }
                    } else {
                        color = context.getColor(2131099793);
                    }
                } else {
                    color = context.getColor(2131099790);
                }
                // The chosen color is passed through ColorMixer.blend with 0.5 and -1, and only
                // the blended result is applied to the icon.
                int blendedColor = graphics.ColorMixer.blend(color, 0.5f, -1);
                com.bumptech.glide.IconStyling.setColor(iconDrawable, blendedColor);
                return kotlin.Unit.INSTANCE;
            case 6:
                String error = (String) input;
                kotlin.jvm.functions.Function2 uriCallback = (kotlin.jvm.functions.Function2) this.arg2;
                // A null error string means the download succeeded, so the callback gets the URI
                // of the path in arg1 and a null error; on failure it gets a null URI and the
                // error text.
                if (error == null) {
                    Uri fileUri = System1.getFileUri((String) this.arg1);
                    Log.d("UIMediaFile", "getUriAutoCache: downloaded to: " + fileUri);
                    uriCallback.invoke(fileUri, null);
                } else {
                    Log.d("UIMediaFile", "getUriAutoCache: download failed: ".concat(error));
                    uriCallback.invoke(null, error);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                String errorMessage = (String) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessage, "error");
                ((SnapshotClient) this.arg1).mainHandler.post(new SnapshotDispatchTask(errorMessage, (SnapshotImages) this.arg2, 1));
                return kotlin.Unit.INSTANCE;
            case 8:
                String result = (String) input;
                ((TaskFilesFragment) this.arg1).notifyItemChanged((app.files.FileItemWrapper) this.arg2);
                return kotlin.Unit.INSTANCE;
            case 9:
                String content = (String) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
                RemotesFragment remotesFragment = (RemotesFragment) this.arg1;
                // The content is decoded only while the fragment is attached, so a detached
                // fragment receives no messages or saves.
                if (remotesFragment.isAttached()) {
                    Object decoded;
                    // Any exception from decoding is captured as a Result.Failure and does not
                    // propagate.
                    try {
                        Json json = JsonHolder.json;
                        json.getClass();
                        decoded = (Server) json.decodeFromString(Server.Companion.serializer(), content);
                    } catch (Throwable th) {
                        decoded = kotlin.ResultKt.createFailure(th);
                    }
                    if (!(decoded instanceof kotlin.Result.Failure)) {
                        Server server = (Server) decoded;
                        String deviceToken = server.deviceToken;
                        // An empty device token shows a string-resource message, or an empty
                        // string when no activity is available, and leaves the captured server
                        // unchanged.
                        if (deviceToken.length() == 0) {
                            Activity activity = JniHelper.instance.activity;
                            remotesFragment.showStatusMessage(activity != null ? StringResources.formatString(new Object[0], 0, activity, 2132017336, "getString(...)") : "");
                        } else {
                            // Copies the four fields into the existing server in arg2 rather than
                            // replacing it, saves it with both flags true, and then switches to
                            // the server list view.
                            Server server2 = (Server) this.arg2;
                            String deviceKey = server.deviceKey;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceKey, "<set-?>");
                            server2.deviceKey = deviceKey;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceToken, "<set-?>");
                            server2.deviceToken = deviceToken;
                            String welcomeEncrypted = server.welcomeEncrypted;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(welcomeEncrypted, "<set-?>");
                            server2.welcomeEncrypted = welcomeEncrypted;
                            String name = server.name;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "<set-?>");
                            server2.name = name;
                            remotesFragment.saveServer(server2, true, true);
                            remotesFragment.showServerListView();
                        }
                    }
                    // This check is true only for a decode failure, so the success branch and
                    // "invalid json" never happen together.
                    if ((decoded instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) decoded).exception : null) != null) {
                        remotesFragment.showStatusMessage("invalid json");
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                icons.IconDrawable iconDrawable2 = (icons.IconDrawable) input;
                RssFeedListAdapter rssFeedListAdapter = (RssFeedListAdapter) this.arg2;
                // Sizes the icon to 35dp with 1dp padding; only unread items are then tinted, so
                // read items keep the drawable's existing color.
                AdUnitRegistry.setSize(iconDrawable2, DimensionUtils.toIconSize(DimensionUtils.fromDp(35)));
                iconDrawable2.setPadding(DimensionUtils.fromDp(1));
                if (!((RssFeedItem) this.arg1).hasRead) {
                    com.bumptech.glide.IconStyling.setColor(iconDrawable2, ((RssFeedItemsFragment) rssFeedListAdapter.host).requireHostContext().getColor(2131100486));
                }
                return kotlin.Unit.INSTANCE;
            default:
                Throwable cause = (Throwable) input;
                ((coroutines.Dispatcher) this.arg2).getClass();
                ((coroutines.Completion) this.arg1).invoke(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
