/*
 * Bridges ExoPlayer events to a VideoFragment: cues go to the subtitle view, speed changes rescale
 * subtitles, playback state toggles the progress bar, and an open audio menu's footer is refreshed
 * after relevant events. On a track change it passes the player and the first locale tag to the
 * fragment's track selection object. It then flattens every track into CodecTrackSupport records
 * and, checking video before audio, reports the first type with no playable track through the
 * fragment's error dialog, once per distinct UnsupportedCodec via sessionLock. Player errors go to
 * the same dialog, with a message built from rejected-decoder data when the failing format carries
 * it, or else one chosen by error code.
 */
package app.media;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import com.selvalio.android.ui.file.VideoFragment;
import com.selvalio.android.ui.file.VideoSubtitleView;
import com.google.android.gms.internal.ads.Fd;
import com.google.android.gms.internal.ads.Zk;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listens for cue, track, error, speed and playback state changes to update the video UI.
 */
public final class VideoPlayerListener implements Player.Listener {
    public final VideoFragment fragment;
    /**
     * The player given at construction; the decoder lookup after an unsupported codec reads the
     * fragment's own player instead.
     */
    public final ExoPlayer player;

    public VideoPlayerListener(VideoFragment videoFragment, ExoPlayer player) {
        this.fragment = videoFragment;
        this.player = player;
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        Intrinsics.checkNotNullParameter(cueGroup, "cueGroup");
        binding.VideoViewHolder viewHolder = this.fragment.viewHolder;
        // Without a view holder the cues are dropped.
        if (viewHolder != null) {
            VideoSubtitleView subtitleView = viewHolder.subtitleView;
            ImmutableList cues = cueGroup.cues;
            Intrinsics.checkNotNullExpressionValue(cues, "cues");
            app.subtitle.SharedUtils.applyAppearance(subtitleView, cues, app.settings.Settings2.instance.config);
        }
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        Fd trackSelector = this.fragment.trackSelectionParameters;
        if (trackSelector != null) {
            // Uses the first locale of the fragment's current configuration.
            String languageTag = this.fragment.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
            Intrinsics.checkNotNullExpressionValue(languageTag, "toLanguageTag(...)");
            trackSelector.x(player, languageTag);
        }
        MenuPopup audioMenu = this.fragment.audioMenu;
        // An open menu with a footer is kept so onEvents() can refresh its info text; any other open menu
        // is closed on a track change.
        if (audioMenu == null || !audioMenu.isShowing() || audioMenu.footerView == null) {
            MenuPopup commonPopupMenu3 = this.fragment.audioMenu;
            if (commonPopupMenu3 != null) {
                commonPopupMenu3.dismiss();
            }
        }
        ImmutableList immutableList = tracks.getGroups();
        Intrinsics.checkNotNullExpressionValue(immutableList, "getGroups(...)");
        // One CodecTrackSupport record per track across all groups, carrying its type, format,
        // support level and whether it is selected.
        ArrayList arrayList = new ArrayList<>();
        int groupCount = immutableList.size();
        int groupIndex = 0;
        while (groupIndex < groupCount) {
            Tracks.Group trackGroup = (Tracks.Group) immutableList.get(groupIndex);
            groupIndex++;
            kotlin.ranges.IntProgression until = kotlin.ranges.RangesKt.until(0, trackGroup.length);
            ArrayList arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(until, 10));
            Iterator it = until.iterator();
            while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
                int first = ((kotlin.collections.IntIterator) it).nextInt();
                int trackType = trackGroup.getType();
                Format format = trackGroup.getTrackFormat(first);
                Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
                arrayList2.add(new CodecTrackSupport(trackType, format, trackGroup.getTrackSupport(first), trackGroup.isTrackSelected(first)));
            }
            kotlin.collections.CollectionsKt.addAll(arrayList, arrayList2);
        }
        // Video tracks are checked before audio tracks; the first type without a playable track is reported.
        Iterator it2 = kotlin.collections.ArraysKt.asList(new Integer[]{2, 1}).iterator();
        UnsupportedCodec unsupportedCodec;
        trackTypes:
        while (true) {
            if (!it2.hasNext()) {
                unsupportedCodec = null;
                break;
            }
            int intValue = ((Number) it2.next()).intValue();
            ArrayList arrayList4 = new ArrayList<>();
            for (Object obj : arrayList) {
                if (((CodecTrackSupport) obj).trackType == intValue) {
                    arrayList4.add(obj);
                }
            }
            // A type with no tracks is skipped, so an audio-only stream never reports video.
            if (!arrayList4.isEmpty()) {
                if (!arrayList4.isEmpty()) {
                    for (Object obj : arrayList4) {
                        CodecTrackSupport codecTrackSupport2 = (CodecTrackSupport) obj;
                        int support = codecTrackSupport2.formatSupport;
                        // media3 support levels: 4 is handled and 3 exceeds capabilities. A type
                        // counts as playable if any track is handled, or if a selected track only
                        // exceeds capabilities, and the loop then moves to the next type.
                        if (support == 4 || codecTrackSupport2.selected && support == 3) {
                            continue trackTypes;
                        }
                    }
                }
                CodecTrackSupport codecTrackSupport3 = null;
                for (Object obj : arrayList4) {
                    int support = ((CodecTrackSupport) obj).formatSupport;
                    // Otherwise the first track with support 0, 1 or 3 is reported. Support 2
                    // (unsupported DRM) never triggers a report, so a type whose tracks all have
                    // it falls through to the next type.
                    if (support == 0 || support == 1 || support == 3) {
                        codecTrackSupport3 = (CodecTrackSupport) obj;
                        break;
                    }
                }
                if (codecTrackSupport3 != null) {
                    String c = K5.b_2.c(codecTrackSupport3.format);
                    unsupportedCodec = new UnsupportedCodec(intValue, c);
                    break;
                }
            }
        }
        if (unsupportedCodec != null) {
            java.util.Set lockSet = this.fragment.sessionLock;
            lockSet.getClass();
            // add returns false for a value already in the set, so each unsupported codec is shown
            // once; nothing is added when the loop found nothing.
            if (lockSet.add(unsupportedCodec)) {
                if (this.fragment.viewHolder != null) {
                    int i3 = unsupportedCodec.trackType;
                    // Video failures use one message resource and audio failures another.
                    int i4 = i3 == 2 ? 2132018037 : 2132018036;
                    MenuPopup commonPopupMenu = this.fragment.audioMenu;
                    if (commonPopupMenu != null) {
                        commonPopupMenu.dismiss();
                    }
                    ExoPlayer exoPlayer = this.fragment.player;
                    Tracks currentTracks;
                    ImmutableList immutableList3;
                    Format firstIsInstance;
                    // Looks for the first current format of the failing type whose customData is
                    // RejectedDecoders, to build a decoder-specific message.
                    if (exoPlayer != null && (currentTracks = exoPlayer.getCurrentTracks()) != null && (immutableList3 = currentTracks.getGroups()) != null) {
                        ArrayList arrayList5 = new ArrayList<>();
                        int currentGroupCount = immutableList3.size();
                        int currentGroupIndex = 0;
                        while (currentGroupIndex < currentGroupCount) {
                            Object trackGroup2 = immutableList3.get(currentGroupIndex);
                            currentGroupIndex++;
                            if (((Tracks.Group) trackGroup2).getType() == i3) {
                                arrayList5.add(trackGroup2);
                            }
                        }
                        ArrayList arrayList6 = new ArrayList<>();
                        Iterator it5 = arrayList5.iterator();
                        while (it5.hasNext()) {
                            Tracks.Group trackGroup3 = (Tracks.Group) it5.next();
                            kotlin.ranges.IntProgression until2 = kotlin.ranges.RangesKt.until(0, trackGroup3.length);
                            ArrayList arrayList7 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(until2, 10));
                            Iterator it6 = until2.iterator();
                            while (((kotlin.ranges.IntProgressionIterator) it6).hasNext()) {
                                arrayList7.add(trackGroup3.getTrackFormat(((kotlin.collections.IntIterator) it6).nextInt()));
                            }
                            kotlin.collections.CollectionsKt.addAll(arrayList6, arrayList7);
                        }
                        firstIsInstance = null;
                        for (Object next : arrayList6) {
                            if (((Format) next).customData instanceof RejectedDecoders) {
                                firstIsInstance = (Format) next;
                                break;
                            }
                        }
                    } else {
                        firstIsInstance = null;
                    }
                    Object metadata = firstIsInstance != null ? firstIsInstance.customData : null;
                    RejectedDecoders rejectedDecoders = metadata instanceof RejectedDecoders ? (RejectedDecoders) metadata : null;
                    String decoderMessage = rejectedDecoders != null ? Z8.b_2.t(this.fragment.requireContext(), rejectedDecoders) : null;
                    // Without rejected-decoder data, or when that yields no message, the generic
                    // message is formatted with the codec's display name.
                    if (decoderMessage == null) {
                        decoderMessage = this.fragment.r(new Object[]{unsupportedCodec.displayName}, i4);
                        Intrinsics.checkNotNullExpressionValue(decoderMessage, "getString(...)");
                    }
                    Zk errorDialog = this.fragment.subtitleMenu;
                    if (errorDialog != null) {
                        String string = this.fragment.getString(2132018011);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String detail = Z8.b_2.u(firstIsInstance, null);
                        // A blank detail is replaced by the message itself.
                        errorDialog.Q(string, decoderMessage, kotlin.text.StringsKt.isBlank(detail) ? decoderMessage : detail);
                    }
                }
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        MenuPopup commonPopupMenu = this.fragment.audioMenu;
        if (commonPopupMenu != null) {
            commonPopupMenu.dismiss();
        }
        Format decoderInfo = null;
        // Only ExoPlaybackException carries rendererFormat; for any other error decoderInfo stays
        // null.
        ExoPlaybackException exoPlaybackException = error instanceof ExoPlaybackException ? (ExoPlaybackException) error : null;
        if (exoPlaybackException != null) {
            decoderInfo = exoPlaybackException.rendererFormat;
        }
        Object metadata = decoderInfo != null ? decoderInfo.customData : null;
        RejectedDecoders rejectedDecoders = metadata instanceof RejectedDecoders ? (RejectedDecoders) metadata : null;
        String decoderMessage = rejectedDecoders != null ? Z8.b_2.t(this.fragment.requireContext(), rejectedDecoders) : null;
        if (decoderMessage == null) {
            Context requireContext = this.fragment.requireContext();
            int i = error.errorCode;
            // media3 error code ranges: 2000 to 2999 are I/O errors, 3000 to 3999 parsing errors,
            // and 4001, 4003, 4004 and 4005 are decoder init, decoding, exceeds-capabilities and
            // unsupported-format failures. Example: 2001 takes the I/O message, and 4002 falls to
            // the general one.
            if (2000 > i || i >= 3000) {
                if (3000 > i || i >= 4000) {
                    i = i == 4004 ? 2132017999 : i == 4005 ? 2132018003 : (i == 4001 || i == 4003) ? 2132018000 : 2132018005;
                } else {
                    i = 2132018007;
                }
            } else {
                i = 2132018010;
            }
            decoderMessage = requireContext.getString(i);
            Intrinsics.checkNotNullExpressionValue(decoderMessage, "getString(...)");
        }
        Zk errorDialog = this.fragment.subtitleMenu;
        if (errorDialog != null) {
            String string = this.fragment.getString(2132018011);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            errorDialog.Q(string, decoderMessage, Z8.b_2.u(decoderInfo, error));
        }
    }

    /**
     * Subtitle scale follows the playback speed.
     */
    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Intrinsics.checkNotNullParameter(playbackParameters, "playbackParameters");
        this.fragment.setSubtitleScale(playbackParameters.speed);
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        Intrinsics.checkNotNullParameter(player, "player");
        MenuPopup audioMenu = this.fragment.audioMenu;
        // Refreshes only while the audio menu is showing with a footer, and only after timeline
        // (0), tracks (2), playback state (4), player error (10), track selection parameters (19)
        // or video size (25) events.
        if (audioMenu != null && audioMenu.isShowing() && audioMenu.footerView != null && events.containsAny(2, 0, 4, 10, 25, 19)) {
            VideoFragment videoFragment = this.fragment;
            MenuPopup commonPopupMenu = videoFragment.audioMenu;
            if (commonPopupMenu != null) {
                String text = videoFragment.buildInfoText();
                Intrinsics.checkNotNullParameter(text, "text");
                TextView footerView = commonPopupMenu.footerView;
                // Text and layout are updated only when the info text actually changed.
                if (footerView != null && !Intrinsics.areEqual(footerView.getText().toString(), text)) {
                    footerView.setText(text);
                    commonPopupMenu.updateLayout();
                }
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Player states: 1 idle, 2 buffering, 3 ready, 4 ended. Buffering shows the progress bar;
        // idle, ready and ended hide it. Each path needs the view holder and throws when it is
        // null.
        if (playbackState != 1) {
            if (playbackState == 2) {
                binding.VideoViewHolder videoViewHolder = this.fragment.viewHolder;
                Intrinsics.checkNotNull(videoViewHolder);
                // 0 is View.VISIBLE.
                videoViewHolder.progressBar.setVisibility(0);
                return;
            } else if (playbackState == 3) {
                binding.VideoViewHolder videoViewHolder2 = this.fragment.viewHolder;
                Intrinsics.checkNotNull(videoViewHolder2);
                // 4 is View.INVISIBLE, which hides the bar but keeps its layout space.
                videoViewHolder2.progressBar.setVisibility(4);
                return;
            } else if (playbackState != 4) {
                return;
            }
        }
        binding.VideoViewHolder videoViewHolder3 = this.fragment.viewHolder;
        Intrinsics.checkNotNull(videoViewHolder3);
        videoViewHolder3.progressBar.setVisibility(4);
    }
}
