package com.google.android.gms.internal.ads;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;

import app.media.AutoHideMode;
import app.media.VideoSubtitleTrack;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's own holder of two values, chosen by kind (the package name is the one its callers
 * use; it is no part of the ads SDK).
 * Kind 0: the video screen's subtitle selection; E is the AutoHideMode (AUTOMATIC at first).
 * Kind 23: TextFragment's scroll view (D) and text view (E), kept together for the wrap toggle.
 * Kind 27: SnapshotFragment's requests; D is the set of image indexes that failed to load and E
 * the pending SnapshotOriginalResult request, if any.
 */
public final class Fd {
    public final int kind;
    public Object D;
    public Object E;

    public Fd(int kind) {
        this.kind = kind;
        if (kind == 27) {
            this.D = new LinkedHashSet<Integer>();
        } else {
            this.E = AutoHideMode.AUTOMATIC;
        }
    }

    public Fd(Object first, int kind, Object second) {
        this.kind = kind;
        this.D = first;
        this.E = second;
    }

    /**
     * Kind 27: whether the image at imageIndex is to be loaded on its own: it must be available
     * and must not have failed before (a failed page waits for the user's "load" button).
     */
    public final boolean u(int imageIndex, boolean available) {
        return available && !((Set<?>) this.D).contains(imageIndex);
    }

    /**
     * Kind 0: in AUTOMATIC mode, lets the player pick the text track of the given language
     * (BCP 47 tag); in the other modes the selection stays as the user set it.
     */
    public final void x(Player player, String languageTag) {
        if (this.E != AutoHideMode.AUTOMATIC) {
            return;
        }
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                .setPreferredTextLanguage(languageTag)
                .build());
    }

    /**
     * Kind 0: selects the given subtitle track (MANUAL), or turns subtitles off (OFF) for null.
     */
    public final void v(Player player, VideoSubtitleTrack track) {
        if (track == null) {
            this.E = AutoHideMode.OFF;
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                    .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                    .build());
            return;
        }
        this.E = AutoHideMode.MANUAL;
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                .setOverrideForType(new TrackSelectionOverride(track.group.getMediaTrackGroup(), track.index))
                .build());
    }

    /**
     * As Room's SQLite driver (the library's kind merged here): opens a connection to the named database, ":memory:" for
     * one held in memory.
     */
    public final Object d(String fileName) {
        return new androidx.sqlite.driver.AndroidSQLiteDriver().open(fileName);
    }

    /**
     * The player's current subtitle (text) tracks, one entry per track, in group order.
     */
    public static List<VideoSubtitleTrack> w(Player player) {
        ArrayList<VideoSubtitleTrack> tracks = new ArrayList<>();
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            if (group.getType() != C.TRACK_TYPE_TEXT) {
                continue;
            }
            for (int i = 0; i < group.length; i++) {
                tracks.add(new VideoSubtitleTrack(group, i));
            }
        }
        return tracks;
    }

    /** Hands a player's decoder counters to a media3 event (EventDispatcher's cases 11 and 21). */
    public static void c(Object counters, app.playback.PlaybackEvent event) {
        event.invoke(counters);
    }
}
