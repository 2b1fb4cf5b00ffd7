package com.google.android.gms.internal.measurement;

import com.google.common.io.BaseEncoding;

import java.util.List;
import java.util.Locale;

import app.download.FileSelectionSummary;
import app.files.FileItemWrapper;

/**
 * The app's helper under the package its callers name (no part of the measurement SDK). Its
 * statics here are the hex codec of torrent info hashes (p decodes hex text of either case to
 * bytes, a encodes bytes as lowercase hex) and m, the summary of a torrent's file tree.
 */
public final class G1_2 {
    private G1_2() {
    }

    /** The bytes that hex text stands for; text that is not whole hex gives an empty array. */
    public static byte[] p(String hex) {
        try {
            return BaseEncoding.base16().decode(hex.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    /**
     * Counts and sizes of every file under the given tree rows, and of the checked ones, with
     * the selection string ("1" or "0" per file index) of the files seen.
     */
    public static FileSelectionSummary m(List rows) {
        FileSelectionSummary summary = new FileSelectionSummary();
        for (Object row : rows) {
            addFiles(summary, (FileItemWrapper) row);
        }
        return summary;
    }

    private static void addFiles(FileSelectionSummary summary, FileItemWrapper row) {
        if (row.isFolder()) {
            for (Object child : row.children) {
                addFiles(summary, (FileItemWrapper) child);
            }
            return;
        }
        long size = row.item.file.size;
        summary.totalCount++;
        summary.totalSize += size;
        if (row.item.selected) {
            summary.selectedCount++;
            summary.selectedSize += size;
        }
        summary.fileSelection.setSelected(row.item.file.index, row.item.selected);
    }

    /** The bytes as lowercase hex text. */
    public static String a(byte[] bytes) {
        return BaseEncoding.base16().lowerCase().encode(bytes);
    }
    /** Whether the provider still lists the document at this URI. */
    public static boolean j(android.content.Context context, android.net.Uri uri) {
        try (android.database.Cursor cursor = context.getContentResolver().query(uri,
                new String[]{"document_id"}, null, null, null)) {
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** One text column of the document at this URI, or null when it is missing. */
    public static String x(android.content.Context context, android.net.Uri uri, String column) {
        try (android.database.Cursor cursor = context.getContentResolver().query(uri,
                new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Room's Room.databaseBuilder under its short name: the builder for the database class, stored at name. */
    public static <T extends androidx.room.RoomDatabase> app.room.DatabaseBuilder<T> h(android.content.Context context, Class<T> klass, String name) {
        return new app.room.DatabaseBuilder<>(context, klass, name);
    }
}
