package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.documentfile.provider.DocumentFile;

import app.ads.ViewCallbacks;
import app.download.EdgeInsets;

/**
 * The app's helper under the package its callers name (no part of the measurement SDK). Its
 * statics are the edge-to-edge helpers: q reads a view's padding, K and P turn window insets into
 * EdgeInsets, d pads a view by its base padding plus the insets, c sets its margins likewise, and
 * f has a screen's root hand its insets to a top and a bottom view. An instance is a document of a
 * storage-access tree (x opens a tree URI): z name, B URI, F is-folder, G length, H children.
 */
public class A1_2 {
    private final DocumentFile document;

    private A1_2(DocumentFile document) {
        this.document = document;
    }

    /** For documents.DocumentInfo, which names its document by context and URI. */
    protected A1_2() {
        this.document = null;
    }

    /** The padding the view has now, the base that d adds insets to. */
    public static EdgeInsets q(View view) {
        return new EdgeInsets(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    /** The system bars and the display cutout, plus the keyboard when withIme is set. */
    public static EdgeInsets K(WindowInsetsCompat insets, boolean withIme) {
        int types = WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout();
        if (withIme) {
            types |= WindowInsetsCompat.Type.ime();
        }
        return P(insets.getInsets(types));
    }

    public static EdgeInsets P(Insets insets) {
        return new EdgeInsets(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** Padding: the base padding plus the insets, side by side. */
    public static void d(View view, EdgeInsets base, EdgeInsets insets) {
        view.setPadding(base.left + insets.left, base.top + insets.top, base.right + insets.right, base.bottom + insets.bottom);
    }

    /** Margins: the base margins plus the insets, side by side. */
    public static void c(View view, EdgeInsets base, EdgeInsets insets) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.setMargins(base.left + insets.left, base.top + insets.top, base.right + insets.right, base.bottom + insets.bottom);
            view.setLayoutParams(margins);
        }
    }

    /**
     * The screen's root passes its insets on: the top view is moved clear of the status bar by a
     * margin, the bottom view is padded clear of the navigation bar and the keyboard.
     */
    public static void f(View root, View topView, View bottomView) {
        EdgeInsets topMargins = new EdgeInsets();
        ViewGroup.LayoutParams params = topView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
            topMargins = new EdgeInsets(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        ViewCompat.setOnApplyWindowInsetsListener(root, new ViewCallbacks(topView, topMargins, q(topView), bottomView, q(bottomView)));
        ViewCompat.requestApplyInsets(root);
    }

    /** The document tree a storage-access URI grants. */
    public static documents.DocumentInfo x(Context context, Uri treeUri) {
        DocumentFile file = DocumentFile.fromTreeUri(context, treeUri);
        if (file == null) {
            throw new IllegalArgumentException("Not a document tree: " + treeUri);
        }
        return new documents.DocumentInfo(context, file.getUri());
    }

    public String z() {
        return document.getName();
    }

    public Uri B() {
        return document.getUri();
    }

    public boolean F() {
        return document.isDirectory();
    }

    public long G() {
        return document.length();
    }

    public A1_2[] H() {
        DocumentFile[] files = document.listFiles();
        A1_2[] children = new A1_2[files.length];
        for (int i = 0; i < files.length; i++) {
            children[i] = new A1_2(files[i]);
        }
        return children;
    }

    public boolean exists() {
        return document.exists();
    }

    public boolean delete() {
        return document.delete();
    }

    /** Deletes the document (used to drop a folder that failed its checks). */
    public boolean s() {
        return document.delete();
    }
}
