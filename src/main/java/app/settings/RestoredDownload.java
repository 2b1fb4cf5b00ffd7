/*
 * Immutable value describing a restored download: its download id, the version code it targets and
 * its DownloadState. equals, hashCode and toString each use all three fields.
 */
package app.settings;

import app.hash.HashHelper;
import app.transfer.DownloadState;

public final class RestoredDownload {
  public final long downloadId;
  
  public final int targetVersionCode;
  
  public final DownloadState state;
  
  public RestoredDownload(long downloadId, int targetVersionCode, DownloadState state) {
    this.downloadId = downloadId;
    this.targetVersionCode = targetVersionCode;
    this.state = state;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof RestoredDownload))
      return false; 
    if (this.downloadId != ((RestoredDownload)other).downloadId)
      return false; 
    if (this.targetVersionCode != ((RestoredDownload)other).targetVersionCode)
      return false; 
    // DownloadState is an enum, so comparing by reference gives the same answer as equals.
    if (this.state != ((RestoredDownload)other).state)
      return false; 
    return true;
  }
  
  @Override
  public final int hashCode() {
    // The id hash is scaled by 31, then HashHelper.combine mixes in the version code, then the
    // state's hash is added; a null state makes hashCode throw.
    int i = Long.hashCode(this.downloadId) * 31;
    int j = HashHelper.combine(this.targetVersionCode, i, 31);
    return this.state.hashCode() + j;
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("RestoredDownload(downloadId=");
    long id = this.downloadId;
    stringBuilder.append(id);
    stringBuilder.append(", targetVersionCode=");
    int versionCode = this.targetVersionCode;
    stringBuilder.append(versionCode);
    stringBuilder.append(", state=");
    DownloadState downloadState = this.state;
    stringBuilder.append(downloadState);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
