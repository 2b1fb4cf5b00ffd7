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
    public final Object D;
    public final Object E;

    public Zk(View anchor, MenuPopup popup) {
        this.D = anchor;
        this.E = popup;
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
}
