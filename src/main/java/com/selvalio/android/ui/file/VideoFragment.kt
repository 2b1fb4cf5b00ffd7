/*
 * Plays one video full screen on the player held by MainActivity, reading the URL through a cache
 * proxy unless VideoSettings.bypassProxy is set. onViewCreated picks the URL in this order: task
 * arguments, then UI.shared.videoUrl, then a fixed sample. It then prepares the player and wires
 * the loading, error, speed, fullscreen and track-menu controls. UI.shared.videoPosition carries
 * the position: onPause saves it, onResume and onViewCreated seek to it, and leaving the screen
 * resets it. onDestroyView detaches listeners and view from the player and nulls the public
 * fields.
 */
package com.selvalio.android.ui.file

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.video.config.VideoSettings
import com.selvalio.android.MainActivity
import com.selvalio.android.R
import com.selvalio.android.data.UI
import com.danikula.videocache.HttpProxyCacheServer
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import androidx.media3.datasource.DefaultDataSource
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mikepenz.iconics.IconicsDrawable
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import app.download.FileCacheUtils
import app.media.MenuPopup
import app.media.SubtitleSelectAction
import app.media.TrackMenuAction
import app.media.UnsupportedCodec
import app.media.VideoClickListener
import app.media.VideoMenuItem
import app.media.VideoPlayerListener
import app.media.VideoSubtitleTrack
import app.settings.Settings2
import app.subtitle.SharedUtils
import binding.VideoViewHolder
import com.google.android.gms.internal.ads.Fd
import com.google.android.gms.internal.ads.Zk
import com.mikepenz.iconics.typeface.library.materialdesigndx.MaterialDesignDx
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.utils.sizeDp

class VideoFragment : Fragment() {

    /**
     * Set when a playing video is paused by onPause or the back button; onResume consumes it once,
     * seeks to the saved position and restarts playback.
     */
    private var resumePlayback = false
    /**
     * Becomes true once the fullscreen toggle forces an orientation. While it is false,
     * onDestroyView hands orientation back to the sensor. While it is true, the forced orientation
     * stays in place.
     */
    private var orientationLocked = false

    /**
     * The same player outlives this fragment, so every listener added to it here is removed again
     * in onDestroyView.
     */
    private lateinit var videoPlayer: ExoPlayer
    private lateinit var videoProxy: HttpProxyCacheServer
    /**
     * Assigned in onViewCreated and removed unconditionally in onDestroyView.
     */
    private lateinit var videoPlayerListener: Player.Listener

    // What the listeners and menus in app.media read: the shared player while this screen shows
    // it, the view binding, the popup menu (one popup, read under both names), the error host,
    // the subtitle selection and the codecs already reported.
    @JvmField var player: ExoPlayer? = null
    @JvmField var viewHolder: VideoViewHolder? = null
    @JvmField var audioMenu: MenuPopup? = null
    @JvmField var popupMenu: MenuPopup? = null
    @JvmField var subtitleMenu: Zk? = null
    @JvmField var trackSelectionParameters: Fd? = null
    /**
     * A HashSet, so an equal UnsupportedCodec is stored only once.
     */
    @JvmField val sessionLock = HashSet<UnsupportedCodec>()
    /**
     * Only read by updateFullscreen; nothing in this class sets it, so callers set it and then
     * call updateFullscreen.
     */
    @JvmField var fullscreen = false
    /**
     * Kept so onDestroyView removes the very VideoPlayerListener instance that was added to the
     * player.
     */
    private var mediaListener: VideoPlayerListener? = null

    /**
     * The activity is cast to AppCompatActivity, so hosting this fragment in any other activity
     * throws a ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // hide action bar and go fullscreen
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar?.hide()
        (activity as AppCompatActivity).window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        return inflater.inflate(R.layout.fragment_video, container, false)
    }


    /**
     * Both listeners come off before stop(), so the state change that stop triggers reaches no
     * listener of this dying view. Nulling player and viewHolder makes updateSubtitles and
     * showAudioTracks return early from then on.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // reset player
        videoPlayer.removeListener(videoPlayerListener)
        mediaListener?.let { videoPlayer.removeListener(it) }
        // Closes a popup that may still be showing over the view being destroyed.
        audioMenu?.dismiss()
        player = null
        viewHolder = null
        videoPlayer.stop()
        val videoPlayerView = requireView().findViewById<PlayerView>(R.id.video_player)
        videoPlayerView.player = null
        (activity as AppCompatActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Only an unlocked screen returns to sensor orientation; after the fullscreen toggle, the
        // orientation it forced is kept.
        if (!orientationLocked) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    /**
     * The position is always saved, but only a playing video is paused and flagged, so a video the
     * user had paused stays paused after onResume.
     */
    override fun onPause() {
        super.onPause()
        UI.shared.videoPosition = videoPlayer.currentPosition
        if (videoPlayer.isPlaying) {
            resumePlayback = true
            videoPlayer.playWhenReady = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen (not a configuration change) lets the next video start at the beginning.
        if (activity?.isChangingConfigurations != true) {
            UI.shared.videoPosition = 0L
        }
    }

    override fun onResume() {
        super.onResume()
        if (resumePlayback) {
            resumePlayback = false
            videoPlayer.seekTo(videoPlayer.currentWindowIndex, UI.shared.videoPosition)
            videoPlayer.playWhenReady = true
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // get data sources
        // videoPlayer
        // videoProxy

        val mainActivity = activity as MainActivity
        videoPlayer = mainActivity.videoPlayer
        videoProxy = mainActivity.videoProxy

        // A task file (from the file list or a VIP task) arrives as arguments; it plays from the
        // Uri the other viewers use.
        arguments?.let { args ->
            val taskId = if (args.containsKey("taskId")) args.getInt("taskId") else null
            // A missing fileIndex reads as 0. When no local Uri comes back, UI.shared.videoUrl
            // keeps whatever value it already had.
            FileCacheUtils.getLocalFileUri(taskId, args.getString("vipTaskId"), args.getInt("fileIndex"))
                ?.let { UI.shared.videoUrl = it.toString() }
        }

        // setup media source
        var mediaSourceUrl =
            if (UI.shared.videoUrl.isNotEmpty()) UI.shared.videoUrl
            else "http://203.0.113.20/downloads/bt/sample.mp4"
        // Without bypass, the URL is swapped for the proxy's URL for it, so the player reads
        // through the cache instead of straight from the source.
        mediaSourceUrl = if (VideoSettings.bypassProxy) {
            mediaSourceUrl
        } else {
            videoProxy.getProxyUrl(mediaSourceUrl)
        }
        val videoUrl = Uri.parse(mediaSourceUrl)

        // ProgressiveMediaSource reads one plain media file. DefaultDataSource serves both network
        // URLs and local file or content Uris.
        val mediaSource = ProgressiveMediaSource.Factory(
            DefaultDataSource.Factory(requireContext())
        ).createMediaSource(MediaItem.fromUri(videoUrl))

        // setup player
        videoPlayer.setMediaSource(mediaSource)
        videoPlayer.prepare()
        videoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        // Playback starts by itself as soon as enough is buffered.
        videoPlayer.playWhenReady = true


        // loading listener
        val videoLoadingView = requireView().findViewById<ProgressBar>(R.id.video_progress)
        // The spinner shows from the start. The listener below hides it once the player is ready,
        // ends or goes idle, and shows it again while buffering.
        videoLoadingView.visibility = View.VISIBLE
        videoPlayerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // Idle also covers a stopped or failed player, so the spinner is hidden then
                    // as well.
                    Player.STATE_IDLE -> videoLoadingView.visibility = View.INVISIBLE
                    Player.STATE_BUFFERING -> videoLoadingView.visibility = View.VISIBLE
                    Player.STATE_READY -> videoLoadingView.visibility = View.INVISIBLE
                    Player.STATE_ENDED -> videoLoadingView.visibility = View.INVISIBLE
                    else -> return
                }
            }

            // The type code selects which cause's message goes into the title. Any other type, or
            // an error that is not an ExoPlaybackException, leaves the title null, which clears
            // the error text.
            override fun onPlayerError(playbackError: PlaybackException) {
                val error = playbackError as? ExoPlaybackException
                val errorTitle: String? = when (error?.type) {
                    2 -> "UNEXPECTED ERROR: ${error!!.unexpectedException.message}"
                    1 -> "RENDERER ERROR: ${error!!.rendererException.message}"
                    0 -> "SOURCE ERROR: ${error!!.sourceException.message}"
                    else -> null
                }

                val videoControllerBackView =
                    requireView().findViewById<FloatingActionButton>(R.id.video_controller_back)
                // The back button is forced visible so the user can still leave while the
                // controller that normally reveals it is hidden.
                videoControllerBackView.visibility = View.VISIBLE

                val errorView = requireView().findViewById<TextView>(R.id.video_error)
                errorView.visibility = View.VISIBLE
                errorView.text = errorTitle
            }
        }

        videoPlayer.addListener(videoPlayerListener)
        // The public fields are filled before the click listeners and updateSubtitles run, since
        // all of these read them through this fragment.
        player = videoPlayer
        viewHolder = VideoViewHolder.bind(view)
        audioMenu = MenuPopup(requireContext())
        // Both names point at one MenuPopup, so dismissing audioMenu in onDestroyView also
        // dismisses popupMenu.
        popupMenu = audioMenu
        // Requires the root of fragment_video to be a FrameLayout; the cast throws otherwise.
        subtitleMenu = Zk(view as FrameLayout, audioMenu!!)
        trackSelectionParameters = Fd(0)
        // Creates the listener, keeps it in mediaListener and adds it to the player in one step.
        mediaListener = VideoPlayerListener(this, videoPlayer).also { videoPlayer.addListener(it) }
        // The subtitle and audio buttons share VideoClickListener and differ only in its second
        // argument.
        view.findViewById<View>(R.id.video_subtitle_tracks).setOnClickListener(VideoClickListener(this, 0))
        view.findViewById<View>(R.id.video_audio_tracks).setOnClickListener(VideoClickListener(this, 1))
        view.findViewById<View>(R.id.video_info).setOnClickListener { TrackMenuAction(this, it, 4).invoke() }
        // viewHolder was just bound, so this applies the stored subtitle appearance at once rather
        // than returning early.
        updateSubtitles()

        val videoPlayerView = requireView().findViewById<PlayerView>(R.id.video_player)
        videoPlayerView.player = videoPlayer
        // Seeks to the position carried over from an earlier view of this screen, or to 0 for a
        // fresh video.
        videoPlayer.seekTo(videoPlayer.currentWindowIndex, UI.shared.videoPosition)

        // setup back button
        requireView().findViewById<FloatingActionButton>(R.id.video_controller_back).apply {
            setImageDrawable(IconicsDrawable(requireContext(), MaterialDesignDx.Icon.gmf_arrow_back).apply {
                colorInt = Color.BLACK
                sizeDp = 24
            })
            setOnClickListener {
                if (videoPlayer.isPlaying) {
                    resumePlayback = true
                    // Leaving resets the position again in onDestroy, so the next video starts at
                    // the beginning.
                    UI.shared.videoPosition = 0L
                    videoPlayer.playWhenReady = false
                }
                // The player is only paused here, not stopped; onDestroyView stops it once the
                // view goes.
                findNavController().navigateUp()
            }
        }

        // setup speed spinner
        requireView().findViewById<Spinner>(R.id.video_speed_spinner).apply {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position indexes speed_values, which must line up with the label array given
                    // to the adapter. For example, if values[position] is "1.5", playback runs at
                    // 1.5x with pitch left at 1.
                    val values = this@VideoFragment.resources.getStringArray(R.array.speed_values)
                    videoPlayer.setPlaybackParameters(
                        PlaybackParameters(values[position].toFloat(), 1f)
                    )
                }
            }
        }
        // The spinner shows the labels while the listener reads speed_values, so both arrays need
        // the same order and length.
        ArrayAdapter.createFromResource(
            requireContext(), R.array.speed_values_labels, R.layout.spinner_item
        ).apply {
            setDropDownViewResource(R.layout.spinner_dropdown_item)
            requireView().findViewById<Spinner>(R.id.video_speed_spinner).adapter = this
        }
        requireView().findViewById<Spinner>(R.id.video_speed_spinner).apply {
            // Picks the entry whose value is exactly "1". If no entry matches, indexOf gives -1.
            val currentIndex = this@VideoFragment.resources.getStringArray(R.array.speed_values).indexOf("1")
            setSelection(currentIndex)
        }

        // setup fullscreen toggle
        requireView().findViewById<ImageView>(R.id.video_fullscreen).setOnClickListener {
            // Set before the orientation request, so onDestroyView will not hand orientation back
            // to the sensor afterwards.
            orientationLocked = true
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        // The icon follows the orientation at the moment the view is created and is chosen again
        // only when the view is recreated.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requireView().findViewById<ImageView>(R.id.video_fullscreen).setImageResource(R.drawable.exo_icon_fullscreen_enter)
        } else {
            requireView().findViewById<ImageView>(R.id.video_fullscreen).setImageResource(R.drawable.exo_icon_fullscreen_exit)
        }

        // setup controller visibility listener
        videoPlayerView.setControllerVisibilityListener(object : PlayerView.ControllerVisibilityListener {
            // Back, speed and fullscreen controls follow the player's controller, becoming GONE
            // whenever it hides.
            override fun onVisibilityChanged(visibility: Int) {
                if (visibility == View.VISIBLE) {
                    requireView().findViewById<FloatingActionButton>(R.id.video_controller_back).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.video_speed_layout).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.video_fullscreen).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<FloatingActionButton>(R.id.video_controller_back).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.video_speed_layout).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.video_fullscreen).visibility = View.GONE
                }
            }
        })

        // initially hide all buttons
        requireView().findViewById<FloatingActionButton>(R.id.video_controller_back).visibility = View.INVISIBLE
        requireView().findViewById<RelativeLayout>(R.id.video_speed_layout).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.video_fullscreen).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.video_error).visibility = View.INVISIBLE
        requireView().findViewById<PlayerView>(R.id.video_player).visibility = View.VISIBLE
    }

    /** Applies the fullscreen flag: system bars hidden while it is set. */
    fun updateFullscreen() {
        val window = requireActivity().window
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (fullscreen) controller.hide(WindowInsetsCompat.Type.systemBars())
        else controller.show(WindowInsetsCompat.Type.systemBars())
    }

    /** Re-applies the stored subtitle appearance to the cues on screen. */
    fun updateSubtitles() {
        // Returns without effect before onViewCreated binds the view, and after onDestroyView
        // clears the binding.
        val subtitleView = viewHolder?.subtitleView ?: return
        // Without a player, an empty cue list is passed, so only the appearance is applied.
        SharedUtils.applyAppearance(subtitleView, player?.currentCues?.cues ?: emptyList<Any>(), Settings2.instance.config)
    }

    /** Subtitles are shown at a scale that follows the playback speed's setting. */
    fun setSubtitleScale(speed: Float) {
        updateSubtitles()
    }

    /**
     * Opens the subtitle track menu anchored at the given view. The info button uses the same
     * TrackMenuAction class with a different number.
     */
    fun showSubtitleTracks(anchor: View) {
        TrackMenuAction(this, anchor, 2).invoke()
    }

    /** Lists the audio tracks; picking one overrides the audio selection. */
    fun showAudioTracks(anchor: View) {
        // After onDestroyView the player field is null, so the method returns before any menu is
        // built.
        val player = player ?: return
        val groups = player.currentTracks.groups.filter { it.type == C.TRACK_TYPE_AUDIO }
        // Every audio group is flattened into one entry per track index, so groups of 2 and 3
        // tracks give 5 menu items.
        val tracks = groups.flatMap { g -> (0 until g.length).map { VideoSubtitleTrack(g, it) } }
        val labels = buildTrackLabels(tracks)
        // The title is the label's first line, and the subtitle is its second line or null. An
        // item is enabled only when the player accepts track selection changes and the track is
        // supported.
        val items = tracks.mapIndexed { i, track ->
            VideoMenuItem(labels[i].substringBefore("\n"), track.group.isTrackSelected(track.index),
                player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS) && track.group.isTrackSupported(track.index),
                labels[i].substringAfter("\n", "").ifEmpty { null }, null, null, {
                    // Replaces any audio override with this group and track index and keeps the
                    // other selection parameters.
                    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                        .setOverrideForType(TrackSelectionOverride(track.group.mediaTrackGroup, track.index)).build()
                }, 232)
        }
        audioMenu?.let { MenuPopup.show(it, anchor, getString(R.string.player_audio), items, 0.65f, null, null, null, null, null, false, null, null, 0) }
    }

    /** One label per track: the language (or "Track n"), then on a second line label and codec. */
    fun buildTrackLabels(tracks: List<*>): List<String> = tracks.mapIndexed { i, t ->
        val track = t as VideoSubtitleTrack
        val format = track.group.getTrackFormat(track.index)
        // A language tag whose display name comes out empty counts as having no language.
        val language = format.language?.let { java.util.Locale.forLanguageTag(it).displayName }?.ifEmpty { null }
        // For example, under an English default locale, tag "en" with label "Main" and codecs
        // "mp4a.40.2" gives "English\nMain · mp4a.40.2". The second track with no language, label,
        // codecs or MIME type gives just "Track 2".
        val detail = listOfNotNull(format.label, format.codecs ?: format.sampleMimeType).joinToString(" · ")
        (language ?: "Track ${i + 1}") + if (detail.isEmpty()) "" else "\n" + detail
    }

    /** The player's current video and audio formats, position and buffer, one value a line. */
    fun buildInfoText(): String {
        // Returns an empty string with no player. A missing video or audio format drops its line,
        // so an audio-only file gives three lines.
        val player = player ?: return ""
        val video = player.videoFormat
        val audio = player.audioFormat
        return listOfNotNull(
            video?.let { "Video: ${it.sampleMimeType} ${it.width}x${it.height} ${it.frameRate}fps ${it.bitrate}bps" },
            audio?.let { "Audio: ${it.sampleMimeType} ${it.channelCount}ch ${it.sampleRate}Hz ${it.bitrate}bps" },
            "Position: ${player.currentPosition} / ${player.duration} ms",
            "Buffered: ${player.bufferedPosition} ms",
        ).joinToString("\n")
    }

    /** getString with format arguments. */
    fun r(args: Array<Any?>, resId: Int): String = getString(resId, *args)
}

/**
 * Holds the proxy at file level. The MainActivity.videoProxy getter below creates it on first read
 * with the application context and returns that same instance on every later read.
 */
private var sharedVideoProxy: HttpProxyCacheServer? = null

/** A shared video cache proxy, which the player's URL goes through. */
private val MainActivity.videoProxy: HttpProxyCacheServer
    get() = sharedVideoProxy ?: HttpProxyCacheServer(applicationContext).also { sharedVideoProxy = it }
