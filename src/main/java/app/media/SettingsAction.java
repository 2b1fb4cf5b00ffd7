/*
 * Callback whose behavior is chosen by kind. Kind 0 turns a Pair of a string resource id and a
 * text into a two-line label. Every other kind stores a normalized subtitle appearance in the
 * shared Settings2 instance, saves it and refreshes the fragment's subtitles.
 */
package app.media;

import android.content.Context;

import com.selvalio.android.ui.file.VideoFragment;

import format.TextFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.settings.Settings2;
import kotlin.Pair;
import kotlin.Unit;

public final class SettingsAction implements Function1 {
    public final int kind;
    public final VideoFragment fragment;

    public SettingsAction(VideoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 0: {
                Pair header = (Pair) item;
                Intrinsics.checkNotNullParameter(header, "<destruct>");
                // For example, Pair(id, "Stereo") gives the string for that id, a newline, then
                // "Stereo".
                return TextFormat.concat(this.fragment.getString(((Number) header.getFirst()).intValue()), "\n", (String) header.getSecond());
            }
            default: {
                SubtitleAppearance style = (SubtitleAppearance) item;
                Intrinsics.checkNotNullParameter(style, "appearance");
                Settings2 config = Settings2.instance;
                // The normalized value, not the raw argument, is what gets stored.
                SubtitleAppearance finalStyle = style.normalized();
                config.config = finalStyle;
                
                Settings2 config2 = Settings2.instance;
                VideoFragment frag = this.fragment;
                Context ctx = frag.requireContext();
                // The save runs after the assignment so the new appearance is persisted, and the
                // subtitles refresh only after saving.
                config2.save(ctx);
                
                frag.updateSubtitles();
                return Unit.INSTANCE;
            }
        }
    }
}
