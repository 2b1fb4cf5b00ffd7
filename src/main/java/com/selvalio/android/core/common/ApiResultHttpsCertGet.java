package com.selvalio.android.core.common;

/**
 * The way installApk2 hands a downloaded APK to the system, picked from the uri, the install
 * permission and the API level (the name is the one SystemDownload uses).
 */
public enum ApiResultHttpsCertGet {
    Unset, InvalidUri, NoInstaller, OpenPermissionSettings, StartSessionInstaller, StartLegacyInstaller, Unsupported;
}
