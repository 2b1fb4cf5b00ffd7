/*
 * Handles clicks on the add-torrent screen, with kind choosing the action. The actions are: switch
 * the save target to local, pick a save folder from the configured list, forward a click to the
 * folder text, open the system picker for .torrent files, set the radio pair either way, paste a
 * clipboard link, or pass the parsed torrent to the stats screen through AppStore. Each action
 * reads or writes fields of the shared AddTorrentFragment. The view-based kinds need its
 * HomeBinding to be non-null, because checkNotNull throws otherwise.
 */
package app.home.callbacks;

import app.models.TaskFileSelection;
import app.models.AppStore;
import app.models.SaveFolder;
import app.models.TorrentSummary;
import app.models.NativeState;
import app.databinding.HomeBinding;
import app.download.DownloadSaveLocationTarget;
import format.TextFormat;
import app.ads.StringResolver;
import androidx.appcompat.app.AlertDialog;
import app.util.StringResources;
import app.connection.SupportUtils;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.internal.measurement.y1_2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selvalio.android.MainActivity;
import com.selvalio.android.R;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.core.common.System1;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TaskActionClickListener implements View.OnClickListener {
    public final int kind;
    public final AddTorrentFragment fragment;

    public TaskActionClickListener(AddTorrentFragment addTorrentFragment, int i) {
        this.kind = i;
        this.fragment = addTorrentFragment;
    }

    @Override
    public final void onClick(View view) {
        AddTorrentFragment addTorrentFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The click is ignored while loading. requestCount is the same counter that
                // TorrentPickerCallback increments before starting its coroutine.
                if (!addTorrentFragment.isLoading) {
                    addTorrentFragment.requestCount++;
                    addTorrentFragment.serverIsLocal = true;
                    addTorrentFragment.serverId = null;
                    // y1_2.p receives true, the fragment's current serverIsCloud flag and null.
                    // populateChips then runs after the server fields have changed.
                    y1_2.p(new DownloadSaveLocationTarget(true, addTorrentFragment.serverIsCloud, null));
                    addTorrentFragment.populateChips();
                    return;
                }
                return;
            case 1:
                NativeState nativeState = NativeState.INSTANCE;
                // No dialog opens when no folders are configured.
                if (!nativeState.settings.folders.isEmpty()) {
                    Iterator it = nativeState.settings.folders.iterator();
                    // This loop finds the index of the folder whose path equals the shown folder
                    // text. If nothing matches, exhausting the iterator resets i to 0, so the
                    // first entry is preselected. For example, with folders A, B, C and text B: A
                    // fails and i becomes 1, then B matches and the loop breaks with i = 1.
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i = 0;
                            break;
                        }
                        int i2 = i + 1;
                        SaveFolder next = (SaveFolder) it.next();
                        HomeBinding homeBinding = addTorrentFragment.binding;
                        Intrinsics.checkNotNull(homeBinding);
                        if (Intrinsics.areEqual(((TextView) homeBinding.saveFolderText).getText(), next.path)) {
                            break;
                        }
                        i = i2;
                    }
                    // The array grows by one label per folder, in the same order as the indexing
                    // loop. A folder whose display differs from its path gets "display:\npath",
                    // for example "Movies:\n/sdcard/Movies". Otherwise the label is just the
                    // display value.
                    Object[] objArr = new String[0];
                    for (SaveFolder saveFolder : (List<SaveFolder>) nativeState.settings.folders) {
                        String str = saveFolder.display;
                        if (!Intrinsics.areEqual(str, saveFolder.path)) {
                            str = TextFormat.concat(str, ":\n", saveFolder.path);
                        }
                        objArr = Arrays.copyOf(objArr, objArr.length + 1);
                        objArr[objArr.length - 1] = str;
                    }
                    // The preselected row is i. Taps on rows go to CacheClearListener(0), and the
                    // OK button goes to ServerPickerClickListener with kind 0.
                    AlertDialog.Builder singleChoiceItems = new AlertDialog.Builder(addTorrentFragment.requireActivity()).setTitle(StringResolver.getString(new Object[0], 2132017753)).setSingleChoiceItems(new ArrayAdapter(addTorrentFragment.requireContext(), 2131558430, objArr), i, new CacheClearListener(0));
                    singleChoiceItems.setNegativeButton(addTorrentFragment.getString(android.R.string.cancel), null);
                    singleChoiceItems.setPositiveButton(addTorrentFragment.getString(android.R.string.ok), new ServerPickerClickListener(addTorrentFragment, 0));
                    nativeState.getClass();
                    // The neutral button, handled by ServerPickerClickListener kind 1, is added
                    // only when the server type is exactly "server_local".
                    if (Intrinsics.areEqual(NativeState.getServerType(), "server_local")) {
                        singleChoiceItems.setNeutralButton(StringResolver.getString(new Object[0], 2132017732), new ServerPickerClickListener(addTorrentFragment, 1));
                    }
                    singleChoiceItems.show();
                    return;
                }
                return;
            case 2:
                HomeBinding homeBinding2 = addTorrentFragment.binding;
                Intrinsics.checkNotNull(homeBinding2);
                ((TextView) homeBinding2.saveFolderText).performClick();
                return;
            case 3:
                addTorrentFragment.getClass();
                try {
                    // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE, restricted to the
                    // application/x-bittorrent MIME type. The result is delivered to
                    // filePickerLauncher's callback.
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("application/x-bittorrent");
                    addTorrentFragment.filePickerLauncher.launch(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    // If no installed app handles the intent, an alert shows a string resource
                    // that takes the exception text as its single format argument. The message is
                    // empty when JniHelper holds no activity.
                    MainActivity mainActivity = (MainActivity) addTorrentFragment.getActivity();
                    if (mainActivity != null) {
                        Object[] objArr2 = {StringResources.concat("ActivityNotFoundException: ", e.getLocalizedMessage())};
                        Activity activity = JniHelper.instance.activity;
                        String string = activity != null ? StringResources.getString(objArr2, 1, activity, 2132017333, "getString(...)") : "";
                        int i3 = MainActivity.firstMenuIdBase;
                        mainActivity.showAlertDialog(string, null);
                        return;
                    }
                    return;
                }
            case 4:
                HomeBinding homeBinding3 = addTorrentFragment.binding;
                Intrinsics.checkNotNull(homeBinding3);
                ((RadioButton) homeBinding3.primaryRadio).setChecked(true);
                HomeBinding homeBinding4 = addTorrentFragment.binding;
                Intrinsics.checkNotNull(homeBinding4);
                ((RadioButton) homeBinding4.secondaryRadio).setChecked(false);
                return;
            case 5:
                String clipboardText = System1.getClipboardText();
                // A blank clipboard, or text equal to the fragment's emptyText, leaves the magnet
                // source unchanged.
                if (kotlin.text.StringsKt.isBlank(clipboardText) || clipboardText.equals(addTorrentFragment.emptyText)) {
                    return;
                }
                addTorrentFragment.setMagnetSource(clipboardText);
                return;
            case 6:
                HomeBinding homeBinding5 = addTorrentFragment.binding;
                Intrinsics.checkNotNull(homeBinding5);
                ((RadioButton) homeBinding5.primaryRadio).setChecked(false);
                HomeBinding homeBinding6 = addTorrentFragment.binding;
                Intrinsics.checkNotNull(homeBinding6);
                ((RadioButton) homeBinding6.secondaryRadio).setChecked(true);
                return;
            default:
                // The file list, the current selection and the summary are stored in the AppStore
                // singleton before navigating, so they are in place when nav_stats opens. Each
                // checkNotNullParameter throws on a null value, and then navigation does not
                // happen.
                AppStore appStore = AppStore.instance;
                List list = addTorrentFragment.summary.files;
                appStore.getClass();
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                appStore.feeds = list;
                TaskFileSelection taskFileSelection = addTorrentFragment.torrentState.selection;
                appStore.getClass();
                Intrinsics.checkNotNullParameter(taskFileSelection, "<set-?>");
                appStore.statsState = taskFileSelection;
                TorrentSummary torrentSummary = addTorrentFragment.summary;
                appStore.getClass();
                Intrinsics.checkNotNullParameter(torrentSummary, "<set-?>");
                appStore.userState = torrentSummary;
                SupportUtils.navigateToDestination(NavHostFragment.findNavController(addTorrentFragment), R.id.nav_stats, null, 14);
                return;
        }
    }
}
