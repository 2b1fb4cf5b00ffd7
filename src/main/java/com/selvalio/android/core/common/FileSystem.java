/*
 * Answers path queries and file operations from native callers against a Storage Access Framework
 * document tree. Each operation splits a slash-separated relative path and resolves it one segment
 * at a time through findChildDocument, which reads a child-documents cursor from the content
 * provider. Lookups can be grouped into a per-thread metadata batch opened by beginMetadataBatch
 * and closed by endMetadataBatch; inside a batch, complete directory listings are cached by parent
 * URI so repeated lookups skip the provider. Mutating operations raise a per-thread callDepth and
 * bump the shared generation counter before and after their work, so batches are bypassed during
 * the change and stale listings are dropped afterwards. Entry points read the activity from
 * JniHelper.instance and report failure as false, -1, 0 or an empty string, logging caught
 * exceptions instead of rethrowing them.
 */
package com.selvalio.android.core.common;

import app.transfer.ChildMetadata;
import app.transfer.FileTransferState;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.android.gms.internal.ads.Zk;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.G1_2;

import documents.DocumentInfo;

import kotlin.text.StringsKt;

import cleanup.Closeables;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class FileSystem {
    /**
     * Projection for the children query; the first two columns are required by
     * getColumnIndexOrThrow, while a provider may omit the MIME type and size columns, which then
     * read as unknown.
     */
    public static final String[] childColumns = {"document_id", "_display_name", "mime_type", "_size"};
    /**
     * Process-wide change counter shared by all threads; every mutating entry point increments it
     * on entry and in its finally block, and a batch whose recorded value differs is reset before
     * reuse.
     */
    public static final AtomicLong generation = new AtomicLong();
    /**
     * Per-thread stack of batches linked through FileTransferState.parent; the value held is the
     * innermost open batch.
     */
    public static final ThreadLocal<FileTransferState> metadataBatch = new ThreadLocal<>();
    /**
     * Per-thread nesting count of mutating calls in progress; while it is nonzero,
     * findMetadataBatch returns null, so lookups go to the provider and nothing is cached.
     */
    public static final ThreadLocal<Integer> callDepth = new ThreadLocal<>();

    /**
     * Pops the innermost batch and reinstates its parent, or clears the thread-local when it was
     * the outermost; it does nothing when no batch is open. Calls must pair with a
     * beginMetadataBatch that returned true, because an unpaired call pops an enclosing batch.
     */
    @Keep
    public static void endMetadataBatch() {
        FileTransferState currentBatch = metadataBatch.get();
        if (currentBatch == null) return;
        if (currentBatch.parent == null) {
            metadataBatch.remove();
        } else {
            metadataBatch.set(currentBatch.parent);
        }
    }

    /**
     * Returns metadata for the child called name directly under parent, or null when there is
     * none. With a cached listing for parent it answers from memory; otherwise it queries the
     * provider, optionally collecting the full listing for the batch. Throws IOException for a
     * null cursor, a row without id or display name, or a still-loading listing in which the name
     * was not found.
     */
    public static ChildMetadata findChildDocument(Context context, Zk parent, String name) throws IOException {
        FileTransferState batch = findMetadataBatch(context, parent.x());
        if (batch != null && batch.entries != null) {
            Map<String, ChildMetadata> cached = batch.entries.get(parent.x());
            // Cached maps hold complete listings, so a missing key means the child does not exist
            // and null is returned without a provider query.
            if (cached != null) return cached.get(name);
        }

        // Read before the query and compared at the end; if any thread bumped the counter
        // meanwhile, the listing may predate a change and is not stored.
        long startGeneration = generation.get();
        // The whole listing is collected for the batch cache only while the batch still has room.
        boolean cacheCandidate = batch != null && batch.entries.size() < 128;
        // Insertion order follows the cursor; only the first row for each display name is kept.
        Map<String, ChildMetadata> collected = new LinkedHashMap<>();
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(parent.x(), DocumentsContract.getDocumentId(parent.x()));
        Cursor cursor = context.getContentResolver().query(childrenUri, childColumns, null, null, null);
        if (cursor == null) throw new IOException("Null children cursor: " + childrenUri);
        try {
            int idColumn = cursor.getColumnIndexOrThrow("document_id");
            int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
            // getColumnIndex returns -1 for an absent column, which the MIME and size reads below
            // treat as null.
            int typeColumn = cursor.getColumnIndex("mime_type");
            int sizeColumn = cursor.getColumnIndex("_size");
            ChildMetadata target = null;
            int rowCount = 0;

            while (cursor.moveToNext()) {
                // One incomplete row fails the whole lookup rather than being skipped, so a
                // listing is never cached with holes in it.
                if (cursor.isNull(idColumn) || cursor.isNull(nameColumn))
                    throw new IOException("Incomplete child metadata: " + childrenUri);
                rowCount++;
                if (cacheCandidate) {
                    // Caching is abandoned past 4096 rows in this listing or 8192 when added to
                    // the batch's progress. For example, with progress 7000 the limit trips at row
                    // 1193, since 7000 + 1193 = 8193. A match already seen is returned at once;
                    // otherwise the scan continues in lookup-only mode.
                    if (rowCount > 4096 || batch.progress + rowCount > 8192) {
                        collected.clear();
                        if (target != null) return target;
                        cacheCandidate = false;
                    }
                }

                String name2 = cursor.getString(nameColumn);
                // In lookup-only mode rows with other names are skipped before any URI or metadata
                // object is built.
                if (!cacheCandidate && !Intrinsics.areEqual(name2, name)) continue;
                Uri childUri = DocumentsContract.buildDocumentUriUsingTree(parent.x(), cursor.getString(idColumn));
                Intrinsics.checkNotNull(childUri);
                DocumentInfo childInfo = new DocumentInfo();
                childInfo.context = context;
                childInfo.uri = childUri;
                Zk child = new Zk(context, childInfo);
                String mime = typeColumn >= 0 && !cursor.isNull(typeColumn) ? cursor.getString(typeColumn) : null;
                Long size = sizeColumn >= 0 && !cursor.isNull(sizeColumn) ? cursor.getLong(sizeColumn) : null;
                // A negative size is treated as unknown, so getFileSizeInFolder falls back to
                // opening the file.
                if (size != null && size < 0) size = null;
                ChildMetadata metadata = new ChildMetadata(child, mime, size);
                if (Intrinsics.areEqual(name2, name) && target == null) target = metadata;
                // Reaching here without caching means the name matched, so the first match is
                // returned and the rest of the cursor is not read.
                if (!cacheCandidate) return target;
                if (!collected.containsKey(name2)) collected.put(name2, metadata);
            }

            Bundle extras = cursor.getExtras();
            // A provider that sets the loading extra returned a partial listing: a match found in
            // it is still returned, but absence cannot be concluded, and the listing is never
            // cached.
            boolean partialResult = extras.getBoolean("loading", false);
            if (partialResult && target == null)
                throw new IOException("Children are still loading: " + childrenUri);
            if (!partialResult && cacheCandidate && startGeneration == generation.get()) {
                // Progress grows by the number of distinct names stored, which is what the 8192
                // budget above is measured against.
                batch.entries.put(parent.x(), collected);
                batch.progress += collected.size();
            }
            return target;
        } finally {
            // Runs on every exit, including the early returns from inside the loop.
            cursor.close();
        }
    }

    /**
     * Returns the thread's current batch only when no mutating call is running on this thread, the
     * batch was opened with this same Context instance (reference comparison), and its tree root
     * equals the root of uri; otherwise null.
     */
    public static FileTransferState findMetadataBatch(Context context, Uri uri) {
        Integer depth = callDepth.get();
        if ((depth == null ? 0 : depth) != 0) return null;

        FileTransferState batch = metadataBatch.get();
        if (batch == null || batch.context != context) return null;

        // Reduces any document URI inside the tree to its tree root, the same form
        // beginMetadataBatch stores, so documents anywhere in one tree share the batch.
        Uri tree = DocumentsContract.buildTreeDocumentUri(uri.getAuthority(), DocumentsContract.getTreeDocumentId(uri));

        Intrinsics.checkNotNullExpressionValue(tree, "buildTreeDocumentUri(...)");
        if (!batch.uri.equals(tree)) return null;

        long currentGeneration = generation.get();
        // startTimeNanos holds the generation at which the cached entries were valid; equality
        // means nothing has changed since.
        if (batch.startTimeNanos == currentGeneration) return batch;

        // A changed generation discards all cached state and stamps the new value. For example, a
        // batch stamped 4 after one mutation (two bumps) sees 6, is emptied and restamped 6.
        batch.entries.clear();
        batch.seenKeys.clear();
        batch.progress = 0;
        batch.startTimeNanos = currentGeneration;
        return batch;
    }

    /**
     * Pushes a new batch for the tree root of contentUri on top of any open one, bound to the
     * current activity. Returns false without pushing when there is no activity or the string is
     * not a tree URI; isTreeUri is checked first because getTreeDocumentId needs a tree URI.
     */
    @Keep
    public static boolean beginMetadataBatch(String contentUri) {
        Activity context = JniHelper.instance.activity;
        if (context == null) return false;

        Uri tree = Uri.parse(contentUri);
        if (!DocumentsContract.isTreeUri(tree)) return false;

        Uri root = DocumentsContract.buildTreeDocumentUri(tree.getAuthority(), DocumentsContract.getTreeDocumentId(tree));

        Intrinsics.checkNotNullExpressionValue(root, "buildTreeDocumentUri(...)");
        FileTransferState previousBatch = metadataBatch.get();
        metadataBatch.set(new FileTransferState(context, root, previousBatch));
        return true;
    }

    @Keep
    public static boolean isContentUriValidFile(String contentUri, String path) {
        try {
            Context context = JniHelper.instance.activity;
            if (context == null) return false;

            Zk parent = new Zk(context, A1_2.x(context, Uri.parse(contentUri)));
            // Returns false when parent.B() is false for the starting document.
            if (!parent.B()) return false;

            // Empty segments are dropped, so "a//b/" resolves as [a, b]; an empty or slash-only
            // path yields no parts and returns false.
            Iterable<String> splitIteratorSpliterator = StringsKt.split(path, new String[]{"/"}, false, 0);
            ArrayList<String> parts = new ArrayList<>();
            for (String part : splitIteratorSpliterator) {
                String part2 = part;
                if (part2.length() > 0) parts.add(part2);
            }
            if (parts.isEmpty()) return false;

            int index = 0;
            for (String part : parts) {
                // index counts segments already passed; when it reaches the last position the
                // current segment is the target.
                if (index == parts.size() - 1) {
                    ChildMetadata child = findChildDocument(context, parent, part);
                    if (child == null) return false;

                    // True only when the target was found and isDirectory() is false.
                    return !child.isDirectory();
                }

                ChildMetadata child = findChildDocument(context, parent, part);
                if (child == null) return false;

                parent = child.document;
                // Every intermediate segment must report isDirectory(), or the walk ends with
                // false.
                if (child.isDirectory()) index++;
                else return false;
            }
        } catch (Exception error) {
            // IOException from findChildDocument, such as a still-loading listing, also lands here
            // and yields false.
            Log.e("FileSystem", "isContentUriValidFile() Exception:" + error.getMessage());
        }
        return false;
    }

    /**
     * Returns parent.B() for the document built from contentUri; false when there is no activity
     * or any step throws.
     */
    @Keep
    public static boolean isContentUriValidFolder(String contentUri) {
        try {
            Context context = JniHelper.instance.activity;
            if (context == null) return false;

            Zk parent = new Zk(context, A1_2.x(context, Uri.parse(contentUri)));
            return parent.B();
        } catch (Exception error) {
            Log.e("FileSystem", "isValidContentUri() Exception:" + error.getMessage());
        }
        return false;
    }

    /**
     * Same walk as isContentUriValidFile, except the final segment must report isDirectory() to
     * return true.
     */
    @Keep
    public static boolean isContentUriValidSubdir(String contentUri, String path) {
        try {
            Context context = JniHelper.instance.activity;
            if (context == null) return false;

            Zk parent = new Zk(context, A1_2.x(context, Uri.parse(contentUri)));
            if (!parent.B()) return false;

            Iterable<String> splitIteratorSpliterator = StringsKt.split(path, new String[]{"/"}, false, 0);
            ArrayList<String> parts = new ArrayList<>();
            for (String part : splitIteratorSpliterator) {
                String part2 = part;
                if (part2.length() > 0) parts.add(part2);
            }
            if (parts.isEmpty()) return false;

            int index = 0;
            for (String part : parts) {
                if (index == parts.size() - 1) {
                    ChildMetadata child = findChildDocument(context, parent, part);
                    if (child == null) return false;
                    return child.isDirectory();
                }

                ChildMetadata child = findChildDocument(context, parent, part);
                if (child == null) return false;
                parent = child.document;
                if (child.isDirectory()) index++;
                else return false;
            }
        } catch (Exception error) {
            Log.e("FileSystem", "isContentUriValidSubdir() Exception:" + error.getMessage());
        }
        return false;
    }

    /**
     * Resolves path under folderUri, creating the final document with a generic binary MIME type
     * when absent, and opens it with mode. Returns the detached file descriptor, which the caller
     * then owns and must close, or 0 on any failure.
     */
    @Keep
    public static int openFileInFolder(String folderUri, String path, String mode) {
        int fd = 0;
        // The previous depth is kept so nested mutating calls restore it exactly; raising it and
        // bumping the generation makes lookups during this call bypass batches and invalidates any
        // listing cached before the change.
        Integer depth = callDepth.get();
        callDepth.set(depth == null ? 1 : depth + 1);
        generation.incrementAndGet();
        Context context;
        try {
            context = JniHelper.instance.activity;
            if (context == null) return fd;

            Zk parent = new Zk(context, A1_2.x(context, Uri.parse(folderUri)));
            if (!parent.B()) return fd;

            Iterable<String> splitIteratorSpliterator = StringsKt.split(path, new String[]{"/"}, false, 0);
            ArrayList parts = new ArrayList<>();
            for (String part : splitIteratorSpliterator) {
                String part2 = part;
                if (part2.length() > 0) parts.add(part2);
            }

            if (parts.isEmpty()) return fd;
            Iterator iterator = parts.iterator();
            int index = 0;

            while (iterator.hasNext()) {
                String part = (String) iterator.next();
                if (index != parts.size() - 1) {
                    ChildMetadata child = findChildDocument(context, parent, part);
                    if (child == null) return fd;

                    parent = child.document;
                    // The walk stops with 0 when parent.B() is false for an intermediate document.
                    if (!parent.B()) return fd;
                    index++;
                } else {
                    ChildMetadata child = findChildDocument(context, parent, part);
                    Zk file = child != null ? child.document : null;

                    // A missing final segment is created through parent.m with the generic binary
                    // MIME type.
                    if (file == null) file = parent.m("application/octet-stream", part);
                    Intrinsics.checkNotNull(file);
                    // Returns 0 without opening when file.B() is true for the resolved document.
                    if (file.B()) return fd;
                    ParcelFileDescriptor parcel = context.getContentResolver().openFileDescriptor(file.x(), mode);
                    // detachFd hands the raw descriptor over so closing the ParcelFileDescriptor
                    // cannot close it; a null parcel leaves the result 0.
                    if (parcel != null) fd = parcel.detachFd();
                    return fd;
                }
            }
        } catch (Exception error) {
            Log.e("FileSystem", "openFileInFolder() Exception:" + error.getMessage());
        } finally {
            // The second bump in finally covers every exit, including early returns and
            // exceptions; the outermost call removes callDepth instead of leaving 0.
            generation.incrementAndGet();
            if (depth == null) callDepth.remove();
            else callDepth.set(depth);
        }
        return fd;
    }

    /**
     * Returns the size in bytes of the file at path, or -1 when a segment is missing, an
     * intermediate is not a directory, the target is a directory, or anything throws. It neither
     * raises callDepth nor bumps the generation, so lookups can use an open batch.
     */
    @Keep
    public static long getFileSizeInFolder(String folderUri, String path) {
        long size = -1;
        try {
            Context context = JniHelper.instance.activity;
            if (context == null) return size;

            Zk parent = new Zk(context, A1_2.x(context, Uri.parse(folderUri)));
            String parentUri = parent.x().toString();
            if (!parent.B()) return size;

            Iterable<String> splitIteratorSpliterator = StringsKt.split(path, new String[]{"/"}, false, 0);
            ArrayList parts = new ArrayList<>();
            for (String part : splitIteratorSpliterator) {
                String part2 = part;
                if (part2.length() > 0) parts.add(part2);
            }

            if (parts.isEmpty()) return size;
            Iterator iterator = parts.iterator();
            int index = 0;

            while (iterator.hasNext()) {
                String part = (String) iterator.next();
                if (index != parts.size() - 1) {
                    ChildMetadata child = findChildDocument(context, parent, part);
                    if (child == null) return size;

                    parent = child.document;
                    String currentUri = parent.x().toString();
                    if (!child.isDirectory()) return size;
                    index++;
                } else {
                    ChildMetadata child = findChildDocument(context, parent, part);
                    if (child == null) return size;
                    Zk file = child.document;
                    String fileUri = file.x().toString();
                    if (child.isDirectory()) return size;

                    Long cachedSize = child != null ? child.size : null;
                    // A size from the listing's size column avoids opening the file; it is null
                    // when the provider omitted it or reported a negative value.
                    if (cachedSize != null) return cachedSize;
                    String pfdUri = file.x().toString();
                    // Fallback: open read-only and read the length from the file channel.
                    ParcelFileDescriptor parcel = context.getContentResolver().openFileDescriptor(file.x(), "r");
                    if (parcel == null) return size;
                    // A failure closing the stream is rethrown only when reading the size
                    // succeeded; otherwise the original error propagates.
                    Throwable inputChannelError = null;
                    try {
                        FileInputStream input = new FileInputStream(parcel.getFileDescriptor());
                        try {
                            size = input.getChannel().size();
                        } catch (Throwable error) {
                            inputChannelError = error;
                            throw error;
                        } finally {
                            try {
                                input.close();
                            } catch (Throwable closeError) {
                                if (inputChannelError == null) throw closeError;
                            }
                        }
                    } catch (Throwable openError) {
                        // On any failure the descriptor is closed with the error as context, then
                        // the error reaches the outer catch and -1 is returned.
                        Closeables.closeFinally(parcel, openError);
                        throw openError;
                    }
                    parcel.close();
                    return size;
                }
            }
        } catch (Exception error) {
            Log.e("FileSystem", "getFileSizeInFolder() Exception:" + error.getMessage());
        }
        return size;
    }

    /**
     * Resolves the intermediate segments, reuses the final document if one exists or creates it
     * with the directory MIME type, and returns folder.B() for that document; false on any
     * failure.
     */
    @Keep
    public static boolean createDirectoryInFolder(String folderUri, String path) {
        boolean result = false;
        Integer depth = callDepth.get();
        callDepth.set(depth == null ? 1 : depth + 1);
        generation.incrementAndGet();
        try {
            Context context = JniHelper.instance.activity;
            if (context == null) return false;

            Zk parent = new Zk(context, A1_2.x(context, Uri.parse(folderUri)));
            if (!parent.B()) return false;

            Iterable<String> splitIteratorSpliterator = StringsKt.split(path, new String[]{"/"}, false, 0);
            ArrayList parts = new ArrayList<>();
            for (String part : splitIteratorSpliterator) {
                String part2 = part;
                if (part2.length() > 0) parts.add(part2);
            }

            if (parts.isEmpty()) return false;
            Iterator iterator = parts.iterator();
            int index = 0;

            while (iterator.hasNext()) {
                String part = (String) iterator.next();
                if (index != parts.size() - 1) {
                    ChildMetadata child = findChildDocument(context, parent, part);
                    if (child == null) return false;

                    parent = child.document;
                    if (!parent.B()) return false;
                    index++;
                } else {
                    ChildMetadata child = findChildDocument(context, parent, part);
                    Zk folder = child != null ? child.document : null;

                    if (folder == null) folder = parent.m("vnd.android.document/directory", part);
                    if (folder == null) return false;

                    result = folder.B();
                    return result;
                }
            }
        } catch (Exception error) {
            Log.e("FileSystem", "createDirectoryInFolder() Exception:" + error.getMessage());
        } finally {
            generation.incrementAndGet();
            if (depth == null) callDepth.remove();
            else callDepth.set(depth);
        }
        return result;
    }

    /**
     * Creates the final segment as a new directory and returns its URI string, or an empty string
     * when the name already exists, creation returns null, or the created document fails
     * verification. Verification needs folder.B() true, created.z() equal to the requested
     * segment, and check.exists() true for the created URI.
     */
    @Keep
    public static String createDirectoryExclusiveInFolder(String folderUri, String path) {
        Integer depth = callDepth.get();
        callDepth.set(depth == null ? 1 : depth + 1);
        generation.incrementAndGet();
        try {
            Context context = JniHelper.instance.activity;
            if (context != null) {
                Zk parent = new Zk(context, A1_2.x(context, Uri.parse(folderUri)));
                if (!parent.B()) return "";

                Iterable<String> splitIteratorSpliterator = StringsKt.split(path, new String[]{"/"}, false, 0);
                ArrayList parts = new ArrayList<>();
                for (String part : splitIteratorSpliterator) {
                    String part2 = part;
                    if (part2.length() > 0) parts.add(part2);
                }

                if (parts.isEmpty()) return "";
                Iterator iterator = parts.iterator();
                int index = 0;

                while (iterator.hasNext()) {
                    String part = (String) iterator.next();
                    if (index == parts.size() - 1) {
                        ChildMetadata child = findChildDocument(context, parent, part);
                        Zk existing = child != null ? child.document : null;
                        // An existing child of any type ends the call with an empty string and
                        // leaves that child untouched.
                        if (existing != null) return "";

                        Zk folder = parent.m("vnd.android.document/directory", part);
                        if (folder == null) return "";
                        A1_2 created = (A1_2) folder.E;
                        String folderUri2 = null;
                        try {
                            if (folder.B() && Intrinsics.areEqual(created.z(), part)) {
                                Uri createdUri = folder.x();
                                DocumentInfo check;
                                // A document URI is wrapped in a DocumentInfo directly; any other
                                // URI goes through A1_2.x.
                                if (DocumentsContract.isDocumentUri(context, createdUri)) {
                                    check = new DocumentInfo();
                                    check.context = context;
                                    check.uri = createdUri;
                                } else {
                                    check = A1_2.x(context, createdUri);
                                }
                                if (check.exists()) folderUri2 = createdUri.toString();
                            }
                        } catch (Throwable error) {
                            // A folder that cannot be verified is not left behind.
                            created.s();
                            // Rethrown to the outer catch, which logs it and returns an empty
                            // string.
                            throw error;
                        }
                        if (folderUri2 != null) {
                            if (folderUri2.length() == 0) created.s();
                            return folderUri2;
                        }
                        // Failed verification also calls created.s() before returning an empty
                        // string.
                        created.s();
                        return "";
                    }

                    ChildMetadata child = findChildDocument(context, parent, part);
                    if (child == null) return "";

                    parent = child.document;
                    if (!parent.B()) return "";
                    index++;
                }
            }
        } catch (Exception error) {
            Log.e("FileSystem", "createDirectoryExclusiveInFolder() Exception:" + error.getMessage());
        } finally {
            generation.incrementAndGet();
            if (depth == null) callDepth.remove();
            else callDepth.set(depth);
        }
        return "";
    }

    /**
     * Deletes the file at path and returns the provider's result. A missing intermediate returns
     * false, and when file.B() is true for the target nothing is deleted and false is returned.
     */
    @Keep
    public static boolean removeFileInFolder(String folderUri, String path) {
        boolean result = false;
        Integer depth = callDepth.get();
        callDepth.set(depth == null ? 1 : depth + 1);
        generation.incrementAndGet();
        try {
            Context context = JniHelper.instance.activity;
            if (context == null) return result;

            Zk parent = new Zk(context, A1_2.x(context, Uri.parse(folderUri)));
            if (!parent.B()) return result;

            Iterable<String> splitIteratorSpliterator = StringsKt.split(path, new String[]{"/"}, false, 0);
            ArrayList parts = new ArrayList<>();
            for (String part : splitIteratorSpliterator) {
                String part2 = part;
                if (part2.length() > 0) parts.add(part2);
            }

            if (parts.isEmpty()) return result;
            Iterator iterator = parts.iterator();
            int index = 0;

            while (iterator.hasNext()) {
                String part = (String) iterator.next();
                if (index == parts.size() - 1) {
                    ChildMetadata child = findChildDocument(context, parent, part);
                    // A file that is already gone counts as removed.
                    if (child == null) return true;

                    Zk file = child.document;
                    // deleteDocument runs only when file.B() is false.
                    if (!file.B()) result = DocumentsContract.deleteDocument(context.getContentResolver(), file.x());
                    return result;
                }

                ChildMetadata child = findChildDocument(context, parent, part);
                if (child == null) return result;

                parent = child.document;
                if (!parent.B()) return result;
                index++;
            }
        } catch (Exception error) {
            Log.e("FileSystem", "removeFileInFolder() Exception:" + error.getMessage());
        } finally {
            generation.incrementAndGet();
            if (depth == null) callDepth.remove();
            else callDepth.set(depth);
        }
        return result;
    }

    /**
     * Mirror of removeFileInFolder: the target is deleted only when folder.B() is true; a missing
     * final segment counts as success.
     */
    @Keep
    public static boolean removeDirectoryInFolder(String folderUri, String path) {
        boolean result = false;
        Integer depth = callDepth.get();
        callDepth.set(depth == null ? 1 : depth + 1);
        generation.incrementAndGet();
        try {
            Context context = JniHelper.instance.activity;
            if (context == null) return result;

            Zk parent = new Zk(context, A1_2.x(context, Uri.parse(folderUri)));
            if (!parent.B()) return result;

            Iterable<String> splitIteratorSpliterator = StringsKt.split(path, new String[]{"/"}, false, 0);
            ArrayList parts = new ArrayList<>();
            for (String part : splitIteratorSpliterator) {
                String part2 = part;
                if (part2.length() > 0) parts.add(part2);
            }

            if (parts.isEmpty()) return result;
            Iterator iterator = parts.iterator();
            int index = 0;

            while (iterator.hasNext()) {
                String part = (String) iterator.next();
                if (index == parts.size() - 1) {
                    ChildMetadata child = findChildDocument(context, parent, part);
                    // A directory that is already gone counts as removed.
                    if (child == null) return true;

                    Zk folder = child.document;
                    if (folder.B()) result = DocumentsContract.deleteDocument(context.getContentResolver(), folder.x());
                    return result;
                }

                ChildMetadata child = findChildDocument(context, parent, part);
                if (child == null) return result;

                parent = child.document;
                if (!parent.B()) return result;
                index++;
            }
        } catch (Exception error) {
            Log.e("FileSystem", "removeDirectoryInFolder() Exception:" + error.getMessage());
        } finally {
            generation.incrementAndGet();
            if (depth == null) callDepth.remove();
            else callDepth.set(depth);
        }
        return result;
    }

    /**
     * Deletes the document named by treeUri itself, without walking a path, and returns whether
     * root.delete() succeeded; it still bumps the generation so cached listings are dropped.
     */
    @Keep
    public static boolean removeOwnedTreeRoot(String treeUri) {
        boolean result = false;
        Integer depth = callDepth.get();
        callDepth.set(depth == null ? 1 : depth + 1);
        generation.incrementAndGet();
        try {
            Context context = JniHelper.instance.activity;
            if (context != null) {
                Uri uri = Uri.parse(treeUri);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                DocumentInfo root;
                if (DocumentsContract.isDocumentUri(context, uri)) {
                    root = new DocumentInfo();
                    root.context = context;
                    root.uri = uri;
                } else {
                    root = A1_2.x(context, uri);
                }
                if (root.delete()) result = true;
            }
        } catch (Exception error) {
            Log.e("FileSystem", "removeOwnedTreeRoot() Exception:" + error.getMessage());
        } finally {
            generation.incrementAndGet();
            if (depth == null) callDepth.remove();
            else callDepth.set(depth);
        }
        return result;
    }

    /**
     * Renames the document at oldPath to newName within its parent and returns true only when the
     * renamed document is verified. Targets for which file.B() is true are rejected before any
     * rename.
     */
    @Keep
    public static boolean renameFileInFolder(String folderUri, String oldPath, String newName) {
        boolean result = false;
        Integer depth = callDepth.get();
        callDepth.set(depth == null ? 1 : depth + 1);
        generation.incrementAndGet();
        try {
            Context context = JniHelper.instance.activity;
            if (context == null) return result;

            Zk parent = new Zk(context, A1_2.x(context, Uri.parse(folderUri)));
            if (!parent.B()) return result;

            Iterable<String> splitIteratorSpliterator = StringsKt.split(oldPath, new String[]{"/"}, false, 0);
            ArrayList parts = new ArrayList<>();
            for (String part : splitIteratorSpliterator) {
                String part2 = part;
                if (part2.length() > 0) parts.add(part2);
            }

            if (parts.isEmpty()) return result;
            Iterator iterator = parts.iterator();
            int index = 0;

            while (iterator.hasNext()) {
                String part = (String) iterator.next();
                if (index == parts.size() - 1) {
                    ChildMetadata child = findChildDocument(context, parent, part);
                    if (child == null) return result;

                    Zk file = child.document;
                    if (file.B()) return result;

                    // The provider may return a URI different from the original, since the
                    // document id can change on rename; null means the rename failed.
                    Uri renamedUri = DocumentsContract.renameDocument(context.getContentResolver(), file.x(), newName);
                    if (renamedUri == null) return result;

                    // The renamed document must exist as a non-directory under the requested name.
                    if (!G1_2.j(context, renamedUri)
                            || "vnd.android.document/directory".equals(G1_2.x(context, renamedUri, "mime_type"))
                            || !Intrinsics.areEqual(G1_2.x(context, renamedUri, "_display_name"), newName))
                        return result;

                    // The child found under the new name must be the same document the provider returned.
                    ChildMetadata renamedChild = findChildDocument(context, parent, newName);
                    // Because callDepth is raised, this lookup always queries the provider, so it
                    // sees the listing after the rename.
                    if (renamedChild == null) return result;
                    Zk renamed = renamedChild.document;

                    // The child found by name must match the returned URI by authority and
                    // document id and have file.B() false.
                    result = !renamed.B() && Intrinsics.areEqual(renamed.x().getAuthority(), renamedUri.getAuthority()) && Intrinsics.areEqual(DocumentsContract.getDocumentId(renamed.x()), DocumentsContract.getDocumentId(renamedUri));
                    return result;
                }

                ChildMetadata child = findChildDocument(context, parent, part);
                if (child == null) return result;

                parent = child.document;
                if (!parent.B()) return result;
                index++;
            }
        } catch (Exception error) {
            Log.e("FileSystem", "renameFileInFolder() Exception:" + error.getMessage());
        } finally {
            generation.incrementAndGet();
            if (depth == null) callDepth.remove();
            else callDepth.set(depth);
        }
        return result;
    }

    /**
     * Resolves path, creating the final document with the generic binary MIME type if absent, and
     * writes all of content to it, either appending or replacing existing data. Returns true once
     * the write path completes; false on missing intermediates, a null created document, or any
     * exception.
     */
    @Keep
    public static boolean writeFileToFolder(String folderUri, String path, byte[] content, boolean append) {
        boolean result = false;
        Integer depth = callDepth.get();
        callDepth.set(depth == null ? 1 : depth + 1);
        generation.incrementAndGet();
        try {
            Context context = JniHelper.instance.activity;
            if (context == null) return result;

            Zk parent = new Zk(context, A1_2.x(context, Uri.parse(folderUri)));
            if (!parent.B()) return result;

            Iterable<String> splitIteratorSpliterator = StringsKt.split(path, new String[]{"/"}, false, 0);
            ArrayList parts = new ArrayList<>();
            for (String part : splitIteratorSpliterator) {
                String part2 = part;
                if (part2.length() > 0) parts.add(part2);
            }

            if (parts.isEmpty()) return result;
            Iterator iterator = parts.iterator();
            int index = 0;

            while (iterator.hasNext()) {
                String part = (String) iterator.next();
                if (index != parts.size() - 1) {
                    ChildMetadata child = findChildDocument(context, parent, part);
                    if (child == null) return result;

                    parent = child.document;
                    if (!parent.B()) return result;
                    index++;
                } else {
                    ChildMetadata child = findChildDocument(context, parent, part);
                    Zk file = child != null ? child.document : null;

                    if (file == null) file = parent.m("application/octet-stream", part);
                    // Appending writes after the current end; otherwise the file is truncated on open.
                    long existingSize = file != null ? ((A1_2) file.E).G() : 0;
                    // For example, when appending and ((A1_2) file.E).G() gives 100, writing
                    // starts at byte 100 in "rw" mode; otherwise the file opens with "rwt" and
                    // writing starts at 0.
                    long offset = append ? existingSize : 0;
                    String mode = append ? "rw" : "rwt";
                    // A null file here throws NullPointerException, which the outer catch turns
                    // into false.
                    Intrinsics.checkNotNull(file);
                    ParcelFileDescriptor parcel = context.getContentResolver().openFileDescriptor(file.x(), mode);
                    if (parcel != null) {
                        Throwable outputChannelError = null;
                        try {
                            FileOutputStream output = new FileOutputStream(parcel.getFileDescriptor());
                            try {
                                output.getChannel().position(offset);
                                output.write(content);
                            } catch (Throwable error) {
                                outputChannelError = error;
                                throw error;
                            } finally {
                                try {
                                    output.close();
                                } catch (Throwable closeError) {
                                    // A close failure surfaces only when the write itself
                                    // succeeded, so the first error is the one reported.
                                    if (outputChannelError == null) throw closeError;
                                }
                            }
                        } catch (Throwable openError) {
                            // On any write or close failure the descriptor is closed with that
                            // error attached, and the outer catch returns false.
                            Closeables.closeFinally(parcel, openError);
                            throw openError;
                        }
                        parcel.close();
                    }
                    result = true;
                    return result;
                }
            }
        } catch (Exception error) {
            Log.e("FileSystem", "writeFileToFolder() Exception:" + error.getMessage());
        } finally {
            // Runs on every exit; the bump after the write makes later batch lookups discard
            // listings cached before this change.
            generation.incrementAndGet();
            if (depth == null) callDepth.remove();
            else callDepth.set(depth);
        }
        return result;
    }
}
