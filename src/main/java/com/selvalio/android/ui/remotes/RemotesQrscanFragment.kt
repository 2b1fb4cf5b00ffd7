package com.selvalio.android.ui.remotes

import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import app.permissions.PermissionRequest
import F4.NotificationChannels
import app.models.NativeState
import app.media.FragmentMenuProvider
import app.models.ResultCallback
import app.remotes.QrscanPermissionCallback
import android.Manifest
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.selvalio.android.MainActivity
import com.selvalio.android.R
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.internal.measurement.a2_2
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * RemotesQrscanFragment
 *
 * Scans a QR code with the camera and stores the result.
 */
class RemotesQrscanFragment : Fragment(), QRCodeView.Delegate {
    private lateinit var menuProvider: FragmentMenuProvider

    //region Traits, Settings
    private val camPermMan = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), app.home.callbacks.ActivityResultHandler<android.net.Uri?>(1, this))
    /** The gallery launcher, wrapped under the name and type the menu's "pick image" item launches. */
    @JvmField val pickImageLauncher = app.fragment.ResultLauncher(camPermMan)
    //endregion

    //region UI, ViewModel, and associated stuff
    private var scanView: ZXingView? = null

    /** Reads a picture picked from the gallery (ActivityResultHandler kind 1) and reports here. */
    @JvmField var thumbnailHost: app.qrcode.ThumbnailHost? = null
    /** The scanner view under the name the camera permission callback reads. */
    @JvmField var scanner: app.camera.ThumbnailHost? = null

    /**
     * Only inflates the layout. The scanner view is looked up and started in onViewCreated, once
     * the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Show back button on ActionBar, provided by the host Activity.
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        return inflater.inflate(R.layout.fragment_remotes_qrscan, container, false)
    }

    /**
     * scanView is null when the layout has no scanner view, so this teardown is then skipped.
     */
    override fun onDestroy() {
        scanView?.apply {
            stopCamera()
            setDelegate(null)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        (activity as MainActivity).disableAds()

        activity.let { act ->
            val fbAnal = (act as MainActivity).firebaseAnalytics
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "RemotesQrscan")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Remotes")
            }
            fbAnal.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    /**
     * The camera permission is requested again on every start, not once per fragment.
     */
    override fun onStart() {
        super.onStart()

        // Request camera permission.
        val request: PermissionRequest = a2_2.u(this, Manifest.permission.CAMERA).build()
        val erCb = QrscanPermissionCallback(this, request)
        // The callback is added before start(), so a result delivered during start() still reaches
        // it.
        request.callbacks.add(erCb)
        request.start()
    }

    override fun onStop() {
        // The same call also runs in onDestroy. It runs here before super.onStop().
        scanView?.stopCamera()

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Menu event input.
        menuProvider = FragmentMenuProvider(4, this)
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

        // Configure and start the scanner.
        scanView = view.findViewById<ZXingView>(R.id.sv_qrscanner_camfeed)?.apply {
            setType(BarcodeType.ONLY_QR_CODE, null)
            startSpotAndShowRect()
        }
        // Results reach handleScanResult only after this. If the view lookup returned null, no
        // delegate is set.
        scanView?.setDelegate(this)
        scanner = scanView
        thumbnailHost = app.qrcode.ThumbnailHost(this)
    }
    //endregion

    //region Event Handlers
    override fun onScanQRCodeSuccess(result: String) {
        // Vibrate
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.vibrate(
                NotificationChannels.vibrationEffect()
            )
        } else {
            // Before API 26 the duration is given directly, 150 milliseconds.
            @Suppress("DEPRECATION")
            (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.vibrate(150)
        }

        // Store the scanned result.
        NativeState.serverLabel = result

        NavHostFragment.findNavController(this).navigateUp()
    }
    //endregion
}
