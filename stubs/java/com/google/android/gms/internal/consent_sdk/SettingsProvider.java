// Stand-in for the crash reporter's settings provider (Firebase Crashlytics, not served here). No settings are
// fetched: the type is only handed on with a crash.
package com.google.android.gms.internal.consent_sdk;

public interface SettingsProvider {
}
