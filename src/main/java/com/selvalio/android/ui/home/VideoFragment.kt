package com.selvalio.android.ui.home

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
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.library.materialdesigndx.MaterialDesignDx
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.utils.sizeDp

/**
 * The player and cache proxy belong to MainActivity and are shared. This fragment attaches and
 * detaches them but never releases them. The playback position is kept in UI.shared.videoPosition.
 */
class VideoFragment : Fragment() {

    private var resumePlayback = false
    private var orientationLocked = false

    private lateinit var videoPlayer: SimpleExoPlayer
    private lateinit var videoProxy: HttpProxyCacheServer
    private lateinit var videoPlayerListener: Player.EventListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // hide action bar and go fullscreen
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar?.hide()
        (activity as AppCompatActivity).window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        return inflater.inflate(R.layout.fragment_video, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // reset player
        videoPlayer.removeListener(videoPlayerListener)
        // The listener is removed before stopping so the stop cannot reach onPlayerError, which
        // calls requireView().
        videoPlayer.stop()
        val videoPlayerView = requireView().findViewById<PlayerView>(R.id.video_player)
        // Detaching keeps the shared player from holding on to a destroyed PlayerView.
        videoPlayerView.player = null
        (activity as AppCompatActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Once the fullscreen toggle has picked an orientation, it stays after leaving; otherwise
        // the sensor decides again.
        if (!orientationLocked) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    override fun onPause() {
        super.onPause()
        // Only a playing video is marked to resume, so a paused video stays paused on return.
        if (videoPlayer.isPlaying) {
            resumePlayback = true
            UI.shared.videoPosition = videoPlayer.currentPosition
            videoPlayer.playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (resumePlayback) {
            resumePlayback = false
            // Seeks to the stored position before playing again.
            videoPlayer.seekTo(videoPlayer.currentWindowIndex, UI.shared.videoPosition)
            videoPlayer.playWhenReady = true
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // get data sources
        // videoPlayer
        // videoProxy

        val mainActivity = activity as MainActivity
        // These lateinit fields are set only here; onPause, onResume and onDestroyView depend on
        // it.
        videoPlayer = mainActivity.videoPlayer
        videoProxy = mainActivity.videoProxy

        // setup media source
        var mediaSourceUrl =
            if (UI.shared.videoUrl.isNotEmpty()) UI.shared.videoUrl
            else "http://203.0.113.20/downloads/bt/sample.mp4"
        // Without bypass, playback goes through the local caching proxy URL rather than the
        // source.
        mediaSourceUrl = if (VideoSettings.bypassProxy) {
            mediaSourceUrl
        } else {
            videoProxy.getProxyUrl(mediaSourceUrl)
        }
        val videoUrl = Uri.parse(mediaSourceUrl)

        val mediaSource = ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(context, Util.getUserAgent(requireContext(), "ExoPlayer"))
        ).createMediaSource(videoUrl)

        // setup player
        videoPlayer.prepare(mediaSource)
        videoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        videoPlayer.playWhenReady = true


        // loading listener
        val videoLoadingView = requireView().findViewById<ProgressBar>(R.id.video_progress)
        // Shown from the start until the state listener reports something other than buffering.
        videoLoadingView.visibility = View.VISIBLE
        videoPlayerListener = object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE -> videoLoadingView.visibility = View.INVISIBLE
                    Player.STATE_BUFFERING -> videoLoadingView.visibility = View.VISIBLE
                    Player.STATE_READY -> videoLoadingView.visibility = View.INVISIBLE
                    Player.STATE_ENDED -> videoLoadingView.visibility = View.INVISIBLE
                    else -> return
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                // 0, 1 and 2 are ExoPlaybackException TYPE_SOURCE, TYPE_RENDERER and
                // TYPE_UNEXPECTED. Each exception getter is valid only for its own type. Other
                // types give no text.
                val errorTitle: String? = when (error.type) {
                    2 -> "UNEXPECTED ERROR: ${error.unexpectedException.message}"
                    1 -> "RENDERER ERROR: ${error.rendererException.message}"
                    0 -> "SOURCE ERROR: ${error.sourceException.message}"
                    else -> null
                }

                val videoControllerBackView =
                    requireView().findViewById<FloatingActionButton>(R.id.video_controller_back)
                // The back button is forced visible so the user can leave even while the
                // controller is hidden.
                videoControllerBackView.visibility = View.VISIBLE

                val errorView = requireView().findViewById<TextView>(R.id.video_error)
                errorView.visibility = View.VISIBLE
                errorView.text = errorTitle
            }
        }

        videoPlayer.addListener(videoPlayerListener)

        val videoPlayerView = requireView().findViewById<PlayerView>(R.id.video_player)
        videoPlayerView.player = videoPlayer
        // Must follow prepare. Uses the position saved by onPause, or 0 after the back button.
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
                    // Pausing before navigating makes onPause skip saving, so the 0 stands and the
                    // next video starts at the beginning.
                    UI.shared.videoPosition = 0L
                    videoPlayer.playWhenReady = false
                }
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
                    // speed_values and speed_values_labels must be parallel arrays in the same
                    // order. Every value must parse as a Float, e.g. "1.5" gives 1.5x speed at
                    // pitch 1.
                    val values = this@VideoFragment.resources.getStringArray(R.array.speed_values)
                    videoPlayer.setPlaybackParameters(
                        PlaybackParameters(values[position].toFloat(), 1f)
                    )
                }
            }
        }
        ArrayAdapter.createFromResource(
            requireContext(), R.array.speed_values_labels, R.layout.spinner_item
        ).apply {
            setDropDownViewResource(R.layout.spinner_dropdown_item)
            requireView().findViewById<Spinner>(R.id.video_speed_spinner).adapter = this
        }
        requireView().findViewById<Spinner>(R.id.video_speed_spinner).apply {
            // Matches the string "1" exactly, so "1.0" would not match. The listener set above
            // then applies normal speed each time the view is created.
            val currentIndex = this@VideoFragment.resources.getStringArray(R.array.speed_values).indexOf("1")
            setSelection(currentIndex)
        }

        // setup fullscreen toggle
        requireView().findViewById<ImageView>(R.id.video_fullscreen).setOnClickListener {
            // Marks the orientation as user-chosen so onDestroyView leaves it alone.
            orientationLocked = true
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        // The icon reflects the orientation at view creation: enter in portrait, exit in
        // landscape.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requireView().findViewById<ImageView>(R.id.video_fullscreen).setImageResource(R.drawable.exo_controls_fullscreen_enter)
        } else {
            requireView().findViewById<ImageView>(R.id.video_fullscreen).setImageResource(R.drawable.exo_controls_fullscreen_exit)
        }

        // setup controller visibility listener
        videoPlayerView.setControllerVisibilityListener(object : PlayerControlView.VisibilityListener {
            override fun onVisibilityChange(visibility: Int) {
                // The overlay buttons follow the player controller; GONE while it is hidden.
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
}
