/*
 * Hands off to MainActivity with the OPEN_DOWNLOADED_UPDATE action, then finishes without showing
 * its own screen. On each launch it mints a random token, stores it in DownloadRecord.openToken
 * under the DownloadRecord lock, and sends the same string along as an intent extra.
 */
package com.selvalio.android;

import app.settings.DownloadRecord;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

public final class UpdateNotificationActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setAction("com.selvalio.android.action.OPEN_DOWNLOADED_UPDATE");
        String uuid;
        DownloadRecord downloadRecord = DownloadRecord.INSTANCE;
        synchronized (downloadRecord) {
            // A fresh token on each launch overwrites the previously stored
            // DownloadRecord.openToken; the extra below carries this same value.
            uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            DownloadRecord.openToken = uuid;
        }
        intent.putExtra("com.selvalio.android.extra.OPEN_UPDATE_TOKEN", uuid);
        // 603979776 is FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP. An existing
        // MainActivity is brought to the top and receives this intent instead of a new copy being
        // stacked.
        intent.setFlags(603979776);
        startActivity(intent);
        finish();
    }
}
