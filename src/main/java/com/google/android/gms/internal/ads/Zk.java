package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.view.View;

import app.media.DialogSetupTask;
import app.media.MenuPopup;

/**
 * The video screen's error host (the package name is the one its callers use; it is no part of
 * the ads SDK): D is the view the menus open at, E the screen's MenuPopup. Q shows an error with
 * a "details" action that opens the copyable detail text in the popup.
 */
public final class Zk {
    public Object D;
    public Object E;

    /** media3's AnalyticsListener.Events: D the round's flags, E the latest event time of each event kind. */
    public Zk(player.BackStackManager flags, android.util.SparseArray eventTimes) {
        this.D = flags;
        this.E = eventTimes;
    }

    public Zk(View anchor, MenuPopup popup) {
        this.D = anchor;
        this.E = popup;
    }

    /**
     * Play Billing's ProductDetailsParams builder is kind 8: the caller sets D to the product
     * details and E to the offer token before handing it to playbilling.ProductDetailsParams.
     */
    public int kind;

    public Zk(int kind, boolean flag) {
        this.kind = kind;
    }

    /** The settings dialogs' holder: root is the dialog's layout, input its text field. */
    public Object root;
    public Object input;

    /** The default-account dialog: D is the password field, E the user-name field. */
    public Zk(Object root, Object d, Object e, int kind) {
        this.root = root;
        this.D = d;
        this.E = e;
        this.input = e;
    }

    /** A one-field dialog body built in code: a padded LinearLayout holding a ClearableEditText (E). */
    public static Zk inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        android.content.Context context = inflater.getContext();
        android.widget.LinearLayout layout = new android.widget.LinearLayout(context);
        layout.setOrientation(android.widget.LinearLayout.VERTICAL);
        int padding = Math.round(20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding / 2, padding, 0);
        com.selvalio.android.ui.widget.ClearableEditText field = new com.selvalio.android.ui.widget.ClearableEditText(context);
        layout.addView(field, new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Zk(layout, null, field, 0);
    }

    /**
     * The same one-field body as the menus' edit dialogs read it: D is the LinearLayout they set as
     * the dialog's view, E the ClearableEditText (root and input hold the same two).
     */
    public static Zk y(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        Zk binding = inflate(inflater, parent);
        binding.D = binding.root;
        return binding;
    }

    public final void Q(String title, String message, String detail) {
        View anchor = (View) this.D;
        new AlertDialog.Builder(anchor.getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setNeutralButton(2132018001, (dialog, which) ->
                        new DialogSetupTask(this, anchor.getContext(), message, detail, title).invoke())
                .show();
    }

    /** In Play Billing's connection code this holder is the billing logger: the event only makes a log line. */
    public final void b0(com.google.android.gms.internal.play_billing.X0_2 event, com.google.android.gms.internal.play_billing.e1_2 context) {
        android.util.Log.d("BillingLogger", "event " + event);
    }
    /**
     * A document of a storage-access tree for FileSystem: D is the context, E the A1_2 document.
     * x is its URI, B whether it is a folder, m creates a child in it.
     */
    public Zk(android.content.Context context, com.google.android.gms.internal.measurement.A1_2 document) {
        this.D = context;
        this.E = document;
    }

    public final android.net.Uri x() {
        return ((com.google.android.gms.internal.measurement.A1_2) this.E).B();
    }

    public final boolean B() {
        return ((com.google.android.gms.internal.measurement.A1_2) this.E).F();
    }

    public final boolean isDirectory() {
        return B();
    }

    /** Creates a child document of this folder with the given MIME type and name; null on failure. */
    public final Zk m(String mimeType, String displayName) {
        android.content.Context context = (android.content.Context) this.D;
        documents.DocumentInfo created = new documents.DocumentInfo(context, x()).createChild(mimeType, displayName);
        return created != null ? new Zk(context, created) : null;
    }
}
