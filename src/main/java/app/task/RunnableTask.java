/*
 * One object carries a deferred action, and run() picks the work by kind. invoke() forwards to
 * run(), so the same object can be handed to Kotlin code as a () -> Any. For kinds 7 and 8, run()
 * reads the add screen's form into a JSON body and passes it to addTask. addTask checks the server
 * version, then queues the request on RepeaterApi.shared, with ResultNotifier for errors and
 * GlobalUserApiCallback for replies. Kinds other than 3, 4, 7 and 8 do nothing.
 */
package app.task;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import com.selvalio.android.ui.file.VideoFragment;

import app.home.callbacks.AddTorrentFragment;
import app.home.callbacks.GlobalUserApiCallback;
import app.home.callbacks.HttpTaskOptions;
import app.home.callbacks.ResultNotifier;
import app.home.callbacks.ServerSettingsFragment;
import app.media.PlaybackSpeedOption;
import app.models.ApiResultTaskAdd;
import app.settings.RepeaterApi;
import app.util.StringResources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import java.io.InputStream;
import java.lang.reflect.Field;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;
import org.json.JSONException;
import org.json.JSONObject;
import versions.VersionComparator;

/**
 * A deferred action chosen by kind.
 * Kind 3: sets the player's speed to the PlaybackSpeedOption's (pitch unchanged).
 * Kind 4: copies the video screen's info text to the clipboard under the given label.
 * Kind 7: submits the HTTP tab of the add screen (ServerSettingsFragment) as task/http/add.
 * Kind 8: submits the BT tab (AddTorrentFragment) as task/bt/add, from the torrent file or the link.
 * Both run once the save folder's permission is settled; ResultNotifier shows the reply.
 */
public final class RunnableTask implements Runnable, Function0 {
    /**
     * Its type depends on kind: ExoPlayer for 3, VideoFragment for 4, ServerSettingsFragment for 7
     * and AddTorrentFragment for 8. Any other type makes run() throw ClassCastException.
     */
    public final Object target;
    public final int kind;
    /**
     * A PlaybackSpeedOption for kind 3 and the clip label String for kind 4; kinds 7 and 8 ignore
     * it.
     */
    public final Object argument;

    public RunnableTask(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                ExoPlayer player = (ExoPlayer) this.target;
                player.setPlaybackParameters(new PlaybackParameters(((PlaybackSpeedOption) this.argument).speed));
                break;
            }
            case 4: {
                VideoFragment fragment = (VideoFragment) this.target;
                Context context = fragment.requireContext();
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The info text is built when run() executes, so the clip holds the screen's
                // current values.
                clipboard.setPrimaryClip(ClipData.newPlainText((String) this.argument, fragment.buildInfoText()));
                break;
            }
            case 7: {
                ServerSettingsFragment fragment = (ServerSettingsFragment) this.target;
                // Without a binding there are no form fields to read, so nothing is sent.
                if (fragment.binding == null) {
                    break;
                }
                // An empty link goes to the engine too, which refuses it; ResultNotifier shows why.
                String url = fragment.binding.addHttpLink.getText().toString().trim();
                HttpTaskOptions options = fragment.readFormFields();
                JSONObject body = new JSONObject();
                try {
                    body.put("url", url);
                    body.put("save_folder", fragment.getSelectedPathTag());
                    body.put("referer", options.referer);
                    body.put("user_agent", options.userAgent);
                    body.put("cookie", options.cookie);
                    body.put("mirror_list", options.mirrorList);
                    // The timeout is optional: a blank field leaves the key out of the body. Text
                    // such as "10s" fails parseInt, the parser's message is shown as a toast, and
                    // no request is made.
                    String timeout = fragment.binding.timeoutInput.getText().toString().trim();
                    if (!timeout.isEmpty()) {
                        body.put("timeout", Integer.parseInt(timeout));
                    }
                } catch (JSONException e) {
                    // If the body cannot be built, the action ends silently.
                    break;
                } catch (NumberFormatException e) {
                    Toast.makeText(fragment.getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                    break;
                }
                addTask(fragment, "task/http/add", body, 0);
                break;
            }
            case 8: {
                AddTorrentFragment fragment = (AddTorrentFragment) this.target;
                // isSubmitting blocks a second submit while one is queued; it is set only after
                // addTask has queued the request.
                if (fragment.binding == null || fragment.isSubmitting) {
                    break;
                }
                String torrentFile = "";
                String torrentUrl = "";
                // The file radio sends the picked .torrent itself; the link radio sends the
                // resolved magnet or http link.
                if (fragment.binding.radioSource.isChecked()) {
                    // With the file radio checked but no file picked, nothing is sent.
                    if (fragment.pendingTorrentUri.isEmpty()) {
                        break;
                    }
                    // Any failure opening or reading the picked file, even one thrown by
                    // readBytes, shows the error toast and sends nothing; the stream is closed
                    // either way.
                    try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(Uri.parse(fragment.pendingTorrentUri))) {
                        // The file is sent as one Base64 line with no trailing '='. For example, 4
                        // bytes become 6 characters instead of 8.
                        torrentFile = Base64.encodeToString(kotlin.io.ByteStreamsKt.readBytes(in), Base64.NO_WRAP | Base64.NO_PADDING);
                    } catch (Exception e) {
                        Toast.makeText(fragment.getActivity(), StringResources.getString(new Object[0], 0, fragment.requireContext(), 2132017334, "getString(...)"), Toast.LENGTH_LONG).show();
                        break;
                    }
                } else {
                    torrentUrl = fragment.torrentUrl;
                    if (torrentUrl.isEmpty()) {
                        break;
                    }
                }
                JSONObject body = new JSONObject();
                try {
                    // Both source keys are always sent; the one that does not apply is an empty
                    // string.
                    body.put("torrent_url", torrentUrl);
                    body.put("torrent_file", torrentFile);
                    body.put("save_folder", fragment.binding.pathText.getText().toString());
                    body.put("file_selection", fragment.torrentState.fileSelection.selection);
                } catch (JSONException e) {
                    break;
                }
                // The button changes only when a request was really queued. A refusal because the
                // server is too old leaves it usable.
                if (addTask(fragment, "task/bt/add", body, 1)) {
                    fragment.isSubmitting = true;
                    fragment.updateSubmitButton();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sends an add request unless the server is older than ApiResultTaskAdd's ver_min. Both the
     * error text and the reply go to ResultNotifier (variant 0 for the HTTP tab, 1 for the BT tab).
     */
    private static boolean addTask(Fragment fragment, String path, JSONObject body, int variant) {
        RepeaterApi api = RepeaterApi.shared;
        // This session id is read once and handed to both callbacks below.
        long sessionId = api.session.getSessionId();
        Field field = null;
        // ver_min is looked up by name among ApiResultTaskAdd's declared fields. If no field
        // matches, minVersion stays null and the version check is skipped.
        for (Field declared : ApiResultTaskAdd.class.getDeclaredFields()) {
            if (declared.getName().equals("ver_min")) {
                field = declared;
            }
        }
        Object minVersion = field != null ? StringResources.getFieldValue(field, true, ApiResultTaskAdd.class) : null;
        // The check runs only when both the minimum and the server version are non-blank. It
        // refuses when VersionComparator.isAtLeast(server version, minimum) is false.
        if (minVersion instanceof String && !((String) minVersion).isBlank() && !api.session.getServerVersion().isBlank()
                && !VersionComparator.isAtLeast(api.session.getServerVersion(), (String) minVersion)) {
            String text = StringResources.getString(new Object[0], 0, fragment.requireContext(), 2132017238, "getString(...)");
            // The refusal toast shows the minimum version in the min_ver placeholder, and no
            // request is made.
            Toast.makeText(fragment.getActivity(), StringResources.format(text, "min_ver", (String) minVersion), Toast.LENGTH_LONG).show();
            return false;
        }
        // The error text is wrapped in an ObjectRef and posted to the main looper, so
        // ResultNotifier runs on the UI thread whichever thread reports the error.
        kotlin.jvm.functions.Function1<Object, Object> onError = message -> {
            ObjectRef<Object> errorRef = new ObjectRef<>();
            errorRef.element = message;
            new Handler(Looper.getMainLooper()).post(new ResultNotifier(api, sessionId, errorRef, new ObjectRef<>(), (String) message, fragment, sessionId, variant));
            return Unit.INSTANCE;
        };
        // Replies go to GlobalUserApiCallback, which gets the same session id and variant as the
        // error path.
        api.enqueueRequest(path, body, onError, new GlobalUserApiCallback(api, sessionId, fragment, sessionId, variant), "api", true);
        return true;
    }

    /**
     * Lets Kotlin callers run the action as a Function0; the result is always Unit.
     */
    @Override
    public final Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
