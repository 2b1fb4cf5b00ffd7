/*
 * Packs several unrelated roles into one class. Each constructor sets a fixed type tag and fills
 * the shared slots message, domain, cause and referenceCount with the kinds of objects that role
 * needs. Each method assumes one role and casts the slots to match. acquireLooper and
 * releaseLooper share a reference-counted HandlerThread guarded by the message object.
 * findChildEntries and findDestinationNode walk a graph held in message, with its nodes in domain.
 * pruneInvalidEntries and the type 8 branch of toString work on columns of O1.g0_2 entries. toJson
 * and toProto follow a chain of type 5 holders through cause.
 */
package app.playback;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.view.ViewParent;

import c4.z0_2;

import com.google.android.gms.internal.ads.xg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Formatter;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public class TaggedHolder {
    public static HandlerThread looperThread = null;
    public static Handler looperHandler = null;
    /**
     * Role tag: toString prints JSON for 5, a codeword table for 8, and Object's default text for
     * any other value.
     */
    public final int type;
    public Object message;
    public Object domain;
    public Object cause;
    /**
     * Holds a true count only in the looper role; other roles store a code, a column count, a
     * destination id or a child index here.
     */
    public int referenceCount;

    /**
     * Type 5: an error with a code, message and domain. Its cause is another holder or null, which
     * forms the chain that toJson and toProto read.
     */
    public TaggedHolder(int code, String message, String domain, TaggedHolder cause) {
        this.type = 5;
        this.referenceCount = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    /**
     * Type 8: the column array gets metadata.b plus two slots, so a value of 3 gives indices 0 to
     * 4. toString reads its row count from slot 0, or from the last slot when slot 0 is empty.
     */
    public TaggedHolder(O1.g0_2 metadata, o7.b_2 boundingBox) {
        this.type = 8;
        this.message = metadata;
        int columnCount = metadata.b;
        this.referenceCount = columnCount;
        this.cause = boundingBox;
        this.domain = new l8.o_2[columnCount + 2];
    }

    /**
     * Type 4: the client is null-checked before it is stored. onOverrideFailure later reports to
     * it and then runs the runnable kept in domain.
     */
    public TaggedHolder(G2.u_2 client, int code, R.a_2 params, Runnable runnable) {
        this.type = 4;
        this.referenceCount = code;
        this.message = params;
        this.domain = runnable;
        Objects.requireNonNull(client);
        this.cause = client;
    }

    /**
     * Type 2: message holds the graph and domain holds an empty u.j, which findDestinationNode
     * looks up by id and iterates as a SparseArrayCompat.
     */
    public TaggedHolder(B1.z_2 startDestination) {
        this.type = 2;
        Intrinsics.checkNotNullParameter(startDestination, "graph");
        this.message = startDestination;
        this.domain = new u.j(0);
    }

    /**
     * Type 1 rebuilt from a Bundle: the id, args and saved-state entries are all required. A
     * missing entry is passed to F4.b_2.y by its key, and then throw null raises a
     * NullPointerException, so construction never completes without them.
     */
    public TaggedHolder(Bundle state) {
        this.type = 1;
        Intrinsics.checkNotNullParameter(state, "state");
        String string = state.getString("nav-entry-state:id");
        if (string == null) {
            F4.b_2.y("nav-entry-state:id");
            throw null;
        }
        this.message = string;
        this.referenceCount = C5.C_2.p("nav-entry-state:destination-id", state);
        Bundle bundle = state.getBundle("nav-entry-state:args");
        if (bundle == null) {
            F4.b_2.y("nav-entry-state:args");
            throw null;
        }
        this.domain = bundle;
        Bundle bundle2 = state.getBundle("nav-entry-state:saved-state");
        if (bundle2 != null) {
            this.cause = bundle2;
        } else {
            F4.b_2.y("nav-entry-state:saved-state");
            throw null;
        }
    }

    /**
     * Type equals the argument. Type 3 gets nine empty SparseIntArray slots, a list, a G.h_2 built
     * with this holder and a count of 1. Every other value, 7 included, gets a fresh lock object,
     * no thread and a count of 0, which is the state in which acquireLooper starts a new thread.
     */
    public TaggedHolder(int value) {
        this.type = value;
        switch (value) {
            case 3:
                this.message = new SparseIntArray[9];
                this.domain = new ArrayList();
                this.cause = new G.h_2(this);
                this.referenceCount = 1;
                return;
            case 7:
                this.cause = null;
                this.domain = null;
                this.referenceCount = 0;
                this.message = new Object();
                return;
            default:
                this.message = new Object();
                this.domain = null;
                this.cause = null;
                this.referenceCount = 0;
                return;
        }
    }

    /**
     * Type 9: the first argument is not stored. A null list becomes the shared empty list, and any
     * other list is wrapped read-only, so later changes to the caller's list still show through.
     */
    public TaggedHolder(int ignored, String message, int code, ArrayList list, byte[] data) {
        this.type = 9;
        this.message = message;
        this.referenceCount = code;
        this.domain = list == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(list);
        this.cause = data;
    }

    /**
     * Type 1 from an entry: the id comes from entry.H and args from the state controller's a(). A
     * new empty bundle is stored as cause and then handed to the controller's j_2 through l.
     */
    public TaggedHolder(B1.i_2 entry, int destinationId) {
        this.type = 1;
        this.message = entry.H;
        this.referenceCount = destinationId;
        C5.w_2 stateController = entry.J;
        this.domain = stateController.a();
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
        this.cause = bundle;
        ((V5.d_2) stateController.j_2).l(bundle);
    }

    /**
     * Type 6: layout params and b0() are captured first, so the exception thrown for a
     * non-ViewGroup parent leaves those slots set. The index of m0() is read before removeView,
     * while the child is still in the parent.
     */
    public TaggedHolder(xg webView) throws f4.h_2 {
        this.type = 6;
        this.message = webView.getLayoutParams();
        ViewParent parent = webView.getParent();
        this.cause = webView.b0();
        if (!(parent instanceof ViewGroup)) {
            throw new f4.h_2("Could not get the parent of the WebView for an overlay.");
        }
        ViewGroup viewGroup = (ViewGroup) parent;
        this.domain = viewGroup;
        this.referenceCount = viewGroup.indexOfChild(webView.m0());
        viewGroup.removeView(webView.m0());
        webView.L0(true);
    }

    /**
     * Each acquire needs a matching release, and the count is checked to be positive through
     * J5.a_2.o. For example, two acquires then two releases take the count from 2 to 1 with
     * nothing done, then from 1 to 0, which quits the thread and clears both the thread and the
     * handler.
     */
    public void releaseLooper() {
        synchronized (this.message) {
            J5.a_2.o(this.referenceCount > 0);
            if (--this.referenceCount == 0) {
                HandlerThread handlerThread = (HandlerThread) this.cause;
                if (handlerThread != null) {
                    handlerThread.quit();
                    this.cause = null;
                    this.domain = null;
                }
            }
        }
    }

    /**
     * When the count is zero and a thread is still recorded, it wakes waiters on the lock instead
     * of starting another thread. With no thread, it starts one named LooperProvider and stores
     * its looper wrapped in K4.e_2 as domain; getLooper waits until the looper exists. A nonzero
     * count passes the thread to A4.y_2.i. Each call then adds one to the count.
     */
    public Looper acquireLooper() {
        Looper looper;
        synchronized (this.message) {
            if (this.referenceCount == 0) {
                if (((HandlerThread) this.cause) != null) {
                    g4.z_2.k("Resuming the looper thread");
                    this.message.notifyAll();
                } else {
                    g4.z_2.k("Starting the looper thread.");
                    HandlerThread handlerThread = new HandlerThread("LooperProvider");
                    this.cause = handlerThread;
                    handlerThread.start();
                    this.domain = new K4.e_2(((HandlerThread) this.cause).getLooper(), 3);
                    g4.z_2.k("Looper thread started.");
                }
            } else {
                A4.y_2.i("Invalid state: handlerThread should already been initialized.", (HandlerThread) this.cause);
            }
            this.referenceCount++;
            looper = ((HandlerThread) this.cause).getLooper();
        }
        return looper;
    }

    /**
     * Collects the match of every child except lastVisited and keeps the greatest. It then returns
     * the greatest of currentMatch, that child match and the parent's match. The parent is asked
     * only when searchRoot is set and the parent is not lastVisited. Nulls are dropped, so the
     * result is null only when all three are null.
     */
    public B1.x_2 findChildEntries(B1.x_2 currentMatch, J4.e_2 request, boolean searchRoot, B1.y_2 lastVisited) {
        Intrinsics.checkNotNullParameter(lastVisited, "lastVisited");
        ArrayList entries = new ArrayList();
        B1.z_2 graph = (B1.z_2) this.message;
        Iterator iterator = graph.iterator();
        while (((E1.l_2) iterator).hasNext()) {
            B1.x_2 childMatch = null;
            B1.y_2 next = (B1.y_2) ((E1.l_2) iterator).next();
            if (!Intrinsics.areEqual(next, lastVisited)) {
                childMatch = next.i(request);
            }
            if (childMatch != null) {
                entries.add(childMatch);
            }
        }
        B1.x_2 bestChildMatch = (B1.x_2) kotlin.collections.CollectionsKt.maxOrNull((Iterable<Comparable>) entries);
        B1.z_2 parent = graph.E;
        return (B1.x_2) kotlin.collections.CollectionsKt.maxOrNull(kotlin.collections.ArraysKt.filterNotNull(new B1.x_2[]{currentMatch, bestChildMatch, (parent == null || !searchRoot || parent.equals(lastVisited)) ? null : parent.o(request, graph)}));
    }

    /**
     * Maps referenceCount 2 to 2048 and 3 to 512; any other value gives 0.
     */
    public int getFlagsForType() {
        int i = this.referenceCount;
        if (i == 2) {
            return 2048;
        }
        if (i != 3) {
            return 0;
        }
        return 512;
    }

    /**
     * A timeout reports 102 to the client and any other error reports 95, both with 28 and
     * G2.x_2.r. The runnable runs afterwards in both cases.
     */
    public void onOverrideFailure(Throwable error) {
        if (error instanceof TimeoutException) {
            ((G2.u_2) this.cause).F(102, 28, G2.x_2.r);
            com.google.android.gms.internal.play_billing.u_2.i("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", error);
        } else {
            ((G2.u_2) this.cause).F(95, 28, G2.x_2.r);
            com.google.android.gms.internal.play_billing.u_2.i("BillingClientTesting", "An error occurred while retrieving billing override.", error);
        }
        ((Runnable) this.domain).run();
    }

    /**
     * A null column does nothing. Otherwise every entry is reset with c() and passed with the
     * metadata to N. The rows between the top and bottom corners on the column's side are then
     * scanned, and entries whose row number breaks the sequence so far are dropped.
     */
    public void pruneInvalidEntries(l8.o_2 consumer) {
        if (consumer != null) {
            o7.d_2 column = (o7.d_2) consumer;
            O1.g0_2[] codewords = (O1.g0_2[]) column.E;
            for (O1.g0_2 codeword : codewords) {
                if (codeword != null) {
                    codeword.c();
                }
            }
            O1.g0_2 metadata = (O1.g0_2) this.message;
            column.N(codewords, metadata);
            o7.b_2 boundingBox = (o7.b_2) column.D;
            boolean isLeft = column.F;
            X6.j top = isLeft ? boundingBox.b : boundingBox.d;
            X6.j bottom = isLeft ? boundingBox.c : boundingBox.e;
            int row = column.B((int) top.b);
            int endRow = column.B((int) bottom.b);
            int lastRowNumber = -1;
            int currentRowHeight = 0;
            int maxRowHeight = 1;
            for (; row < endRow; row++) {
                O1.g0_2 codeword = codewords[row];
                if (codeword != null) {
                    int rowNumber = codeword.f;
                    int rowDifference = rowNumber - lastRowNumber;
                    // A repeated row number extends the current row, and the next number records
                    // the finished row's height. Dropped entries leave lastRowNumber and the
                    // height as they were.
                    if (rowDifference == 0) {
                        currentRowHeight++;
                    } else {
                        if (rowDifference == 1) {
                            maxRowHeight = Math.max(maxRowHeight, currentRowHeight);
                            lastRowNumber = codeword.f;
                        } else {
                            if (rowDifference < 0 || rowNumber >= metadata.f || rowDifference > row) {
                                codewords[row] = null;
                                continue;
                            }
                            // The jump is scaled by the tallest row minus two, and the entry is
                            // dropped if that span reaches its index or any entry above it within
                            // the span survives. For example, with last row 4, number 6 at index
                            // 20 and tallest row 4, the span is 2 × 2 = 4, so indices 19 to 16
                            // must all be empty.
                            if (maxRowHeight > 2) {
                                rowDifference *= maxRowHeight - 2;
                            }
                            boolean closePrevious = rowDifference >= row;
                            for (int back = 1; back <= rowDifference && !closePrevious; back++) {
                                closePrevious = codewords[row - back] != null;
                            }
                            if (closePrevious) {
                                codewords[row] = null;
                                continue;
                            }
                            lastRowNumber = codeword.f;
                        }
                        currentRowHeight = 1;
                    }
                }
            }
        }
    }

    /**
     * Its own nodes are checked by id first. When searchDescendants is given, a hit counts only if
     * it equals that node and has the same E. Next, when searchChildren is set, child graphs other
     * than lastVisited are searched with this graph as lastVisited, and the first hit wins.
     * Failing that, it climbs to the parent unless the parent is lastVisited, and returns null at
     * the root.
     */
    public B1.y_2 findDestinationNode(int id, B1.y_2 lastVisited, B1.y_2 searchDescendants, boolean searchChildren) {
        u.j nodes = (u.j) this.domain;
        B1.y_2 searchParents = (B1.y_2) nodes.b(id);
        if (searchDescendants != null) {
            if (Intrinsics.areEqual(searchParents, searchDescendants) && Intrinsics.areEqual(searchParents.E, searchDescendants.E)) {
                return searchParents;
            }
            searchParents = null;
        } else if (searchParents != null) {
            return searchParents;
        }
        B1.z_2 graph = (B1.z_2) this.message;
        if (searchChildren) {
            Iterator iterator = kotlin.sequences.SequencesKt.asSequence(androidx.collection.SparseArrayKt.valueIterator((androidx.collection.SparseArrayCompat) nodes)).iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    searchParents = null;
                    break;
                }
                B1.y_2 child = (B1.y_2) iterator.next();
                searchParents = (!(child instanceof B1.z_2) || Intrinsics.areEqual(child, lastVisited)) ? null : ((B1.z_2) child).I.findDestinationNode(id, graph, searchDescendants, true);
                if (searchParents != null) {
                    break;
                }
            }
        }
        if (searchParents != null) {
            return searchParents;
        }
        B1.z_2 parent = graph.E;
        if (parent == null || parent.equals(lastVisited)) {
            return null;
        }
        B1.z_2 parentGraph = graph.E;
        Intrinsics.checkNotNull(parentGraph);
        return parentGraph.I.findDestinationNode(id, graph, searchDescendants, searchChildren);
    }

    /**
     * Builds a z0_2 from this code, message and domain plus a single level of cause. The cause's
     * own cause is not carried over, unlike in toJson.
     */
    public z0_2 toProto() {
        TaggedHolder causeHolder = (TaggedHolder) this.cause;
        z0_2 causeProto = causeHolder == null ? null : new z0_2(causeHolder.referenceCount, (String) causeHolder.message, (String) causeHolder.domain, null, null);
        return new z0_2(this.referenceCount, (String) this.message, (String) this.domain, causeProto, null);
    }

    /**
     * Recurses through the whole cause chain; a missing cause is written as the string "null", not
     * as a JSON null.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("Code", this.referenceCount);
        jSONObject.put("Message", (String) this.message);
        jSONObject.put("Domain", (String) this.domain);
        if (((TaggedHolder) this.cause) == null) {
            jSONObject.put("Cause", "null");
        } else {
            jSONObject.put("Cause", ((TaggedHolder) this.cause).toJson());
        }
        return jSONObject;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 5:
                try {
                    return toJson().toString(2);
                } catch (JSONException unused) {
                    return "Error forming toString output.";
                }
            case 8:
                l8.o_2[] columns = (l8.o_2[]) this.domain;
                l8.o_2 firstColumn = columns[0];
                int columnCount = this.referenceCount;
                // The row count comes from slot 0, or from the last slot when slot 0 is empty, so
                // at least one of them must be filled.
                if (firstColumn == null) {
                    firstColumn = columns[columnCount + 1];
                }
                Formatter formatter = new Formatter();
                try {
                    for (int row = 0; row < ((O1.g0_2[]) firstColumn.E).length; row++) {
                        formatter.format("CW %3d:", Integer.valueOf(row));
                        for (int columnIndex = 0; columnIndex < columnCount + 2; columnIndex++) {
                            l8.o_2 column = columns[columnIndex];
                            if (column == null) {
                                formatter.format("    |   ");
                            } else {
                                O1.g0_2 codeword = ((O1.g0_2[]) column.E)[row];
                                if (codeword == null) {
                                    formatter.format("    |   ");
                                } else {
                                    // Each cell shows f and then e, three characters wide, so f 4
                                    // and e 17 print as "   4| 17". A missing column or entry
                                    // prints blanks of the same width.
                                    formatter.format(" %3d|%3d", Integer.valueOf(codeword.f), Integer.valueOf(codeword.e));
                                }
                            }
                        }
                        formatter.format("%n");
                    }
                    String string = formatter.toString();
                    formatter.close();
                    return string;
                } catch (Throwable failure) {
                    try {
                        throw failure;
                    } finally {
                        try {
                            formatter.close();
                        } catch (Throwable suppressed) {
                            failure.addSuppressed(suppressed);
                        }
                    }
                }
            default:
                return super.toString();
        }
    }
}
