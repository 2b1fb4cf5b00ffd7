/*
 * Immutable value that pairs the elapsed-realtime reading at which a download was paused, which
 * may be null, with a flag saying whether the pause has timed out. Equality, hashing and the text
 * form all cover both fields.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class PausedDownloadTimeout {
  public final Long pausedSinceElapsedRealtime;
  
  public final boolean timedOut;
  
  public PausedDownloadTimeout(Long pausedSinceElapsedRealtime, boolean timedOut) {
    this.pausedSinceElapsedRealtime = pausedSinceElapsedRealtime;
    this.timedOut = timedOut;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof PausedDownloadTimeout))
      return false; 
    // Intrinsics.areEqual treats two null times as equal, so records without a pause time still
    // compare by their flag.
    if (!Intrinsics.areEqual(this.pausedSinceElapsedRealtime, ((PausedDownloadTimeout)other).pausedSinceElapsedRealtime))
      return false; 
    if (this.timedOut != ((PausedDownloadTimeout)other).timedOut)
      return false; 
    return true;
  }
  
  @Override
  public final int hashCode() {
    Long since = this.pausedSinceElapsedRealtime;
    // A null pause time hashes as 0, so (null, true) gives 0 * 31 + Boolean.hashCode(true) = 1231.
    int i = (since == null ? 0 : since.hashCode()) * 31;
    return Boolean.hashCode(this.timedOut) + i;
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("PausedDownloadTimeout(pausedSinceElapsedRealtime=");
    Long since = this.pausedSinceElapsedRealtime;
    stringBuilder.append(since);
    stringBuilder.append(", timedOut=");
    boolean expired = this.timedOut;
    stringBuilder.append(expired);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
