/*
 * Holds the current user's session data in one shared instance, derives access checks from it and
 * writes an encrypted backup of it. isBlank decides whether a user is present, and isAllowed and
 * requiresSaveAccess build on it while reading packageInfo. exportSettings snapshots all six
 * fields into a StorageUser, encodes it as JSON and encrypts the UTF-8 bytes. It then stores them
 * through AppUtils as the settings row "user", stamped with the current time.
 */
package app.settings;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import app.crypto.Encryptor;
import app.models.DefaultResultModel;
import app.models.StorageUser;
import app.models.UserLevel;
import app.models.UserProfile;
import app.models.UserSubscriber;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.text.Charsets;

import android.app.Activity;

import java.time.format.DateTimeFormatter;

public final class SettingsBackupManager {
  public static SettingsBackupManager instance = new SettingsBackupManager();
  
  public String userAgent;
  
  public String locale;
  
  public UserLevel packageInfo;
  
  public UserProfile deviceInfo;
  
  public UserSubscriber osInfo;
  
  public DefaultResultModel appInfo;
  
  /**
   * True when no user is present, when packageInfo is null, or when its ad value is 1. False only
   * for a present user whose ad value is anything else, e.g. 0.
   */
  public final boolean isAllowed() {
    if (!isBlank()) {
      UserLevel userLevel = this.packageInfo;
      if (userLevel != null && userLevel.ad != 1)
        return false; 
    } 
    return true;
  }
  
  /**
   * A user counts as present only when both userAgent and deviceInfo.userId are non-null and
   * non-empty; a missing deviceInfo counts as blank.
   */
  public final boolean isBlank() {
    CharSequence agent = this.userAgent;
    if (agent != null && agent.length() != 0) {
      UserProfile userProfile = this.deviceInfo;
      CharSequence userId;
      if (userProfile != null) {
        userId = userProfile.userId;
      } else {
        userId = null;
      }
      if (userId != null && userId.length() != 0)
        return false; 
    } 
    return true;
  }
  
  /**
   * Needs a present user and a remoteControl of at least 30: 30 gives true, 29 gives false.
   */
  public final boolean requiresSaveAccess() {
    if (!isBlank()) {
      UserLevel userLevel = this.packageInfo;
      if (userLevel != null && userLevel.remoteControl >= 30)
        return true; 
    } 
    return false;
  }
  
  public final void exportSettings(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "context");
    DefaultResultModel model = this.appInfo;
    String agent = this.userAgent;
    String localeText = this.locale;
    UserProfile userProfile = this.deviceInfo;
    UserSubscriber userSubscriber = this.osInfo;
    UserLevel userLevel = this.packageInfo;
    StorageUser storageUser = new StorageUser(model, agent, localeText, userProfile, userSubscriber, userLevel);
    Object result;
    try {
      Json json = JsonHolder.json;
      json.getClass();
      String encoded = json.encodeToString(StorageUser.Companion.serializer(), storageUser);
      Encryptor encryptor = new Encryptor();
      byte[] bytes = encoded.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
      char[] password = "USER_DATA_PASSWORD".toCharArray();
      Intrinsics.checkNotNullExpressionValue(password, "toCharArray(...)");
      result = encryptor.encrypt(bytes, password);
    } catch (Throwable throwable) {
      result = ResultKt.createFailure(throwable);
    }
    if (!(result instanceof Failure)) {
      byte[] encrypted = (byte[])result;
      DateTimeFormatter formatter = DateTime.formatter;
      String timestamp = AppUtils.currentTime().dateTime.format(DateTime.formatter);
      Intrinsics.checkNotNull(timestamp);
      AppUtils.saveSetting(activity, new SettingsRecord(encrypted, "user", timestamp));
    } 
  }

  /** exportSettings under the name the account-result handlers call: stores the account as row "user". */
  public final void save(Activity activity) {
    exportSettings(activity);
  }
}
