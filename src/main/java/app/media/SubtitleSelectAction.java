/*
 * Supplies the two mode actions of the subtitle menu, chosen by kind. Kind 0 sets the selector's E
 * to AUTOMATIC and calls x with the player and the first locale's language tag, but only when the
 * player reports command 29 as available. Other kinds call v with a null track and clear the cues
 * shown in the subtitle view.
 */
package app.media;
import kotlin.jvm.internal.Intrinsics;

import androidx.media3.exoplayer.ExoPlayer;

import com.selvalio.android.ui.file.VideoFragment;
import com.selvalio.android.ui.file.VideoSubtitleView;
import com.google.android.gms.internal.ads.Fd;

import binding.VideoViewHolder;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SubtitleSelectAction implements Function0 {
    public final int kind;
    public final Fd selector;
    public final ExoPlayer player;
    public final VideoFragment fragment;

    public SubtitleSelectAction(Fd selector, ExoPlayer player, VideoFragment fragment, int kind) {
        this.kind = kind;
        this.selector = selector;
        this.player = player;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Takes the first locale in the configuration's list as a BCP 47 tag.
                String tag = this.fragment.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
                Intrinsics.checkNotNullExpressionValue(tag, "toLanguageTag(...)");
                Fd selector = this.selector;
                ExoPlayer p = this.player;
                // When command 29 is unavailable, nothing changes and the mode stays as it was.
                if (p.isCommandAvailable(29)) {
                    selector.E = AutoHideMode.AUTOMATIC;
                    selector.x(p, tag);
                }
                return Unit.INSTANCE;
            }
            default: {
                this.selector.v(this.player, null);
                VideoFragment frag = this.fragment;
                VideoViewHolder vh = frag.viewHolder;
                // The view holder must exist at this point; checkNotNull throws if it is null.
                Intrinsics.checkNotNull(vh);
                ((VideoSubtitleView) vh.subtitleView).setCues(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
