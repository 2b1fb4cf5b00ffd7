/*
 * Reacts to a save-folder probe starting or ending in a dialog. invoke takes the new Boolean
 * state, stores it in the shared BooleanRef, and sets the folder text, the folder icon, every chip
 * and the dialog's neutral button enabled to its opposite. It then calls
 * RssFeedItemsFragment.updateConfirmButton with the same refs. The flag is written first, so that
 * call sees the new state.
 */
package app.rssfeeds;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.appcompat.app.AlertDialog;

import android.view.View;
import android.widget.TextView;

import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import com.google.android.material.chip.ChipGroup;
import com.mikepenz.iconics.view.IconicsImageView;

public final class SaveFolderProbeCallback extends FunctionReferenceImpl implements Function1 {
    public final BooleanRef saveFolderProbeInProgress;
    public final TextView folderText;
    public final IconicsImageView folderIcon;
    public final ChipGroup chipGroup;
    public final ObjectRef dialogRef;
    public final ObjectRef selectedItemsRef;

    public SaveFolderProbeCallback(BooleanRef booleanRef, TextView textView, IconicsImageView iconicsImageView, ChipGroup chipGroup, ObjectRef objectRef, ObjectRef objectRef2) {
        // The super call records arity 1 and the name and JVM signature of the referenced local
        // function; invoke does not use them.
        super(1, Intrinsics.Kotlin.class, "setSaveFolderProbeInProgress", "showSelectedRssItemsDownloadDialog$setSaveFolderProbeInProgress(Lkotlin/jvm/internal/Ref$BooleanRef;Landroid/widget/TextView;Lcom/mikepenz/iconics/view/IconicsImageView;Lcom/google/android/material/chip/ChipGroup;Lkotlin/jvm/internal/Ref$ObjectRef;Lkotlin/jvm/internal/Ref$ObjectRef;Z)V", 0);
        this.saveFolderProbeInProgress = booleanRef;
        this.folderText = textView;
        this.folderIcon = iconicsImageView;
        this.chipGroup = chipGroup;
        this.dialogRef = objectRef;
        this.selectedItemsRef = objectRef2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.saveFolderProbeInProgress.element = booleanValue;
        boolean z = !booleanValue;
        this.folderText.setEnabled(z);
        this.folderIcon.setEnabled(z);
        int i = 0;
        while (true) {
            ChipGroup chipGroup = this.chipGroup;
            // The child count is read on each pass, so every chip present at call time is
            // included, and none when the group is empty.
            if (i >= chipGroup.getChildCount()) {
                break;
            }
            chipGroup.getChildAt(i).setEnabled(z);
            i++;
        }
        // dialogRef may still be empty, in which case the button step is skipped.
        AlertDialog alertDialog = (AlertDialog) this.dialogRef.element;
        // -3 is the dialog's neutral button
        View button = alertDialog != null ? alertDialog.getButton(-3) : null;
        if (button != null) {
            button.setEnabled(z);
        }
        RssFeedItemsFragment.updateConfirmButton(this.dialogRef, this.selectedItemsRef, this.saveFolderProbeInProgress);
        return Unit.INSTANCE;
    }
}
