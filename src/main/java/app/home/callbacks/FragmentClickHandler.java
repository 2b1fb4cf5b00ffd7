/*
 * Handles clicks on the server settings screen, with the action code given at construction
 * choosing one of five behaviours on the shared ServerSettingsFragment. These are: selecting the
 * local server, toggling the HTTP options section, pasting clipboard text into the input field,
 * opening a save-folder chooser, and forwarding the click to the action button. Branches change
 * fragment fields directly, then call the fragment's refresh method where the view must follow the
 * new state.
 */
package app.home.callbacks;

import app.models.NativeState;
import app.models.SaveFolder;
import app.download.DownloadSaveLocationTarget;
import app.ads.StringResolver;
import app.databinding.SettingsBinding;
import format.TextFormat;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import com.selvalio.android.core.common.System1;
import com.google.android.gms.internal.measurement.y1_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickHandler implements View.OnClickListener
{
    /**
     * Codes 0 to 3 have their own branches, and any other value forwards the click to the action
     * button.
     */
    public final int action;

    public final ServerSettingsFragment fragment;

    public FragmentClickHandler(ServerSettingsFragment fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.action)
        {
            case 0:
            {
                final ServerSettingsFragment that = this.fragment;
                // Ignored while controlsLocked is set.
                if (!(that.controlsLocked))
                {
                    // Choosing the local server bumps the revision and drops any selected server
                    // id before the chips are rebuilt from the new state.
                    that.revision += 1L;
                    that.localServerSelected = true;
                    that.selectedServerId = null;
                    y1_2.p(new DownloadSaveLocationTarget(true, that.cloudServerSelected, null));
                    that.rebuildServerChips();
                }
                return;
            }

            case 1:
            {
                // XOR with true flips the flag, so each click alternates the section between
                // expanded and collapsed.
                this.fragment.httpOptionsExpanded = this.fragment.httpOptionsExpanded ^ true;
                this.fragment.refreshHttpHeader();
                return;
            }

            case 2:
            {
                String clipboardText = System1.getClipboardText();
                // Blank or whitespace-only clipboard text leaves the input unchanged.
                if (!(kotlin.text.StringsKt.isBlank((CharSequence) clipboardText)))
                {
                    SettingsBinding binding = this.fragment.binding;
                    // The binding must be set here; a null binding throws instead of being
                    // skipped.
                    Intrinsics.checkNotNull(binding);
                    binding.textInput.setText(clipboardText);
                }
                return;
            }

            case 3:
            {
                NativeState nativeState = NativeState.INSTANCE;
                // With no folders configured the click opens nothing.
                if (!(nativeState.settings.folders.isEmpty()))
                {
                    final ServerSettingsFragment that = this.fragment;

                    // Preselect the folder matching the current path, else the first one.
                    Iterator iterator = nativeState.settings.folders.iterator();
                    int index = 0;
                    while (true)
                    {
                        if (!(iterator.hasNext()))
                        {
                            // If no folder matches, the first row is used. For paths [a, b, c] and
                            // tag b the loop stops at index 1, and for tag d it ends at 0.
                            index = 0;
                            break;
                        }

                        SaveFolder saveFolder = (SaveFolder) iterator.next();
                        if (that.getSelectedPathTag().equals(saveFolder.path))
                            break;

                        ++index;
                    }

                    Object[] menuItems = new String[0];
                    for (SaveFolder saveFolder : (List<SaveFolder>) NativeState.INSTANCE.settings.folders)
                    {
                        // A row shows only the display name when it equals the path. Otherwise it
                        // shows the name, a colon and a line break, then the path.
                        if (!Intrinsics.areEqual(saveFolder.display, saveFolder.path))
                        {
                            String displayPath = TextFormat.concat(saveFolder.display, ":\n", saveFolder.path);
                            int length = menuItems.length;
                            // The array grows by one per folder, so rows keep the folder list's
                            // order and line up with the preselected index.
                            menuItems = Arrays.copyOf(menuItems, length + 1);
                            menuItems[length] = displayPath;
                        }
                        else
                        {
                            int length = menuItems.length;
                            menuItems = Arrays.copyOf(menuItems, length + 1);
                            menuItems[length] = saveFolder.display;
                        }
                    }

                    Context context1 = that.requireContext();
                    ArrayAdapter menuAdapter = new ArrayAdapter<>(context1, 2131558430, menuItems);

                    final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(that.requireActivity())
                            .setTitle(StringResolver.getFormattedString(new Object[0], 2132017753))
                            .setSingleChoiceItems(menuAdapter, index,
                                new NoopClickListener(0))
                            .setNegativeButton(that.getString(android.R.string.cancel), null)
                            .setPositiveButton(that.getString(android.R.string.ok), new DialogClickListener(that, 0));

                    // The neutral button is added only when the server type string is
                    // server_local.
                    if (Intrinsics.areEqual(NativeState.getServerType(), "server_local"))
                        builder.setNeutralButton(StringResolver.getFormattedString(new Object[0], 2132017732), new DialogClickListener(that, 1));

                    builder.show();
                }
                return;
            }

            default:
            {
                SettingsBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);

                // Forwards the click by simulating a tap on the action button, so that button's
                // own listener runs.
                binding.actionButton.performClick();
                return;
            }
        }
    }
}
