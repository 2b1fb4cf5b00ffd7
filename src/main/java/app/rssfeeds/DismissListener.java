/*
 * Dismiss listener that, when its dialog closes, passes the target given at construction to
 * y1_2.p.
 */
package app.rssfeeds;

import android.content.DialogInterface;

import app.download.DownloadSaveLocationTarget;

import com.google.android.gms.internal.measurement.y1_2;

public final class DismissListener implements DialogInterface.OnDismissListener {

  public final DownloadSaveLocationTarget target;

  public DismissListener(DownloadSaveLocationTarget target) {
    this.target = target;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    y1_2.p(target);
  }
}
