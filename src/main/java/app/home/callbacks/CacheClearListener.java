/*
 * Dialog button listener that deletes downloaded folders under SystemDownload's documents path.
 * Mode 0 does nothing, mode 1 deletes the RemoteFiles folder recursively, and any other mode
 * deletes the VipFiles folder.
 */
package app.home.callbacks;

import app.files.DirectoryUtils;
import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import com.selvalio.android.core.common.SystemDownload;

import java.io.File;
import java.io.IOException;

public final class CacheClearListener implements DialogInterface.OnClickListener {
  public final int mode;

  public CacheClearListener(int mode) {
     this.mode = mode;
  }

  private final void noOp(DialogInterface dialog, int which) {}

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (mode) {
      case 0:
        break;
      case 1:
        SystemDownload downloadManager = SystemDownload.INSTANCE;
        String remoteFilesPath = SystemDownload.getDocumentsPath().concat("/RemoteFiles");
        Intrinsics.checkNotNullParameter(remoteFilesPath, "path");
        // IOException and IllegalArgumentException from the recursive delete are swallowed, so a
        // partial or failed deletion is not reported to the caller.
        try {
          DirectoryUtils.deleteRecursively(new File(remoteFilesPath));
        } catch (IOException unused) {
        } catch (IllegalArgumentException unused) {
        }
        break;
      default:
        SystemDownload cacheDownloadManager = SystemDownload.INSTANCE;
        String cachePath = SystemDownload.getDocumentsPath().concat("/VipFiles");
        Intrinsics.checkNotNullParameter(cachePath, "path");
        try {
          DirectoryUtils.deleteRecursively(new File(cachePath));
        } catch (IOException unused2) {
        } catch (IllegalArgumentException unused2) {
        }
        break;
    }
  }
}
