package app.media;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.selvalio.android.ui.file.SnapshotFragment;
import com.google.android.gms.internal.measurement.A1_2;
import app.navigation.Destination;
import app.navigation.NavigationController;
import runtime.Intrinsics;

public final class SnapshotLinkSpan extends ClickableSpan {
    public final SnapshotFragment snapshotFragment;

    public SnapshotLinkSpan(SnapshotFragment snapshotFragment) {
        this.snapshotFragment = snapshotFragment;
    }

    /**
     * Navigates only while the current destination has id 2131362467. A null destination or any
     * other id makes the click do nothing.
     */
    @Override
    public final void onClick(View widget) {
        boolean onSnapshotPage;
        Intrinsics.checkParameter("widget", widget);
        SnapshotFragment fragment = this.snapshotFragment;
        Destination destination = A1_2.u(fragment).backStack.currentDestination();
        if(destination != null && destination.descriptor.id == 2131362467) {
            onSnapshotPage = true;
        }
        else {
            onSnapshotPage = false;
        }
        if(onSnapshotPage) {
            NavigationController navigationController = A1_2.u(fragment);
            Bundle bundle = new Bundle();
            // The target destination receives fromSnapshot=true in its arguments.
            bundle.putBoolean("fromSnapshot", true);
            navigationController.navigate(2131362471, bundle, null);
        }
    }
}
