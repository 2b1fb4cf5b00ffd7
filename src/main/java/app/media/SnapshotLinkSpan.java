/*
 * Clickable text span that navigates to a second destination, with fromSnapshot set to true, but
 * only while the fragment's current destination is the expected one.
 */
package app.media;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.selvalio.android.ui.file.SnapshotFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

public final class SnapshotLinkSpan extends ClickableSpan {
    public final SnapshotFragment snapshotFragment;

    public SnapshotLinkSpan(SnapshotFragment snapshotFragment) {
        this.snapshotFragment = snapshotFragment;
    }

    @Override
    public final void onClick(View widget) {
        boolean onSnapshotPage;
        Intrinsics.checkNotNullParameter(widget, "widget");
        SnapshotFragment fragment = this.snapshotFragment;
        NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
        // A null destination or any other id leaves the click with no effect, so a click made
        // after the screen has moved on does not navigate again.
        if(destination != null && destination.getId() == 2131362467) {
            onSnapshotPage = true;
        }
        else {
            onSnapshotPage = false;
        }
        if(onSnapshotPage) {
            NavController navigationController = NavHostFragment.findNavController(fragment);
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromSnapshot", true);
            // The bundle is the only argument passed; no navigation options are given.
            navigationController.navigate(2131362471, bundle, null);
        }
    }
}
