/*
 * Runs one of several UI actions on a click, chosen by the integer kind given at construction;
 * target and argument are cast to whatever types that kind expects, so a mismatched pairing fails
 * with ClassCastException on click. The kinds cover opening a URL, switching the selected server
 * in two fragments, asking for save-folder permission before continuing, opening a file context
 * menu, submitting a new RSS feed, submitting a login, and running a wrapped handler from a
 * snackbar. Each branch returns after its action. Any Throwable, including checked JSONException
 * from building request bodies, is rethrown unwrapped through sneakyThrow.
 */
package app.media;

import app.models.ApiResultRssFeedAdd;
import app.models.Server;
import app.download.DownloadSaveLocationTarget;
import app.download.SaveFolderPermissions;
import app.task.RunnableTask;
import app.settings.GlobalUserApi;
import app.settings.RepeaterApi;
import app.connection.SupportUtils;
import app.rssfeeds.FeedResponseHandler;
import app.billing.ApiResponseCallback;
import app.wrapper.TaggedHolder;
import app.home.callbacks.AddTorrentFragment;
import app.home.callbacks.FileItemHolder;
import app.home.callbacks.ServerSettingsFragment;
import app.home.callbacks.TaskFilesFragment;
import app.home.callbacks.ViewClickHandler;
import app.util.StringResources;
import app.ads.StringResolver;
import versions.VersionComparator;
import app.databinding.HomeBinding;
import app.databinding.PassportLoginBinding;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.file.TextFragment;
import com.selvalio.android.ui.rssfeeds.AddFeedFragment;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import com.selvalio.android.ui.user.UserFragment;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 through 10 each have their own case, and any other
     * value takes the default snackbar branch, so target and argument must match what that branch
     * casts them to.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is target, kind, argument, which differs from the order of the field
     * declarations.
     */
    public ClickHandler(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.kind) {
                case 0:
                    TextFragment textFragment = (TextFragment) this.target;
                    String str = (String) this.argument;
                    // A URL that no activity can handle is ignored: ActivityNotFoundException is
                    // swallowed and the click has no visible effect.
                    try {
                        textFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                        return;
                    } catch (ActivityNotFoundException unused) {
                        return;
                    }
                case 1:
                    ServerSettingsFragment serverSettingsFragment = (ServerSettingsFragment) this.target;
                    Server server = (Server) this.argument;
                    // The selection changes only while controlsLocked is false; otherwise the
                    // click does nothing.
                    if (!serverSettingsFragment.controlsLocked) {
                        // Bumping revision and clearing both the local and cloud flags before
                        // storing the id leaves the chosen server as the only selection, and
                        // rebuildServerChips runs last, after every field is updated.
                        serverSettingsFragment.revision++;
                        serverSettingsFragment.localServerSelected = false;
                        serverSettingsFragment.selectedServerId = server.id;
                        serverSettingsFragment.cloudServerSelected = false;
                        y1_2.p(new DownloadSaveLocationTarget(false, false, server.id));
                        serverSettingsFragment.rebuildServerChips();
                        return;
                    }
                    return;
                // Unchecks the tapped chip and shows a short toast (duration 0 is
                // Toast.LENGTH_SHORT) instead; the text is resolved through the activity held by
                // JniHelper, and when that is null the toast shows an empty string.
                case 2:
                    ((Chip) this.target).setChecked(false);
                    androidx.fragment.app.FragmentActivity hostActivity = ((ServerSettingsFragment) this.argument).getActivity();
                    Activity mainActivity = JniHelper.instance.activity;
                    Toast.makeText(hostActivity, mainActivity != null ? StringResources.getString(new Object[0], 0, mainActivity, 2132017352, "getString(...)") : "", 0).show();
                    return;
                case 3:
                    ServerSettingsFragment serverSettingsFragment2 = (ServerSettingsFragment) this.target;
                    // The permission request gets the currently selected path tag and a
                    // RunnableTask built with code 7 and the clicked view, so what happens after
                    // the permission result is decided by that task, not here.
                    SaveFolderPermissions.requestSaveFolderPermission(serverSettingsFragment2, serverSettingsFragment2.getSelectedPathTag(), new RunnableTask(serverSettingsFragment2, 7, (View) this.argument));
                    return;
                case 4:
                    AddTorrentFragment addTorrentFragment = (AddTorrentFragment) this.target;
                    HomeBinding homeBinding = addTorrentFragment.binding;
                    // checkNotNull throws if the binding is null, so this branch must only fire
                    // while the fragment's binding is set.
                    Intrinsics.checkNotNull(homeBinding);
                    // The path is whatever text pathText currently shows, and the follow-up task
                    // is built with code 8 instead of 7.
                    SaveFolderPermissions.requestSaveFolderPermission(addTorrentFragment, ((TextView) homeBinding.pathText).getText().toString(), new RunnableTask(addTorrentFragment, 8, (View) this.argument));
                    return;
                case 5:
                    AddTorrentFragment addTorrentFragment2 = (AddTorrentFragment) this.target;
                    // Same selection update as kind 1 but for AddTorrentFragment: ignored while
                    // isLoading is true, and requestCount is incremented where kind 1 increments
                    // revision.
                    if (!addTorrentFragment2.isLoading) {
                        addTorrentFragment2.requestCount++;
                        addTorrentFragment2.serverIsLocal = false;
                        addTorrentFragment2.serverId = ((Server) this.argument).id;
                        addTorrentFragment2.serverIsCloud = false;
                        y1_2.p(new DownloadSaveLocationTarget(false, false, ((Server) this.argument).id));
                        addTorrentFragment2.populateChips();
                        return;
                    }
                    return;
                // Same chip reset and short toast as kind 2, with AddTorrentFragment as the host.
                case 6:
                    ((Chip) this.target).setChecked(false);
                    androidx.fragment.app.FragmentActivity hostActivity2 = ((AddTorrentFragment) this.argument).getActivity();
                    Activity mainActivity2 = JniHelper.instance.activity;
                    Toast.makeText(hostActivity2, mainActivity2 != null ? StringResources.getString(new Object[0], 0, mainActivity2, 2132017352, "getString(...)") : "", 0).show();
                    return;
                case 7:
                    Log.d("TaskFilesFragment", "onClick download progress");
                    // The folder name is stored on the fragment before the context menu opens; if
                    // the fragment has no activity, the name is still stored but no menu appears.
                    TaskFilesFragment taskFilesFragment = (TaskFilesFragment) ((FileItemHolder) this.target).fragment;
                    taskFilesFragment.taskFolderName = (String) this.argument;
                    Activity host = taskFilesFragment.getActivity();
                    if (host != null) {
                        host.openContextMenu(view);
                        return;
                    }
                    return;
                case 8:
                    AddFeedFragment addFeedFragment = (AddFeedFragment) this.target;
                    View view2 = (View) this.argument;
                    TaggedHolder taggedHolder = addFeedFragment.binding;
                    Intrinsics.checkNotNull(taggedHolder);
                    String feedUrl = ((EditText) taggedHolder.helper).getText().toString();
                    // normalizeScheme lowercases the scheme, so a scheme typed as HTTPS passes the
                    // check below, while text with no scheme part gets a null scheme and falls
                    // through to the Invalid URL snackbar.
                    Uri uri = Uri.parse(feedUrl).normalizeScheme();
                    if (Intrinsics.areEqual(uri.getScheme(), "http") || Intrinsics.areEqual(uri.getScheme(), "https") || Intrinsics.areEqual(uri.getScheme(), "ftp")) {
                        JSONObject request = new JSONObject();
                        // The raw typed text is sent in the request, not the normalized Uri.
                        request.put("url", feedUrl);
                        RepeaterApi repeaterApi = RepeaterApi.shared;
                        // The session id is captured before the request is queued and handed to
                        // both FeedResponseHandler instances, built with codes 0 and 1.
                        long sessionId = repeaterApi.session.id;
                        // the request is refused when the server is older than the API's declared ver_min
                        Field[] declaredFields = ApiResultRssFeedAdd.class.getDeclaredFields();
                        Intrinsics.checkNotNullExpressionValue(declaredFields, "getDeclaredFields(...)");
                        Field field = null;
                        // Finds the field reflectively by name; when the class declares no
                        // ver_min, or its value is not a String, the version gate is skipped and
                        // the request goes out.
                        for (Field candidate : declaredFields) {
                            if (Intrinsics.areEqual(candidate.getName(), "ver_min")) {
                                field = candidate;
                                break;
                            }
                        }
                        if (field != null) {
                            Object minVersionValue = StringResources.readField(field, true, ApiResultRssFeedAdd.class);
                            if (minVersionValue instanceof String) {
                                String minVersion = (String) minVersionValue;
                                // Blocks only when both versions are non-blank and the session
                                // version is below minVersion, so a blank value on either side
                                // lets the request through; the toast is long and shown only while
                                // the fragment is added, but the method returns either way.
                                if (!kotlin.text.StringsKt.isBlank(minVersion) && !kotlin.text.StringsKt.isBlank(repeaterApi.session.version) && !VersionComparator.isAtLeast(repeaterApi.session.version, minVersion)) {
                                    String message = StringResources.replacePlaceholder(StringResolver.getString(new Object[0], 2132017238), "min_ver", minVersion);
                                    if (addFeedFragment.isAdded()) {
                                        Toast.makeText(addFeedFragment.getActivity(), message, 1).show();
                                    }
                                    return;
                                }
                            }
                        }
                        repeaterApi.enqueueRequest("rss_feeds/add", request, new FeedResponseHandler(repeaterApi, sessionId, addFeedFragment, 0),
                                new FeedResponseHandler(repeaterApi, sessionId, addFeedFragment, 1), "api", true);
                        return;
                    }
                    // Snackbar duration 0 is Snackbar.LENGTH_LONG.
                    com.google.android.material.snackbar.Snackbar.make(view2, "Invalid URL", 0).show();
                    return;
                // Same chip reset and short toast as kind 2, with RssFeedItemsFragment as the
                // host.
                case 9:
                    ((Chip) this.target).setChecked(false);
                    androidx.fragment.app.FragmentActivity hostActivity3 = ((RssFeedItemsFragment) this.argument).getActivity();
                    Activity mainActivity3 = JniHelper.instance.activity;
                    Toast.makeText(hostActivity3, mainActivity3 != null ? StringResources.getString(new Object[0], 0, mainActivity3, 2132017352, "getString(...)") : "", 0).show();
                    return;
                case 10:
                    UserFragment userFragment = (UserFragment) this.target;
                    PassportLoginBinding passportLoginBinding = userFragment.binding;
                    Intrinsics.checkNotNull(passportLoginBinding);
                    String username = passportLoginBinding.usernameInput.getText().toString();
                    PassportLoginBinding passportLoginBinding2 = userFragment.binding;
                    Intrinsics.checkNotNull(passportLoginBinding2);
                    String password = passportLoginBinding2.passwordInput.getText().toString();
                    // Emptiness is checked by length, so a username or password made only of
                    // spaces passes and is submitted; with both empty, only the username message
                    // appears because it is checked first.
                    boolean usernameEmpty = username.length() == 0;
                    View view3 = (View) this.argument;
                    if (usernameEmpty) {
                        Activity activity = JniHelper.instance.activity;
                        com.google.android.material.snackbar.Snackbar.make(view3, activity != null ? StringResources.getString(new Object[0], 0, activity, 2132018066, "getString(...)") : "", 0).show();
                        return;
                    }
                    if (password.length() == 0) {
                        Activity activity2 = JniHelper.instance.activity;
                        com.google.android.material.snackbar.Snackbar.make(view3, activity2 != null ? StringResources.getString(new Object[0], 0, activity2, 2132018062, "getString(...)") : "", 0).show();
                        return;
                    }
                    PassportLoginBinding passportLoginBinding3 = userFragment.binding;
                    Intrinsics.checkNotNull(passportLoginBinding3);
                    SupportUtils.hideKeyboard(passportLoginBinding3.usernameInput);
                    PassportLoginBinding passportLoginBinding4 = userFragment.binding;
                    Intrinsics.checkNotNull(passportLoginBinding4);
                    SupportUtils.hideKeyboard(passportLoginBinding4.passwordInput);
                    PassportLoginBinding passportLoginBinding5 = userFragment.binding;
                    Intrinsics.checkNotNull(passportLoginBinding5);
                    // The login button is disabled before the request is posted, and nothing in
                    // this branch enables it again.
                    passportLoginBinding5.loginButton.setEnabled(false);
                    Log.i("bclog", "[PassportLogin] profile submit");
                    JSONObject loginRequest = new JSONObject();
                    loginRequest.put("emailOrUsername", username);
                    loginRequest.put("password", password);
                    GlobalUserApi globalUserApi = GlobalUserApi.instance;
                    // The two callbacks are built with codes 0 and 1, and only the second also
                    // receives the GlobalUserApi instance.
                    globalUserApi.postJson("android/login", loginRequest, new ApiResponseCallback(userFragment, 0), new ApiResponseCallback(globalUserApi, userFragment, 1));
                    return;
                // Any other kind treats target as a Snackbar and argument as a ViewClickHandler;
                // the wrapped handler runs with the same view before the snackbar is dismissed.
                default:
                    com.google.android.material.snackbar.Snackbar snackbar = (com.google.android.material.snackbar.Snackbar) this.target;
                    ((ViewClickHandler) this.argument).onClick(view);
                    snackbar.dismiss();
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw here only gives the catch block an exit without
            // a return value.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions such as JSONException unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
