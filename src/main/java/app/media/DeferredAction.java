/*
 * A single Function0 whose effect is picked by kind, with owner, first, second and third holding
 * that kind's arguments, which invoke casts back. Kind 0 moves a controls ViewGroup vertically
 * relative to an anchor view and is also run from onLayoutChanged and perform. Kind 1 passes three
 * strings to Zk.Q. Every other kind sends the chosen RSS items as download tasks to a save folder
 * and then dismisses a dialog. Any Throwable, checked ones included, is rethrown unchanged through
 * sneakyThrow.
 */
package app.media;

import app.ads.SpannableTemplate;
import app.ads.StringResolver;
import app.models.ApiResultTaskAdd;
import app.models.RssFeedItem;
import app.rssfeeds.FeedErrorHandler;
import app.rssfeeds.JsonResponseHandler;
import app.settings.RepeaterApi;
import app.settings.Settings2;
import app.util.StringResources;
import versions.VersionComparator;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import com.google.android.gms.internal.ads.Zk;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements kotlin.jvm.functions.Function0, LayoutTracker {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Generic form: kind 1 expects three Strings, and other non-zero kinds expect the list, folder
     * holder and dialog holder described in invoke.
     */
    public DeferredAction(Object obj, Serializable serializable, Serializable serializable2, Serializable serializable3, int i) {
        this.kind = i;
        this.owner = obj;
        this.first = serializable;
        this.second = serializable2;
        this.third = serializable3;
    }

    /**
     * Kind 0 form. Note that the ViewGroup goes into third and the second View into second, which
     * is how invoke reads them.
     */
    public DeferredAction(ControlsClipper controlsClipper, View view, ViewGroup viewGroup, View view2) {
        this.kind = 0;
        this.owner = controlsClipper;
        this.first = view;
        this.third = viewGroup;
        this.second = view2;
    }

    /** Runs the action now (DispatchRunnable kind 17 posts it this way). */
    public final void perform() {
        invoke();
    }

    /** Kind 0 lays the controls out again whenever one of the watched views moves. */
    @Override
    public final void onLayoutChanged() {
        invoke();
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    ControlsClipper controlsClipper = (ControlsClipper) this.owner;
                    // 24 dp converted to pixels; for example, density 2.0 gives 48 px.
                    float dimension = controlsClipper.playerView.getResources().getDisplayMetrics().density * 24;
                    View view = (View) this.second;
                    // Space left above the anchor: anchor top 800, margin 48 and group height 200
                    // give 552, from which the group's own top is subtracted below.
                    float top = (((View) this.first).getTop() - dimension) - ((ViewGroup) this.third).getHeight();
                    ViewGroup viewGroup = (ViewGroup) this.third;
                    // The shift applies only when the second view is taller than it is wide and
                    // the space is not negative; otherwise the group returns to its untranslated
                    // place.
                    if (view.getHeight() <= view.getWidth() || top < 0.0f) {
                        top = 0.0f;
                    } else {
                        top -= viewGroup.getTop();
                    }
                    viewGroup.setTranslationY(top);
                    return kotlin.Unit.INSTANCE;
                case 1:
                    ((Zk) this.owner).Q((String) this.first, (String) this.second, (String) this.third);
                    return kotlin.Unit.INSTANCE;
                default:
                    RssFeedItemsFragment rssFeedItemsFragment = (RssFeedItemsFragment) this.owner;
                    // first is the list of RssFeedItem to add, second holds the chosen folder, and
                    // third holds the dialog to close.
                    ArrayList list = (ArrayList) this.first;
                    kotlin.jvm.internal.Ref.ObjectRef objectRef = (kotlin.jvm.internal.Ref.ObjectRef) this.second;
                    kotlin.jvm.internal.Ref.ObjectRef objectRef2 = (kotlin.jvm.internal.Ref.ObjectRef) this.third;
                    String str = (String) objectRef.element;
                    rssFeedItemsFragment.getClass();
                    // When kotlin.text.StringsKt.isBlank holds for the folder, only a toast is shown and no request is
                    // sent.
                    if (kotlin.text.StringsKt.isBlank(str)) {
                        Activity activity = JniHelper.instance.activity;
                        Toast.makeText(rssFeedItemsFragment.getActivity(), activity != null ? StringResources.getStringFormatted(new Object[0], 0, activity, 2132017712, "getString(...)") : "", 1).show();
                    } else {
                        // The folder is remembered before any request is sent.
                        Settings2.lastSaveFolder.setValue(str);
                        // counter1 starts at the number of items; it and the two zeroed counters
                        // are shared by both response handlers and by showResultToast.
                        kotlin.jvm.internal.Ref.IntRef counter1 = new kotlin.jvm.internal.Ref.IntRef();
                        counter1.element = list.size();
                        kotlin.jvm.internal.Ref.IntRef counter2 = new kotlin.jvm.internal.Ref.IntRef();
                        kotlin.jvm.internal.Ref.IntRef counter3 = new kotlin.jvm.internal.Ref.IntRef();
                        for (Object item : list) {
                            RssFeedItem rssFeedItem = (RssFeedItem) item;
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("torrent_url", rssFeedItem.enclosureUrl);
                            jSONObject.put("torrent_file", "");
                            jSONObject.put("save_folder", str);
                            jSONObject.put("file_selection", "");
                            RepeaterApi repeaterApi = RepeaterApi.shared;
                            long sessionId = repeaterApi.session.id;
                            // Reflectively looks up a field named ver_min on ApiResultTaskAdd,
                            // once per item; if no such field exists, value stays null and the
                            // request is sent.
                            Field[] declaredFields = ApiResultTaskAdd.class.getDeclaredFields();
                            Intrinsics.checkNotNullExpressionValue(declaredFields, "getDeclaredFields(...)");
                            int length = declaredFields.length;
                            Field field = null;
                            int i = 0;
                            while (i < length) {
                                if (Intrinsics.areEqual(declaredFields[i].getName(), "ver_min")) {
                                    field = declaredFields[i];
                                    break;
                                }
                                i++;
                            }
                            Object value = field != null ? StringResources.getStaticValue(field, true, ApiResultTaskAdd.class) : null;
                            String minVersion;
                            // Refuse the request when the server is older than the API requires
                            if (value instanceof String && !kotlin.text.StringsKt.isBlank(minVersion = (String) value) && !kotlin.text.StringsKt.isBlank(repeaterApi.session.version) && !VersionComparator.isAtLeast(repeaterApi.session.version, minVersion)) {
                                SpannableTemplate template = new SpannableTemplate(StringResolver.getString(new Object[0], 2132017238));
                                template.replace("min_ver", minVersion);
                                template.show();
                                // A skipped item is still reported through showResultToast, with
                                // false passed as its last argument.
                                RssFeedItemsFragment.showResultToast(counter2, counter3, counter1, rssFeedItemsFragment, false);
                            } else {
                                // The session id is captured before queuing and passed to both
                                // handlers, along with the shared counters.
                                repeaterApi.enqueueRequest("task/bt/add", jSONObject, new FeedErrorHandler(repeaterApi, sessionId, counter2, counter3, counter1, rssFeedItemsFragment), new JsonResponseHandler(repeaterApi, sessionId, counter2, counter3, counter1, rssFeedItemsFragment, counter2, counter3, counter1), "api", true);
                            }
                        }
                    }
                    // The dialog is closed on both the blank-folder path and the send path, if one
                    // was set.
                    androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) objectRef2.element;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Lets JSONException from put pass out of invoke, which declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
