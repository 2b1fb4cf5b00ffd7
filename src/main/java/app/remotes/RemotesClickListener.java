/*
 * Handles clicks on the remote-server screen, with the action code choosing the response. Code 0
 * opens the add-server prompt, 1 shows the server list, 2 navigates to the QR scanner, 3 validates
 * and saves the draft server from the input fields, and any other code discards the draft and
 * returns to the list. Validation stops at the first failing field and shows an error message,
 * leaving the typed values in place.
 */
package app.remotes;

import app.util.StringResources;

import app.connection.SupportUtils;

import kotlin.collections.CollectionsKt;

import app.models.Server;

import app.databinding.HomeBinding;


import app.subtitle.ServerFilters;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.selvalio.android.R;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.remotes.RemotesFragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class RemotesClickListener implements View.OnClickListener {
    public final int action;
    public final RemotesFragment remotesFragment;

    public RemotesClickListener(RemotesFragment remotesFragment, int action) {
        this.action = action;
        this.remotesFragment = remotesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.remotesFragment.showAddServerPrompt();
                break;
            case 1:
                this.remotesFragment.showServerListView();
                break;
            case 2:
                SupportUtils.navigateToDestination(NavHostFragment.findNavController(this.remotesFragment), R.id.action_remotesFragment_to_remotesQrscanFragment, null, 12);
                break;
            case 3:
                RemotesFragment remotesFragment = this.remotesFragment;
                Server server = remotesFragment.draftServer;
                HomeBinding homeBinding = remotesFragment.binding;
                Intrinsics.checkNotNull(homeBinding);
                // The name is written into the draft before it is checked, so a rejected entry
                // still changes the draft's name.
                String name = ((EditText) homeBinding.nameInput).getText().toString();
                server.getClass();
                Intrinsics.checkNotNullParameter(name, "<set-?>");
                server.name = name;
                if (remotesFragment.draftServer.name.length() == 0) {
                    Activity activity = JniHelper.instance.activity;
                    // Without a current activity the message falls back to an empty string; the
                    // same holds for the host and port errors.
                    remotesFragment.showStatusMessage(activity != null ? StringResources.getString(new Object[0], 0, activity, R.string.msg_remotes_server_error_no_name, "getString(...)") : "");
                } else {
                    HomeBinding hostsBinding = remotesFragment.binding;
                    Intrinsics.checkNotNull(hostsBinding);
                    // Commas become line breaks, so hosts may be separated by either; "alpha,
                    // beta\n\n gamma" is split, trimmed and filtered into [alpha, beta, gamma],
                    // with blank entries dropped.
                    String hostsText = StringsKt.replace(((EditText) hostsBinding.hostsInput).getText().toString(), ",", "\n", false);
                    Server hostsServer = remotesFragment.draftServer;
                    Iterable hostLines = StringsKt.lines(hostsText);
                    ArrayList trimmedHosts = new ArrayList(CollectionsKt.collectionSizeOrDefault(hostLines, 10));
                    Iterator lineIterator = hostLines.iterator();
                    while (lineIterator.hasNext()) {
                        trimmedHosts.add(StringsKt.trim((String) lineIterator.next()).toString());
                    }
                    ArrayList nonEmptyHosts = new ArrayList();
                    Iterator hostIterator = trimmedHosts.iterator();
                    while (hostIterator.hasNext()) {
                        Object next = hostIterator.next();
                        if (((String) next).length() > 0) {
                            nonEmptyHosts.add(next);
                        }
                    }
                    ArrayList hosts = (java.util.ArrayList) kotlin.collections.CollectionsKt.toMutableList(nonEmptyHosts);
                    hostsServer.getClass();
                    // The hosts are stored before the check, so isUsable judges the draft with the
                    // new list.
                    hostsServer.hosts = hosts;
                    // An empty host list is accepted only when ServerFilters.isUsable approves the
                    // draft.
                    if (remotesFragment.draftServer.hosts.isEmpty() && !ServerFilters.isUsable(remotesFragment.draftServer)) {
                        Activity activity = JniHelper.instance.activity;
                        remotesFragment.showStatusMessage(activity != null ? StringResources.getString(new Object[0], 0, activity, R.string.msg_remotes_server_error_no_host, "getString(...)") : "");
                    } else {
                        try {
                            Server portServer = remotesFragment.draftServer;
                            HomeBinding portBinding = remotesFragment.binding;
                            Intrinsics.checkNotNull(portBinding);
                            // Anything that is not a whole number, including an empty field,
                            // becomes port 0, which the next check treats as missing.
                            portServer.port = Integer.parseInt(((EditText) portBinding.portInput).getText().toString());
                        } catch (NumberFormatException e) {
                            remotesFragment.draftServer.port = 0;
                        }
                        // A zero port is likewise accepted only when isUsable approves the draft.
                        // On success the draft is saved with both flags false, the fields are
                        // cleared and the list is shown.
                        if (remotesFragment.draftServer.port != 0 || ServerFilters.isUsable(remotesFragment.draftServer)) {
                            remotesFragment.saveServer(remotesFragment.draftServer, false, false);
                            remotesFragment.clearInputFields();
                            remotesFragment.showServerListView();
                        } else {
                            Activity activity = JniHelper.instance.activity;
                            remotesFragment.showStatusMessage(activity != null ? StringResources.getString(new Object[0], 0, activity, R.string.msg_remotes_server_error_no_port, "getString(...)") : "");
                        }
                    }
                }
                break;
            default:
                // Replaces the draft with a fresh Server, so edits made so far are dropped before
                // the fields are cleared.
                Server newServer = new Server();
                RemotesFragment fragment = this.remotesFragment;
                fragment.draftServer = newServer;
                fragment.clearInputFields();
                fragment.showServerListView();
                break;
        }
    }
}
