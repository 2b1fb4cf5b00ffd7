/*
 * Runs on the main thread after ResponseHandler has filled the two shared holders, and turns one
 * API response into a UI outcome for HomeFragment. Each path first drops responses whose requestId
 * no longer matches the repository's current session, then decodes the raw JSON again as
 * ApiResultCommon only to record its version. Next it checks errorHolder and dataHolder to choose
 * between refreshing the fragment, an alert dialog with the server's errorMessage, or a localized
 * error text. kind picks the expected result type and where that error text appears: a toast for
 * kinds 0 and other values, or the fragment's message view for kind 1.
 */
package app.home.callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.models.ApiResultCommon;
import app.models.ApiResultTaskAction;
import app.models.ApiResultTaskListAction;
import app.models.ApiResultTasksActionV2;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import com.selvalio.android.MainActivity;
import com.selvalio.android.R;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.HomeFragment;

import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updater that parses the JSON response and updates UI or shows toast.
 *
 * <p>This runnable is executed on the main thread via {@link android.os.Handler}.
 * It processes different result types depending on {@code kind}, handles
 * success and error cases, and delegates UI updates to {@link HomeFragment}.</p>
 */
public final class ResultUpdater implements Runnable {

    /**
     * Supplies the session check that discards stale responses and receives the decoded version.
     */
    public final RepeaterApi repository;
    /**
     * Unique identifier for the current request session.
     * <p>
     * Used to prevent outdated or delayed responses from previous
     * API calls from updating the UI incorrectly.
     */
    public final long requestId;

    /**
     * Shared with ResponseHandler: its element is a blank string when the kind-specific decode
     * succeeded, otherwise the error text to show.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef errorHolder;
    /**
     * Shared with ResponseHandler: read only while errorHolder is blank, and then cast to the type
     * that kind implies.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef dataHolder;
    /**
     * Raw response body, decoded a second time here as ApiResultCommon to read its version.
     */
    public final String json;
    /**
     * Reference to the {@link HomeFragment} instance hosting this view.
     * <p>
     * Used to access UI components and fragment lifecycle methods.
     */
    public final HomeFragment fragment;
    /**
     * Here 0 and 1 pick run_part1 and run_part2, and every other value picks run_part3.
     */
    public final int kind;

    public ResultUpdater(RepeaterApi repository,
                         long requestId,
                         kotlin.jvm.internal.Ref.ObjectRef errorHolder,
                         kotlin.jvm.internal.Ref.ObjectRef dataHolder,
                         String json,
                         HomeFragment fragment,
                         int kind) {
        this.repository = repository;
        this.requestId = requestId;
        this.errorHolder = errorHolder;
        this.dataHolder = dataHolder;
        this.json = json;
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * kind 0 handles ApiResultTaskAction, kind 1 handles ApiResultTaskListAction, and any other
     * value handles ApiResultTasksActionV2. dataHolder.element must hold the matching type or its cast
     * fails.
     */
    @Override
    public void run() {
        switch (kind) {
            case 0: {
                run_part1();
                break;
            }
            case 1: {
                run_part2();
                break;
            }
            default: {
                run_part3();
                break;
            }
        }
    }

    private void run_part1() {
        // A response from an older session returns here before the version is recorded or any view
        // is touched.
        if (!repository.isCurrentSession(requestId)) return;

        Object parsed;
        try {
            // Any decode failure becomes a Result failure instead of propagating, so a response
            // without a readable version still reaches the UI logic below.
            parsed = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), json);
        } catch (Throwable e) {
            parsed = kotlin.ResultKt.createFailure(e);
        }

        // The session version is only updated from a decoded result.
        if (!(parsed instanceof kotlin.Result.Failure)) {
            String version = ((ApiResultCommon) parsed).version;
            // The requestId is passed along with the version, tying the update to this request's
            // session.
            repository.session.setVersion(version, requestId);
        }

        // Stays empty when no activity is available, so the toast below can show an empty message.
        String toastBase = "";
        // In the first branch, a decoded action either refreshes the fragment or shows its
        // errorMessage in an alert. Without a decoded action, a generic try-again toast follows.
        // In the second branch, errorHolder.element is the single format argument of data_format_wrong.
        if (kotlin.text.StringsKt.isBlank((CharSequence) errorHolder.element)) {
            if (dataHolder.element != null) {
                ApiResultTaskAction r = (ApiResultTaskAction) dataHolder.element;
                // A detached fragment has no views or activity to update, so the response is
                // dropped silently.
                if (!fragment.isAdded()) return;

                // Matching is case-sensitive here: an errorCode of "OK" is not a success for kind
                // 0 and goes to the alert dialog, while run_part3 would refresh on it.
                if (Intrinsics.areEqual(r.errorCode, "ok")) {
                    fragment.refreshData();
                    return;
                }

                // If the fragment has no host activity, no dialog appears and the method still
                // returns.
                MainActivity host = (MainActivity) fragment.getActivity();
                if (host != null) {
                    Object[] args = new Object[]{r.errorMessage};
                    Activity activity = JniHelper.instance.activity;
                    // Without a current activity the dialog gets the empty toastBase rather than
                    // the server's errorMessage.
                    String finalErrorMessage = activity != null
                            ? StringResources.getString(args, 1, activity, R.string.data_format_wrong, "getString(...)")
                            : toastBase;

                    host.showAlertDialog(
                            finalErrorMessage,
                            null
                    );
                }
                return;
            }

            // Reached when the decode reported no error yet left no data, so only a generic
            // try-again message can be shown.
            Object[] args = new Object[0];
            Activity activity = JniHelper.instance.activity;
            if (activity != null) {
                toastBase = StringResources.getString(args, args.length, activity, R.string.something_wrong_try_again, "getString(...)");
            }

            // The message is built before the attachment check, yet the toast needs the fragment's
            // activity, so a detached fragment shows nothing.
            if (!fragment.isAdded()) return;
        } else {
            Object[] args = new Object[]{errorHolder.element};
            Activity activity = JniHelper.instance.activity;
            if (activity != null) {
                toastBase = StringResources.getString(args, 1, activity, R.string.data_format_wrong, "getString(...)");
            }

            if (!fragment.isAdded()) return;
        }
        String toastMessage = toastBase;

        // Shown for both the missing-data case and the decode-error case.
        Toast.makeText(
                fragment.getActivity(),
                (CharSequence) toastMessage,
                Toast.LENGTH_LONG
        ).show();

    }

    private void run_part2() {
        Object parsed;

        // The session check comes before the decode here too, so stale list responses are ignored
        // entirely.
        if (!repository.isCurrentSession(requestId)) return;

        try {
            parsed = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), this.json);
        } catch (Throwable e) {
            parsed = kotlin.ResultKt.createFailure(e);
        }

        if (!(parsed instanceof kotlin.Result.Failure)) {
            String version = ((ApiResultCommon) parsed).version;
            repository.session.setVersion(version, requestId);
        }

        String toastText = "";
        // Same decision order as run_part1, but error paths write into the fragment's views
        // instead of showing a toast.
        if (kotlin.text.StringsKt.isBlank((CharSequence) errorHolder.element)) {
            if (dataHolder.element != null) {
                ApiResultTaskListAction r = (ApiResultTaskListAction) dataHolder.element;
                if (!fragment.isAdded()) return;

                // A case-sensitive "ok" refreshes the fragment and returns before the refresh
                // indicator is touched.
                if (Intrinsics.areEqual(r.errorCode, "ok")) {
                    fragment.refreshData();
                    return;
                }

                MainActivity host = (MainActivity) fragment.getActivity();
                if (host != null) {
                    Object[] args = new Object[]{r.errorMessage};
                    Activity activity = JniHelper.instance.activity;
                    String finalErrorMessage = activity != null
                            ? StringResources.getString(args, 1, activity, R.string.data_format_wrong, "getString(...)")
                            : toastText;

                    // The alert path also returns without stopping the refresh indicator or
                    // showing the card.
                    host.showAlertDialog(
                            finalErrorMessage,
                            null
                    );
                }
                return;
            }

            Object[] args = new Object[0];
            Activity activity = JniHelper.instance.activity;
            if (activity != null) {
                toastText = StringResources.getString(args, args.length, activity, R.string.something_wrong_try_again, "getString(...)");
            }
            // Only after this check is it safe to use fragment.binding; the two error paths stop
            // the refresh spinner and make the card visible.
            if (!fragment.isAdded()) return;

            ((SwipeRefreshLayout) fragment.binding.swipeRefresh).setRefreshing(false);
            ((CardView) fragment.binding.card).setVisibility(View.VISIBLE);
        } else {
            Object[] args = new Object[]{errorHolder.element};

            Activity activity = JniHelper.instance.activity;
            if (activity != null) {
                toastText = StringResources.getString(args, 1, activity, R.string.data_format_wrong, "getString(...)");
            }

            // Decode errors are displayed the same way: spinner stopped, card shown, text set
            // below.
            if (!fragment.isAdded()) return;

            ((SwipeRefreshLayout) fragment.binding.swipeRefresh).setRefreshing(false);
            ((CardView) fragment.binding.card).setVisibility(View.VISIBLE);
        }

        // With no current activity this sets an empty string, clearing any earlier message.
        fragment.binding.messageView.setText((CharSequence) toastText);
    }

    private void run_part3() {
        // Same stale-session guard as the other two paths.
        if (!repository.isCurrentSession(requestId)) return;

        Object parsed;
        try {
            parsed = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), json);
        } catch (Throwable e) {
            parsed = kotlin.ResultKt.createFailure(e);
        }

        if (!(parsed instanceof kotlin.Result.Failure)) {
            String version = ((ApiResultCommon) parsed).version;
            repository.session.setVersion(version, requestId);
        }

        String base = "";
        if (kotlin.text.StringsKt.isBlank((CharSequence) errorHolder.element)) {
            if (dataHolder.element != null) {
                // The cast fails if ResponseHandler decoded with a serializer other than
                // ApiResultTasksActionV2 for this kind.
                ApiResultTasksActionV2 r = (ApiResultTasksActionV2) dataHolder.element;
                if (!fragment.isAdded()) return;

                // Unlike the other paths, "ok" is matched ignoring case while "skipped" must match
                // exactly, so "OK" refreshes but "Skipped" leads to the alert.
                String errorCode = r.errorCode;
                // "ok" in any case and "skipped" both count as success.
                if (kotlin.text.StringsKt.equals(errorCode, "ok", true) || kotlin.jvm.internal.Intrinsics.areEqual(errorCode, "skipped")) {
                    fragment.refreshData();
                    return;
                }

                MainActivity host = (MainActivity) fragment.getActivity();
                if (host != null) {
                    Object[] args = new Object[]{r.errorMessage};
                    Activity activity = JniHelper.instance.activity;
                    String finalErrorMessage = activity != null
                            ? StringResources.getString(args, 1, activity, R.string.data_format_wrong, "getString(...)")
                            : base;

                    // The dialog receives the server's errorMessage formatted into
                    // data_format_wrong, or an empty string without an activity.
                    host.showAlertDialog(
                            finalErrorMessage,
                            null
                    );
                }
                return;
            }

            // No decode error but no data either: the generic try-again text becomes the toast.
            Object[] args = new Object[0];
            Activity activity = JniHelper.instance.activity;
            if (activity != null) {
                base = StringResources.getString(args, args.length, activity, R.string.something_wrong_try_again, "getString(...)");
            }
            if (!fragment.isAdded()) return;
        } else {
            Object[] args = new Object[]{errorHolder.element};

            Activity activity = JniHelper.instance.activity;
            if (activity != null) {
                base = StringResources.getString(args, 1, activity, R.string.data_format_wrong, "getString(...)");
            }

            // The toast is skipped if the fragment has been detached meanwhile.
            if (!fragment.isAdded()) return;
        }

        // Both error branches end here with a long toast, which is empty when no activity supplied
        // the text.
        Toast.makeText(
                fragment.getActivity(),
                base,
                Toast.LENGTH_LONG
        ).show();
    }
}
