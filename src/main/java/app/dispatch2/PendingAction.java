package app.dispatch2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.download.DownloadSaveLocationTarget;
import app.media.DeferredAction;
import app.rssfeeds.FeedClickListener;

import com.google.android.material.chip.ChipGroup;
import com.mikepenz.iconics.view.IconicsImageView;
import com.selvalio.android.R;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import rssitems.SavePathDialogActions;

/**
 * Work that waits for the new-task config, chosen by kind. Kind 6 (the RSS items menu's
 * "download", once the save folders have loaded): first is the RssFeedItemsFragment, second the
 * selected items that have a download link, third all selected items. It opens the download dialog:
 * the save-location chips, the save folder (a tap lists the server's folders, the icon browses the
 * device) and OK, which adds a task for each item into that folder (DeferredAction kind 2).
 */
public final class PendingAction implements Function0<Unit> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PendingAction(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Unit invoke() {
        RssFeedItemsFragment fragment = (RssFeedItemsFragment) this.first;
        ArrayList items = (ArrayList) this.second;
        // The config may answer after the screen has gone; then there is nothing to show.
        if (!fragment.isAdded() || fragment.binding == null) {
            return Unit.INSTANCE;
        }
        Context context = fragment.requireContext();
        // The dialog's state, shared by reference with the chips, the folder list and the picker.
        Ref.BooleanRef busy = new Ref.BooleanRef();
        Ref.ObjectRef paths = new Ref.ObjectRef();
        paths.element = new ArrayList();
        Ref.ObjectRef path = new Ref.ObjectRef();
        path.element = "";
        Ref.ObjectRef choice = new Ref.ObjectRef();
        choice.element = new DownloadSaveLocationTarget();
        Ref.ObjectRef dialog = new Ref.ObjectRef();

        int padding = Math.round(20 * context.getResources().getDisplayMetrics().density);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(padding, padding / 2, padding, 0);
        ChipGroup chipGroup = new ChipGroup(context);
        body.addView(chipGroup, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout folderRow = new LinearLayout(context);
        folderRow.setOrientation(LinearLayout.HORIZONTAL);
        TextView pathText = new TextView(context);
        pathText.setPadding(0, padding / 2, padding / 2, padding / 2);
        folderRow.addView(pathText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        IconicsImageView browseIcon = new IconicsImageView(context);
        browseIcon.setImageResource(R.drawable.placeholder);
        browseIcon.setContentDescription(fragment.getString(R.string.browse_folders));
        folderRow.addView(browseIcon, new LinearLayout.LayoutParams(padding * 2, padding * 2));
        body.addView(folderRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        fragment.populateFilterChips(chipGroup, (DownloadSaveLocationTarget) choice.element,
                new SavePathDialogActions(choice, fragment, chipGroup, path, pathText, dialog, busy, paths, 1));
        // The folders of the config that has just loaded; the default one is chosen.
        RssFeedItemsFragment.reloadSavePaths(busy, paths, path, dialog, pathText, fragment);
        pathText.setOnClickListener(new FeedClickListener(paths, fragment, path, choice, pathText, dialog, busy, browseIcon, chipGroup, 0));
        browseIcon.setOnClickListener(new FeedClickListener(busy, paths, path, choice, dialog, pathText, fragment, chipGroup, browseIcon));

        DeferredAction add = new DeferredAction(fragment, items, path, dialog, 2);
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(fragment.getString(R.string.download_folder_title))
                .setView(body)
                .setPositiveButton(fragment.getString(android.R.string.ok), (d, which) -> add.invoke())
                .setNegativeButton(fragment.getString(android.R.string.cancel), null)
                .create();
        dialog.element = alertDialog;
        alertDialog.show();
        // OK waits for a folder and for a folder check to finish.
        RssFeedItemsFragment.updateOkButton(dialog, path, busy);
        return Unit.INSTANCE;
    }
}
