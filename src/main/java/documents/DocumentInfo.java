/*
 * Stands for one storage-access document given by a context and a URI, and answers each query by
 * building a fresh DocumentFile from that URI, so nothing about the document is cached between
 * calls. Listing wraps each child's URI in a new DocumentInfo with the same context. delete and
 * createChild go straight to DocumentsContract and turn any exception into false or null.
 */
package documents;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import com.google.android.gms.internal.measurement.A1_2;

/**
 * One document of a storage-access tree named by its document URI (context and uri are set by
 * the caller). Every query goes to the provider through DocumentFile.
 */
public class DocumentInfo extends A1_2 {
    public Context context;
    public Uri uri;

    public DocumentInfo() {
    }

    public DocumentInfo(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /**
     * z, F, G, H and exists all pass through here, so each of them throws IllegalArgumentException
     * when fromTreeUri returns null; context and uri must be set first, since the no-argument
     * constructor leaves them null.
     */
    private DocumentFile file() {
        DocumentFile file = DocumentFile.fromTreeUri(context, uri);
        if (file == null) {
            throw new IllegalArgumentException("Not a document tree: " + uri);
        }
        return file;
    }

    @Override
    public String z() {
        return file().getName();
    }

    @Override
    public Uri B() {
        return uri;
    }

    @Override
    public boolean F() {
        return file().isDirectory();
    }

    @Override
    public long G() {
        return file().length();
    }

    @Override
    public A1_2[] H() {
        DocumentFile[] files = file().listFiles();
        // One slot for each listed child, so an empty folder gives an empty array.
        A1_2[] children = new A1_2[files.length];
        for (int i = 0; i < files.length; i++) {
            children[i] = new DocumentInfo(context, files[i].getUri());
        }
        return children;
    }

    @Override
    public boolean exists() {
        return file().exists();
    }

    @Override
    public boolean delete() {
        try {
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean s() {
        return delete();
    }

    /** Creates a child document of this folder; null when the provider refuses. */
    public DocumentInfo createChild(String mimeType, String displayName) {
        try {
            Uri created = DocumentsContract.createDocument(context.getContentResolver(), uri, mimeType, displayName);
            return created != null ? new DocumentInfo(context, created) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
