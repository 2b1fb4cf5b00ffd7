/*
 * Immutable row of the settings table: a text id, the stored content bytes and an updatedAt text.
 * The constructor rejects null for any field. equals, hashCode and toString treat content by its
 * bytes through Arrays, not by array identity.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class SettingsRecord {
  public final String id;
  
  public final byte[] content;
  
  public final String updatedAt;
  
  /**
   * Parameters come in the order content, id, updatedAt, unlike the field order;
   * SettingsBackupManager passes its encrypted bytes first and "user" second.
   */
  public SettingsRecord(byte[] content, String id, String updatedAt) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(content, "content");
    Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
    this.id = id;
    this.content = content;
    this.updatedAt = updatedAt;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof SettingsRecord))
      return false; 
    if (!Intrinsics.areEqual(this.id, ((SettingsRecord)other).id))
      return false; 
    if (!Arrays.equals(this.content, ((SettingsRecord)other).content))
      return false; 
    if (!Intrinsics.areEqual(this.updatedAt, ((SettingsRecord)other).updatedAt))
      return false; 
    return true;
  }
  
  @Override
  public final int hashCode() {
    int i = this.id.hashCode();
    int j = Arrays.hashCode(this.content);
    // Equals ((id hash * 31) + content hash) * 31 + updatedAt hash, so two records with equal
    // bytes in separate arrays hash alike.
    return this.updatedAt.hashCode() + (i * 31 + j) * 31;
  }
  
  @Override
  public final String toString() {
    String contentText = Arrays.toString(this.content);
    StringBuilder stringBuilder = new StringBuilder("SettingsRecord(id=");
    String idText = this.id;
    stringBuilder.append(idText);
    stringBuilder.append(", content=");
    stringBuilder.append(contentText);
    stringBuilder.append(", updatedAt=");
    String updatedAtText = this.updatedAt;
    stringBuilder.append(updatedAtText);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
