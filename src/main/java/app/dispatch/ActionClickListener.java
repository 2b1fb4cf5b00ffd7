/*
 * Routes view clicks to one of many unrelated actions. The integer type given at construction
 * picks the action, and the target object's class must match that type. onClick casts target to
 * the class each branch expects, so a mismatched pair fails with ClassCastException on the first
 * click. The player branches change track selection, open or close settings popups and restart the
 * show or hide animations. The other branches launch view intents, navigate, fill or clear text
 * fields, show dialogs or toggle password masking, and any type outside 0 to 16 falls through to
 * the password toggle branch.
 */
package app.dispatch;

import app.util.StringResources;

import app.connection.SupportUtils;

import app.ads.DialogActionListener;
import app.ads.StringResolver;

import app.wrapper.TaggedHolder;

import app.settings.SettingsBackupManager;


import app.models.UserLevel;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import Q2.OverlayPanel;

import app.download.DownloadSaveLocationTarget;

import app.home.callbacks.FileItemHolder;

import app.models.ResultCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.selvalio.android.MainActivity;
import com.selvalio.android.R;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.core.common.System1;
import com.selvalio.android.ui.about.OpenSourceLicensesFragment;
import com.selvalio.android.ui.file.ImageFragment;
import com.selvalio.android.ui.home.HomeFragment;
import com.selvalio.android.ui.rssfeeds.AddFeedFragment;
import com.selvalio.android.ui.rssfeeds.RssFeedsFragment;
import com.selvalio.android.ui.statistics.StatisticsFragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.text.StringsKt;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;

import x5.ActionHost;
import x5.ClearableEditor;
import x5.PasswordToggle;

public final class ActionClickListener
        implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 16 have their own cases, and every other value,
     * negative ones included, takes the password toggle branch.
     */
    public final int type;
    /**
     * The object the chosen branch acts on; its runtime class must match the cast made in that
     * branch, or the click throws.
     */
    public final Object target;

    public ActionClickListener(
            int type,
            Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                PlayerControlsView playerView = (PlayerControlsView) target;
                // Flips the expanded state by passing the inverse of the current field value to
                // setExpanded.
                playerView.setExpanded(!playerView.expanded);
                return;
            case 1:
                Player player = ((TrackAdapter) target).controller.player;
                // Command 29 must be available before track selection parameters are read or
                // written, so a missing player or one lacking that command turns the click into a
                // no-op.
                if (player != null && player.isCommandAvailable(29)) {
                    // Clears the overrides of track type 1 and re-enables that type, then stores a
                    // fixed resource string as label 1 of the track labels and closes the popup.
                    TrackSelectionParameters trackSelectionParameters =
                            ((TrackAdapter) target)
                                    .controller
                                    .player
                                    .getTrackSelectionParameters();
                    ((TrackAdapter) target)
                            .controller
                            .player
                            .setTrackSelectionParameters(
                                    trackSelectionParameters.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
                    ((TrackAdapter) target)
                            .controller.trackLabels.labels[1] =
                            ((TrackAdapter) target)
                                    .controller
                                    .getResources()
                                    .getString(
                                            2132017405);
                    ((TrackAdapter) target)
                            .controller.popup.dismiss();
                    return;
                }
                return;
            case 2:
                ListItemHolder listItemHolder = (ListItemHolder) target;
                // Stays null when the holder is not bound, which leaves adapterPosition at -1.
                Adapter bindingAdapter = listItemHolder.getBindingAdapter();
                // Position of the holder within its own adapter, or -1 when it is not bound.
                int adapterPosition = -1;
                if (bindingAdapter != null) {
                    RecyclerView recyclerView = (RecyclerView) listItemHolder.itemView.getParent();
                    if (recyclerView != null) {
                        Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            int position = listItemHolder.getAbsoluteAdapterPosition();
                            // The absolute position is kept only when the holder's binding adapter
                            // is the RecyclerView's own adapter and the position is valid;
                            // otherwise adapterPosition stays -1.
                            if (position != -1 && bindingAdapter == adapter) {
                                adapterPosition = position;
                            }
                        }
                    }
                }
                PlayerControlsView controls = listItemHolder.controls;
                View speedButton = controls.speedButton;
                // Row 0 opens the speed menu and row 1 the quality menu, both anchored at the
                // speed button, and any other row, -1 included, closes the popup; getClass()
                // throws early if the button is null.
                if (adapterPosition == 0) {
                    speedButton.getClass();
                    controls.showPopupAt(controls.menuSpeed, speedButton);
                } else if (adapterPosition == 1) {
                    speedButton.getClass();
                    controls.showPopupAt(controls.menuQuality, speedButton);
                } else {
                    controls.popup.dismiss();
                }
                return;
            case 3:
                Player speedButton1 = ((TrackAdapter) target).controller.player;
                // Uses the same command 29 guard as case 1, then clears the overrides of track
                // type 3, sets the ignored text selection flags to -3 and closes the popup.
                if (speedButton1 != null && speedButton1.isCommandAvailable(29)) {
                    TrackSelectionParameters qualityButton = ((TrackAdapter) target).controller.player.getTrackSelectionParameters();
                    ((TrackAdapter) target)
                            .controller.player.setTrackSelectionParameters(
                                    qualityButton.buildUpon().clearOverridesOfType(3).setIgnoredTextSelectionFlags(-3).build());
                    ((TrackAdapter) target)
                            .controller.popup.dismiss();
                    return;
                }
                return;
            case 4:
                ControlsAnimator animator = (ControlsAnimator) target;
                // Every click restarts the hide timer first. After that, only the two listed view
                // ids start the show or hide animator, and any other id does nothing more.
                animator.resetHideTimer();
                if (view.getId() == R.id.target_span_start) {
                    animator.showAnimator.start();
                    return;
                }
                if (view.getId() == R.id.helper_alpha_min) {
                    animator.hideAnimator.start();
                    return;
                }
                return;
            case 5:
                MainActivity mainActivity = (MainActivity) target;
                try {
                    // Opens either a web page or a market scheme link, chosen by
                    // MainActivity.preferWebLink(); if no activity can handle the intent, the
                    // exception is swallowed and nothing is shown.
                    mainActivity.startActivity(
                            new Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse(
                                            MainActivity.preferWebLink()
                                                    ? "https://gallerylock.example/?from=bc_android"
                                                    : "market://details?id=com.example.gallerylock")));
                    return;
                } catch (ActivityNotFoundException unused) {
                    return;
                }
            case 6:
                Fragment fragment = (OpenSourceLicensesFragment) target;
                // Uses the same VIEW intent, but a missing handler shows a long toast (duration 1)
                // built from a string resource instead of failing silently.
                try {
                    fragment.startActivity(
                            new Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse(
                                            "https://www.torrentclient.example/en/android-open-source#ffmpeg-6-0-build-3")));
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(fragment.requireContext(), 2132017665, 1).show();
                    return;
                }
            case 7:
                // Moves the image fragment's navigation controller up one level.
                NavHostFragment.findNavController((ImageFragment) target).navigateUp();
                return;
            case 8:
                ((OverlayPanel) target).dismiss();
                return;
            case 9:
                ((HomeFragment) ((FileItemHolder) target).fragment).refresh(false, null);
                return;
            case 10:
                // The clipboard text is copied into the EditText held in the binding's helper
                // field only when it contains non-whitespace characters; a blank clipboard leaves
                // the field unchanged.
                String clipboardText = System1.getClipboardText();
                if (!StringsKt.isBlank(clipboardText)) {
                    ((EditText)
                                    ((TaggedHolder) (((AddFeedFragment) target)).binding).helper)
                            .setText(clipboardText);
                    return;
                }
                return;
            case 11:
                ((ResultCallback) target).onResult(
                        new DownloadSaveLocationTarget());
                return;
            case 12:
                SettingsBackupManager settingsBackupManager = SettingsBackupManager.instance;
                RssFeedsFragment rssFeedsFragment = (RssFeedsFragment) target;
                int itemCount = rssFeedsFragment.sortState.feeds.size();
                // The feed limit defaults to 1 and is replaced by packageInfo.rss only when the
                // backup manager is not blank and holds a UserLevel; with the default, one
                // existing feed already reaches the limit.
                int i = 1;
                if (!settingsBackupManager.isBlank()) {
                    UserLevel packageInfo = settingsBackupManager.packageInfo;
                    if (packageInfo != null) {
                        i = packageInfo.rss;
                    }
                }
                // At or above the limit, a dialog with formatted resource strings is shown and its
                // positive button hands the fragment to DialogActionListener type 11. Below the
                // limit, navigation goes to nav_add_rss with argument 12.
                if (itemCount >= i) {
                    new AlertDialog.Builder(rssFeedsFragment.requireContext())
                            .setTitle(
                                    StringResolver.getFormattedString(
                                            new Object[0], 2132017706))
                            .setMessage(
                                    StringResolver.getFormattedString(
                                            new Object[0],
                                            2132017633))
                            .setPositiveButton(
                                    StringResolver.getFormattedString(
                                            new Object[0],
                                            2132017634),
                                    new DialogActionListener(11, rssFeedsFragment))
                            .setNegativeButton(
                                    StringResolver.getFormattedString(
                                            new Object[0],
                                            2132017632), null)
                            .show();
                } else {
                    SupportUtils.navigateToDestination(
                            NavHostFragment.findNavController(rssFeedsFragment),
                            R.id.nav_add_rss,
                            null,
                            12);
                }
                return;
            case 13:
                StatisticsFragment statisticsFragment = (StatisticsFragment) target;
                AlertDialog.Builder alertBuilder =
                        new AlertDialog.Builder(statisticsFragment.requireContext());
                Object[] formatArgs = new Object[0];
                // The dialog title is formatted through the activity held by JniHelper; when no
                // activity is set, the title is an empty string.
                Activity activity = JniHelper.getInstance.activity;
                alertBuilder.setTitle(
                        activity != null
                                ? StringResources.formatString(formatArgs, 0, activity, 2132017834, "getString(...)")
                                : "");
                View contentView =
                        LayoutInflater.from(statisticsFragment.getContext())
                                .inflate(2131558460, (ViewGroup) statisticsFragment.container, false);
                // The inflated layout must contain the volume view; otherwise a
                // NullPointerException naming the missing resource id is thrown before the dialog
                // is built.
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, R.id.volume);
                if (textView == null) {
                    String resourceName = contentView.getResources().getResourceName(R.id.volume);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The layout root is cast to LinearLayout, so a layout with a different root type
                // throws here.
                LinearLayout root = (LinearLayout) contentView;
                // Scrolling movement lets long log text scroll inside the fixed dialog view.
                textView.setMovementMethod(ScrollingMovementMethod.getInstance());
                textView.setText(statisticsFragment.upnpLogs);
                alertBuilder.setView(root);
                alertBuilder.setPositiveButton(statisticsFragment.getString(android.R.string.ok), null);
                Dialog create = alertBuilder.create();
                create.show();
                return;
            case 14:
                com.google.android.material.datepicker.k_2 picker =
                        (com.google.android.material.datepicker.k_2) this.target;
                picker.f0();
                throw null;
            case 15:
                ClearableEditor rowView = (ClearableEditor) target;
                EditText editText = rowView.input;
                // Nothing happens without an input field. Otherwise any existing text is cleared
                // in place, and refreshState runs afterwards so the row reflects the now empty
                // field.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    rowView.refreshState();
                    return;
                }
                return;
            case 16:
                ((ActionHost) target).onIconClicked();
                return;
            default:
                PasswordToggle passwordToggle = (PasswordToggle) this.target;
                TextView rowView2 = passwordToggle.field;
                if (rowView2 != null) {
                    // The selection end is read before the transformation method is swapped and
                    // set back afterwards so the cursor keeps its place; a negative value, meaning
                    // no selection, is not restored.
                    int selectionEnd = rowView2.getSelectionEnd();
                    TextView rowView3 = passwordToggle.field;
                    // A field that currently masks its text is unmasked; any other state,
                    // including a different transformation method, becomes masked.
                    if (rowView3 == null
                            || !(rowView3.getTransformationMethod()
                                    instanceof PasswordTransformationMethod)) {
                        passwordToggle.field.setTransformationMethod(
                                PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggle.field.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.field.setSelection(selectionEnd);
                    }
                    // refreshIcon runs after the swap so the icon matches the new masking state.
                    passwordToggle.refreshIcon();
                }
                return;
        }
    }
}
