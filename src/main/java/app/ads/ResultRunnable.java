/*
 * Handles a decoded API result posted to the main looper, as MessageHandler does with kind 0.
 * Every kind casts data to ApiResultCommon, so a non-null value of another type fails with
 * ClassCastException, and only kind 1 acts, by logging that the local login API accepted the
 * request.
 */
package app.ads;

import android.util.Log;

import app.models.ApiResultCommon;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object data;

    public ResultRunnable(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ApiResultCommon result = (ApiResultCommon) this.data;
                return;
            }
            case 1: {
                ApiResultCommon result = (ApiResultCommon) this.data;
                Log.i("bclog", "[PassportLogin] local API accepted; waiting for native result");
                return;
            }
            case 2: {
                ApiResultCommon result = (ApiResultCommon) this.data;
                return;
            }
            default: {
                ApiResultCommon result = (ApiResultCommon) this.data;
                return;
            }
        }
    }
}
