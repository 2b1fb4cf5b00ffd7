package app.rssfeeds;

import app.settings.RepeaterApi;
import settings.JsonHolder;

import models.ApiResultRssFeedItemsList;

import app.home.callbacks.JsonUtils;

import helpers.StringResources;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;

/**
 * Parses a feed-items response, then posts the rest of the handling to the main thread with the
 * raw text, the parsed value and any error message.
 */
public final class JsonResponseHandler implements W7.l_2 {
    public final RepeaterApi requests;
    public final long requestId;
    public final X7.n_2 feedState;
    public final X7.n_2 itemState;
    public final X7.n_2 linkState;
    public final RssFeedItemsFragment fragment;
    public final X7.n_2 readState;
    public final X7.n_2 starState;
    public final X7.n_2 syncState;

    public JsonResponseHandler(RepeaterApi requests, long requestId, X7.n_2 feedState, X7.n_2 itemState, X7.n_2 linkState, RssFeedItemsFragment fragment, X7.n_2 readState, X7.n_2 starState, X7.n_2 syncState) {
        this.requests = requests;
        this.requestId = requestId;
        this.feedState = feedState;
        this.itemState = itemState;
        this.linkState = linkState;
        this.fragment = fragment;
        this.readState = readState;
        this.starState = starState;
        this.syncState = syncState;
    }

    @Override // W7.l_2
    public final Object a(Object obj) {
        String response = (String) obj;
        // dataRef starts from JsonUtils.newObjectRef on the response and "data". Only a successful
        // decode below overwrites it.
        X7.p_2 dataRef = JsonUtils.newObjectRef(response, "data");
        X7.p_2 errorMessageRef = new X7.p_2();
        String empty = "";
        errorMessageRef.C = "";
        Object result;
        // Any throwable from decoding is caught and wrapped here, so a malformed response never
        // escapes a(). It is logged and turned into a message instead.
        try {
            x8.c_2 json = JsonHolder.json;
            result = json.a(response, (s8.a_2) ApiResultRssFeedItemsList.Companion.serializer());
        } catch (Throwable th) {
            result = I7.a_2.b(th);
        }
        if (!(result instanceof I7.i_2)) {
            dataRef.C = result;
        }
        Throwable error = I7.j.a(result);
        if (error != null) {
            StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
            Object[] formatArgs = new Object[0];
            Activity activity = JniHelper.instance.activity;
            // With no activity attached, the message stays empty rather than failing.
            errorMessageRef.C = activity != null ? StringResources.getString(formatArgs, 0, activity, 2132017236, "getString(...)") : empty;
        }
        // Exactly one runnable is posted per call, whether decoding worked or not.
        new Handler(Looper.getMainLooper()).post(new FeedUpdateRunnable(this.requests, this.requestId, errorMessageRef, dataRef, response, this.feedState, this.itemState, this.linkState, this.fragment, this.readState, this.starState, this.syncState));
        return I7.x_2.a;
    }
}
