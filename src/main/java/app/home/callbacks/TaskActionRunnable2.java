/*
 * Runs deferred work for the add-torrent screen. Kind 0 requests metadata unless the RepeaterApi
 * shared state is pending. Any other kind turns the magnet input text into a link, stores it as
 * the magnet source and then requests metadata.
 */
package app.home.callbacks;

import android.widget.EditText;

import com.google.android.gms.internal.measurement.G1_2;
import app.databinding.HomeBinding;
import app.settings.RepeaterApi;

public final class TaskActionRunnable2 implements Runnable {
    public final int kind;
    public final AddTorrentFragment fragment;

    public TaskActionRunnable2(AddTorrentFragment addTorrentFragment, int i) {
        this.kind = i;
        this.fragment = addTorrentFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AddTorrentFragment addTorrentFragment = this.fragment;
                if (!RepeaterApi.shared.pending) {
                    addTorrentFragment.requestMetadata();
                    return;
                }
                return;
            default:
                AddTorrentFragment addTorrentFragment2 = this.fragment;
                HomeBinding homeBinding = addTorrentFragment2.binding;
                // With no binding, nothing is read and nothing is requested.
                if (homeBinding != null) {
                    String obj = ((EditText) homeBinding.magnetInput).getText().toString();
                    String str;
                    // Magnet and HTTP URLs are kept as typed. Text accepted by isHex40Hash goes
                    // through G1_2.p and G1_2.a before the "magnet:?xt=urn:btih:" prefix is added.
                    // Text accepted by isBase32Hash gets the prefix unchanged. Anything else
                    // becomes empty.
                    if (AddTorrentFragment.isMagnetUrl(obj) || AddTorrentFragment.isHttpUrl(obj)) {
                        str = obj;
                    } else if (AddTorrentFragment.isHex40Hash(obj)) {
                        str = "magnet:?xt=urn:btih:".concat(G1_2.a(G1_2.p(obj)));
                    } else {
                        str = AddTorrentFragment.isBase32Hash(obj) ? "magnet:?xt=urn:btih:".concat(obj) : "";
                    }
                    // Empty or blank results stop here, so requestMetadata only runs with a
                    // non-blank source.
                    if (kotlin.text.StringsKt.isBlank(str)) {
                        return;
                    }
                    // The source is set before requestMetadata, which runs after it.
                    addTorrentFragment2.setMagnetSource(str);
                    addTorrentFragment2.requestMetadata();
                    return;
                }
                return;
        }
    }
}
