/*
 * Runs one of fifteen callback bodies chosen by index, each treating me as its captured receiver
 * and p as the argument, so one Function1 class serves many call sites. The bodies build a
 * navigation lifecycle observer, format collection and serial-descriptor elements, upsert settings
 * rows through a prepared statement, load and reflow a bundled license text, store or create
 * database objects, apply a snapshot original-image result to its fragment, update torrent and
 * remote views, and route back presses for three fragments. Any Throwable from a body is rethrown
 * unchanged through sneakyThrow.
 */
package app.dispatch2;
import kotlin.text.StringsKt;

import app.dispatch.EventDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;

import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;

import app.settings.SettingsRecord;
import app.settings.TaggedHolder;

import databinding.FragmentSnapshotBinding;

import app.models.SnapshotOriginalResult;

import database.AppConfig;
import database.ConfigRepository;
import database.DatabaseHolder;

import app.media.Thumbnail;

import app.download.FileSelectionSummary;

import app.home.callbacks.AddTorrentFragment;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import sqlitedb.Database;

import app.transfer.EventHandler;

import app.subtitle.SharedUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.AbstractCollection;
import collections.SplitSequence;

import kotlin.jvm.internal.Intrinsics;

import ads.AdUnitRegistry;

import com.selvalio.android.ui.about.OpenSourceLicensesFragment;
import com.selvalio.android.ui.file.ImageView;
import com.selvalio.android.ui.file.SnapshotFragment;
import com.selvalio.android.ui.home.HomeFragment;
import com.selvalio.android.ui.remotes.RemotesFragment;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import com.selvalio.android.ui.user.UserFragment;
import com.google.android.gms.internal.ads.Fd;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.sequences.SequencesKt;

import kotlin.text.Charsets;
import kotlin.text.MatchGroupCollection;

import kotlin.io.CloseableKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function1;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CallbackLambda implements Function1 {
    /**
     * Captured receiver for the selected body; each case casts it to its own type, so an index
     * paired with the wrong object fails with ClassCastException inside invoke.
     */
    public final Object me;
    // Selects which callback body invoke runs.
    public final int index;

    public CallbackLambda(int index, Object me) {
         this.index = index;
        this.me = me;
    }
    /**
     * Binds the settings-insert body (index 2) with the record list as the captured value; only
     * the list is kept.
     */
    public CallbackLambda(TaggedHolder taggedHolder, List list) {
        this(2,list);
    }
    @Override
    public Object invoke(Object p) {
        // Every body runs inside this try, so any Throwable, including a checked IOException from
        // the asset read in case 3, leaves through sneakyThrow unchanged.
        try {
        switch(index) {
            case 0:
                NavBackStackEntry entry = (NavBackStackEntry) p;
                Intrinsics.checkNotNullParameter(entry, "entry");
                // The observer is created with caseIndex 0 and marks this entry's transition
                // complete when the observed lifecycle resumes or is destroyed.
                return new NavEntryObserver((FragmentNavigator) me, entry);
            case 1:
                // Identity comparison makes a collection that contains itself print a placeholder
                // instead of recursing into its own toString.
                if (p == ((AbstractCollection) me)) return "(this Collection)";
                else return String.valueOf(p);
            case 2:
                SQLiteConnection conn = (SQLiteConnection) p;
                Intrinsics.checkNotNullParameter((Object) conn, "connection");

                // One prepared statement is reused for every record; INSERT OR REPLACE makes a
                // record whose id already exists overwrite that row.
                SQLiteStatement stmt1 = conn.prepare("INSERT OR REPLACE INTO `settings` (`id`,`content`,`updatedAt`) VALUES (?,?,?)");
                try {
                    for (Object o : (List) me) {
                        // Null list elements are skipped, while null fields of a record are bound
                        // as SQL NULL.
                        if (o == null) continue;
                        SettingsRecord settingsRecord = (SettingsRecord) o;
                        String tag = ((SettingsRecord) o).id;
                        if (tag == null) {
                            stmt1.bindNull(1);
                        } else {
                            stmt1.bindText(1, tag);
                        }
                        byte[] content = settingsRecord.content;
                        if (content != null) {
                            stmt1.bindBlob(2, content);
                        } else {
                            stmt1.bindNull(2);
                        }
                        String updateAt = settingsRecord.updatedAt;
                        if (updateAt == null) {
                            stmt1.bindNull(3);
                        } else {
                            stmt1.bindText(3, updateAt);
                        }
                        // step runs the insert for this record and reset readies the statement for
                        // the next record's bindings.
                        stmt1.step();
                        stmt1.reset();
                    }
                }
                catch (Throwable tag) {
                    try {
                        throw tag;
                    }
                    finally {
                        SharedUtils.closeSafely(stmt1,tag);
                    }
                }
                // On success the statement is closed here, and the body returns null rather than
                // Unit.
                SharedUtils.closeSafely(stmt1, null);
                return null;
            case 3:
                // Reads a bundled license text and rejoins its paragraphs.
                String file = (String)p;
                Intrinsics.checkNotNullParameter(file,"name");
                // The name is appended to the licenses/ asset folder, so it must be a file inside
                // the app's bundled assets.
                InputStream input = ((OpenSourceLicensesFragment)me).requireContext().getAssets().open("licenses/"+file);
                Intrinsics.checkNotNullExpressionValue(input, "open(...)");
                Charset charset = Charsets.UTF_8;
                BufferedReader reader2 = new BufferedReader(new InputStreamReader(input,charset),8192);
                String text;
                 try {
                    StringWriter dest = new StringWriter();
                    char[] buffer = new char[8192];
                    // Reads 8192-char chunks until read returns -1; a chunk of 0 chars still
                    // continues the loop.
                    int available = reader2.read(buffer);
                    while (available >= 0) {
                        dest.write(buffer,0,available);
                        available = reader2.read(buffer);
                    }
                    String string = dest.toString();
                    Intrinsics.checkNotNullExpressionValue(string,"toString(...)");
                    // The text passes through SplitSequence, its pieces are joined with single
                    // newlines after EventHandler(10) maps each, and the result is trimmed before
                    // the paragraph split.
                    SplitSequence splitSequence = new SplitSequence(3, string);
                    CharSequence charSequence = StringsKt.trim(SequencesKt.joinToString(splitSequence, "\n", "", "", -1, "...", new EventHandler(10))).toString();
                    // Runs of two or more newlines mark paragraph breaks; for example "a\n\n\n\nb"
                    // splits into two pieces that are rejoined below with exactly one blank line
                    // between them.
                    Pattern pattern = Pattern.compile("\n{2,}");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    Intrinsics.checkNotNullParameter(charSequence, "input");
                    StringsKt.requireNonNegativeLimit(0);
                    Matcher m = pattern.matcher(charSequence);
                    List chunks;
                    // With no break at all, the whole text becomes a one-element list.
                    if (!m.find()) {
                        chunks = AdUnitRegistry.listOf(charSequence.toString());
                    } else {
                        ArrayList parts = new ArrayList<>(10);
                        int start = 0;
                        do {
                            // Each piece runs from the end of the previous break to the start of
                            // the next; the do-while relies on the first find having already
                            // matched.
                            parts.add(charSequence.subSequence(start, m.start()).toString());
                            start = m.end();
                        } while (m.find());
                        // The tail after the last break is added too, so k breaks yield k+1
                        // pieces.
                        parts.add(charSequence.subSequence(start, charSequence.length()).toString());
                        chunks = parts;
                    }
                    text = CollectionsKt.joinToString(chunks, "\n\n", "", "", -1, "...", new EventHandler(11));
                }
                catch (Throwable throwable) {
                    try {
                        throw throwable;
                    }
                    finally {
                        CloseableKt.closeFinally(reader2,throwable);
                    }
                }
                reader2.close();
                return text;
            case 4:
                Database database = ((Database)p);
                Intrinsics.checkNotNullParameter(database,"db");
                DatabaseHolder holder6 =  ((DatabaseHolder)me);
                // Stores the database in the holder for later use; the argument must be non-null.
                holder6.database=database;
                return Unit.INSTANCE;
            case 5:
                AppConfig config = (AppConfig) p;
                Intrinsics.checkNotNullParameter((Object) config, "config");
                return ((ConfigRepository) me).create(config);
            case 6:
                SnapshotFragment snap = (SnapshotFragment)p;
                // me is the arriving result and p the fragment it is delivered to.
                Intrinsics.checkNotNullParameter(snap,"$this$sendEvent");
                SnapshotOriginalResult originalResult = ((SnapshotOriginalResult)me);
                // Nothing happens when the fragment has no view binding, so a result that arrives
                // after the view is gone is dropped.
                if (snap.binding != null) {
                    // When updateKey reports true the view is only refreshed and this result is
                    // not applied.
                    if (snap.updateKey()) {
                        snap.refreshView();
                    } else {
                        Fd holder2 = snap.requests;
                        SnapshotOriginalResult result = (SnapshotOriginalResult) holder2.E;
                        // Only a result for the same task as the pending request in requests.E is
                        // applied; an unrelated result leaves the pending request and its timeout
                        // in place.
                        if (result != null && result.isSameTaskAs(originalResult)) {
                            // The pending request is cleared and its timeout cancelled before any
                            // branch below, so every later exit leaves no timeout running.
                            holder2.E = null;
                            Runnable dispatcher = snap.timeoutTask;
                            if (dispatcher != null) {
                                snap.mainHandler.removeCallbacks(dispatcher);
                            }
                            snap.timeoutTask = null;
                            String errorCode = originalResult.errorCode;
                            // Both OK and SNAPSHOT_ORIGINAL_FORBIDDEN refresh the cached total,
                            // with a negative count stored as 0, so -1 becomes 0.
                            boolean success = Intrinsics.areEqual(errorCode, "OK") || Intrinsics.areEqual(errorCode,"SNAPSHOT_ORIGINAL_FORBIDDEN");
                            long maxCount = originalResult.originalMaxCount;
                            if (success) {
                                snap.cachedTotal=maxCount>=0L?maxCount:0L;
                                snap.cachedKey = SnapshotFragment.currentKey();
                            }

                            // getOrNull returns null when snapshotPage is out of range; then, or
                            // when that page shows another image, only the controls are updated.
                            Thumbnail inPages = (Thumbnail) CollectionsKt.getOrNull(snap.pages, snap.snapshotPage);
                            if (inPages == null || inPages.imageIndex != originalResult.imageIndex) {
                                snap.updateControls();
                                return Unit.INSTANCE;
                            }
                            int imageIndex = originalResult.imageIndex;
                            boolean isCancelled = Intrinsics.areEqual(errorCode,"SNAPSHOT_ORIGINAL_FORBIDDEN");
                            Set available = (LinkedHashSet) holder2.D;
                            // Because && binds tighter than ||, the index leaves the available set
                            // when originals are forbidden, or when an OK result puts it at or
                            // past the count, e.g. imageIndex 5 with maxCount 5.
                            if (isCancelled || Intrinsics.areEqual(errorCode, "OK") && imageIndex >= maxCount) {
                                available.remove(imageIndex);
                                snap.refreshView();
                                return Unit.INSTANCE;
                            }
                            if (!snap.canLoadOriginal(imageIndex)) {
                                snap.refreshView();
                                return Unit.INSTANCE;
                            }

                            Object bytes=null;
                            // Bytes are decoded only for an OK result with 0 <= imageIndex <
                            // maxCount and a non-blank payload; a decoding exception becomes a
                            // Result failure and then null.
                            if (Intrinsics.areEqual(errorCode, "OK") && imageIndex >= 0
                                    && imageIndex < maxCount) {
                                String base64 = originalResult.imageBase64;
                                if (!StringsKt.isBlank(base64)) {
                                    Object decode;
                                    try {
                                        decode = SnapshotFragment.decodeBase64(base64);
                                    } catch (Throwable throwable) {
                                        decode = kotlin.ResultKt.createFailure(throwable);
                                    }
                                    bytes =  (decode instanceof Failure)?null:decode;
                                }
                            }
                            // Without bytes the index is dropped and the view refreshed; the
                            // failure message is shown only while resumed and unless the error is
                            // SNAPSHOT_REQUEST_CANCELLED.
                            if (bytes == null) {
                                 available.remove(imageIndex);
                                snap.refreshView();
                                if (snap.isResumed() && !Intrinsics.areEqual(errorCode, "SNAPSHOT_REQUEST_CANCELLED")) {
                                    snap.showLoadFailure();
                                }
                                return Unit.INSTANCE;
                            }

                            // On success the index is marked available, and the bytes and page are
                            // stored before the image view is asked to load them.
                            available.add(imageIndex);
                            snap.currentImage = (byte[])bytes;
                            snap.loadedPage = imageIndex;
                            // The binding was checked non-null on entry; the bytes load with an
                            // ImageLoadCallback that holds the fragment, the bytes and the result.
                            FragmentSnapshotBinding fragmentBinding = snap.binding;
                            Intrinsics.checkNotNull(fragmentBinding);
                            ((ImageView) fragmentBinding.imageView).loadImage((byte[])bytes, new ImageLoadCallback(2, snap,bytes,originalResult));
                            snap.updateControls();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 7:
                AddTorrentFragment torrent = (AddTorrentFragment)p;
                Intrinsics.checkNotNullParameter(torrent,"$this$sendEvent");
                FileSelectionSummary summary = (FileSelectionSummary)me;
                Intrinsics.checkNotNullParameter(summary,"taskFileSelection");
                // The summary is stored and shown only while the fragment is added; otherwise the
                // update is dropped.
                if (torrent.isAdded()==true) {
                    torrent.torrentState = summary;
                    torrent.updateSummaryView();
                }
                return Unit.INSTANCE;
            case 8:
                 OnBackPressedCallback back = (OnBackPressedCallback) p;
                Intrinsics.checkNotNullParameter((Object) back, "$this$addCallback");
                HomeFragment home = (HomeFragment) me;
                // In selection mode a back press only clears the selection.
                if (home.selectionMode == true) {
                     home.clearSelection();
                }
                else {
                    // Disabling this callback during onBackPressed makes the dispatcher skip it
                    // and pass the press to the next enabled handler instead of re-entering this
                    // body; it is re-enabled right after.
                    back.setEnabled(false);
                    home.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    back.setEnabled(true);
                }
                return Unit.INSTANCE;
            case 9:
                String error = (String)p;
                Intrinsics.checkNotNullParameter(error,"errorMessage");
                // The message is shown only while the fragment is added, so an error after
                // detaching is dropped.
                if (((RemotesFragment)me).isAdded()) {
                    ((RemotesFragment)me).showStatusMessage(error);
                }
                return Unit.INSTANCE;
            case 10:
                OnBackPressedCallback back1 = (OnBackPressedCallback) p;
                Intrinsics.checkNotNullParameter((Object)back1, "$this$addCallback");
                RssFeedItemsFragment rss = (RssFeedItemsFragment)me;
                // Same back handling as the home fragment: clear the selection first, otherwise
                // pass the press on.
                if (rss.selectionMode) {
                    rss.clearSelection();
                } else {
                    back1.setEnabled(false);
                    rss.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    back1.setEnabled(true);
                }
                return Unit.INSTANCE;
            case 11:
                OnBackPressedCallback back2 = (OnBackPressedCallback)p;
                Intrinsics.checkNotNullParameter((Object)back2,"$this$addCallback");
                UserFragment user = (UserFragment) me;
                // Popping is tried only when the arguments carry fromSnapshot true; with no
                // arguments, the flag false or a failed pop, the code navigates to the fixed
                // destination instead.
                if (user.getArguments() == null || !user.getArguments().getBoolean("fromSnapshot") || NavHostFragment.findNavController(user).popBackStack()==false) {
                    NavOptions opts = new NavOptions(true, false, 2131362457, false, false, -1, -1, -1, -1);
                    NavHostFragment.findNavController(user).navigate(2131362457,null,opts);
                }
                return Unit.INSTANCE;
            case 12:
                int i = (int)(Integer)p;
                // Returns the group at index i, or null when that group took no part in the match.
                return ((MatchGroupCollection)me).get(i);
            case 13:
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder)p, "$this$buildSerialDescriptor");
                ((KSerializer)me).getClass();
                return Unit.INSTANCE;
            default:
                int a = (int)(Integer)p;
                // Formats element a as its name and its descriptor's serial name, e.g. "id:
                // kotlin.Int" for an Int element named id.
                return ((SerialDescriptor)me).getElementName(a)+": "+((SerialDescriptor)me).getElementDescriptor(a).getSerialName();
        }
        } catch (Throwable thrown) {
            // The original Throwable, checked or not, propagates without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime; the RuntimeException return type
        // only lets callers write throw sneakyThrow(...), since this method never returns.
        throw (T) thrown;
    }
}
