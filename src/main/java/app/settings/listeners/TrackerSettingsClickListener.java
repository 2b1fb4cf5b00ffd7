/*
 * Dialog confirm handler for tracker-related text inputs that branches on kind. Kinds 0 and 1
 * validate the input with SettingsFragment.isValidHttpUrl and, on success, store the trimmed text
 * in Settings2.instance.proxyHost; kind 1 also asks native code to force a tracker list update.
 * Any other kind treats the input as a line-separated list and accepts it only when every
 * non-empty line has an allowed scheme, storing the cleaned list in proxyUser. Each successful
 * branch saves the settings before passing the six tracker-client fields to native code, and each
 * rejection shows a short toast instead.
 */
package app.settings.listeners;

import app.settings.Settings2;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.settings.SettingsFragment;

import app.util.StringResources;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import binding.ConnectionInputHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class TrackerSettingsClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 and 1 choose the single-URL branches, and any other value selects the multi-line list
     * branch.
     */
    public final int kind;
    public final ConnectionInputHolder binding;
    public final SettingsFragment fragment;

    public TrackerSettingsClickListener(int kind, ConnectionInputHolder binding, SettingsFragment fragment) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                final SettingsFragment m = this.fragment;
                final String raw0 = this.binding.input.getText().toString();
                if (!SettingsFragment.isValidHttpUrl(raw0)) {
                    Activity activity = JniHelper.instance.activity;
                    // The message text is looked up only when JniHelper holds an activity;
                    // otherwise the toast shows an empty string.
                    Toast.makeText(m.dialogContext(), activity != null ? StringResources.getString(new Object[0], 0, activity, 2132017340, "getString(...)") : "", Toast.LENGTH_SHORT).show();
                } else {
                    Settings2 st0 = Settings2.instance;
                    // Validation runs on the raw text, but the stored value is trimmed, so
                    // surrounding spaces are dropped.
                    String trimmed = StringsKt.trim(raw0).toString();
                    st0.proxyHost = trimmed;
                    Settings2.instance.save(m.requireActivityContext());
                    // Native code receives all six tracker fields read back from
                    // Settings2.instance, so the new proxyHost is sent together with the unchanged
                    // others.
                    JniHelper.instance.nativeSetSettingsTrackerClient(Settings2.instance.autoUpdate, Settings2.instance.notifyOnComplete, Settings2.instance.proxyHost, Settings2.instance.useProxy, Settings2.instance.proxyUser, Settings2.instance.proxyPassword);
                }
                break;
            }
            case 1: {
                final SettingsFragment m1 = this.fragment;
                final String raw1 = this.binding.input.getText().toString();
                if (!SettingsFragment.isValidHttpUrl(raw1)) {
                    Activity activity = JniHelper.instance.activity;
                    Toast.makeText(m1.dialogContext(), activity != null ? StringResources.getString(new Object[0], 0, activity, 2132017340, "getString(...)") : "", Toast.LENGTH_SHORT).show();
                } else {
                    Settings2 st1 = Settings2.instance;
                    String trimmed2 = StringsKt.trim(raw1).toString();
                    st1.proxyHost = trimmed2;
                    Settings2.instance.save(m1.requireActivityContext());
                    JniHelper.instance.nativeSetSettingsTrackerClient(Settings2.instance.autoUpdate, Settings2.instance.notifyOnComplete, Settings2.instance.proxyHost, Settings2.instance.useProxy, Settings2.instance.proxyUser, Settings2.instance.proxyPassword);
                    // This runs after the new value has been sent, so the forced update is
                    // requested only once native code already has the new setting.
                    JniHelper.instance.nativeTrackerClientAction("trackerslist_update_force");
                }
                break;
            }
            default: {
                final SettingsFragment m2 = this.fragment;
                final String raw2 = this.binding.input.getText().toString();
                // Splitting on both "\r\n" and "\n" handles either line ending. A limit of 0 means
                // no limit, so empty pieces are kept, and the loop skips them.
                List<String> lines = StringsKt.split(raw2, new String[]{"\r\n", "\n"}, false, 0);
                // Reject the whole list if any non-empty line uses an unsupported scheme
                boolean allup = true;
                Iterator<String> it = lines.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String line = StringsKt.trim(it.next()).toString();
                    if (line.length() != 0) {
                        Uri normalizeScheme = Uri.parse(line).normalizeScheme();
                        if (!Objects.equals(normalizeScheme.getScheme(), "http") && !Objects.equals(normalizeScheme.getScheme(), "https") && !Objects.equals(normalizeScheme.getScheme(), "udp") && !Objects.equals(normalizeScheme.getScheme(), "ws") && !Objects.equals(normalizeScheme.getScheme(), "wss")) {
                            allup = false;
                            break;
                        }
                    }
                }
                // Input made only of blank lines still passes this check, and an empty list is
                // then stored.
                if (!allup) {
                    Activity activity = JniHelper.instance.activity;
                    Toast.makeText(m2.dialogContext(), activity != null ? StringResources.getString(new Object[0], 0, activity, 2132017348, "getString(...)") : "", Toast.LENGTH_SHORT).show();
                } else {
                    List<String> lines2 = StringsKt.split(raw2, new String[]{"\r\n", "\n"}, false, 0);
                    ArrayList filteredLines = new ArrayList<>();
                    Iterator<String> it2 = lines2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        String line1 = StringsKt.trim(it2.next()).toString();
                        if (line1.length() != 0) {
                            Uri normalizeScheme1 = Uri.parse(line1).normalizeScheme();
                            if (Objects.equals(normalizeScheme1.getScheme(), "http") || Objects.equals(normalizeScheme1.getScheme(), "https") || Objects.equals(normalizeScheme1.getScheme(), "udp") || Objects.equals(normalizeScheme1.getScheme(), "ws") || Objects.equals(normalizeScheme1.getScheme(), "wss")) {
                                filteredLines.add(line1);
                            }
                        }
                    }
                    // A limit of -1 means no truncation, so every kept line is joined with "\n"
                    // and the "..." marker never appears.
                    String joined = CollectionsKt.joinToString(filteredLines, "\n", "", "", -1, "...", null);
                    Settings2 st2 = Settings2.instance;
                    st2.proxyUser = joined;
                    Settings2.instance.save(m2.requireActivityContext());
                    JniHelper.instance.nativeSetSettingsTrackerClient(Settings2.instance.autoUpdate, Settings2.instance.notifyOnComplete, Settings2.instance.proxyHost, Settings2.instance.useProxy, Settings2.instance.proxyUser, Settings2.instance.proxyPassword);
                }
                break;
            }
        }
    }
}
