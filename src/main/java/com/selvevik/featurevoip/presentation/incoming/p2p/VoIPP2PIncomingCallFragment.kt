package com.selvevik.featurevoip.presentation.incoming.p2p

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseVoIPFragment
import com.selvevik.featurevoip.R
import com.selvevik.featurevoip.VoIPP2PIncomingModule
import com.selvevik.shareui.image.displayer.ImageDisplayerView
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class VoIPP2PIncomingCallFragment : BaseVoIPFragment() {

    companion object {
        private const val VOIP_INCOMING_EXTRA = "VOIP_INCOMING_EXTRA"

        fun newInstance(extra: VoIPP2PIncomingExtra): VoIPP2PIncomingCallFragment =
            VoIPP2PIncomingCallFragment().apply {
                arguments = bundleOf(VOIP_INCOMING_EXTRA to extra)
            }
    }

    override val resIdLayout = R.layout.fragment_incoming_call

    private val viewModel: VoIPP2PIncomingCallViewModel by inject()
    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null

    override fun onStart() {
        super.onStart()

        vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        val vibrateTime = longArrayOf(0, 500, 200)
        // VibrationEffect needs API 26; older devices take the raw pattern overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createWaveform(vibrateTime, 0))
        } else {
            vibrator?.vibrate(vibrateTime, 0)
        }

        // Ringtone and vibration run only while the fragment is started, so leaving the screen
        // silences the ring.
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.rington).apply {
            start()
            setVolume(1f, 1f)
            isLooping = true
        }
    }

    override fun onStop() {
        super.onStop()

        // Release frees the native player; nulling it keeps a later onStop from touching a
        // released instance.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null

        vibrator?.cancel()
        vibrator = null
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // The cast makes a missing or wrong-typed extra fail here rather than inside injection.
        val voIPP2PIncomingModule = VoIPP2PIncomingModule(
            arguments?.getParcelable<VoIPP2PIncomingExtra>(VOIP_INCOMING_EXTRA) as VoIPP2PIncomingExtra
        )
        // The view model is built inside this subscope so it can receive the extra from the
        // incoming module.
        getBaseActivity().baseScope().openSubScope("VOIP_OUTGOING_CALL_SCOPE_MODULE") { scope ->
            val installedScope = scope.installModules(voIPP2PIncomingModule)
            // View models are resolved from the subscope holding the incoming call module
            ViewModelUtil.installViewModelBinding(
                installedScope,
                this,
                VoIPP2PIncomingCallViewModel::class.java,
                object : ViewModelProvider.Factory {
                    // The factory only hands out instances from the installed scope, so the
                    // requested class is cast back to T.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        installedScope.getInstance(modelClass) as T
                }
            )
            // The subscope lives as long as the view model and is closed when it is cleared.
            installedScope.closeOnViewModelCleared(this)
        }.inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Rendering is tied to the view lifecycle, so view!! is non-null while the observer is
        // active.
        viewModel.observeState(viewLifecycleOwner) { state ->
            when (state) {
                is VmState.IncomingInitiatorUser -> {
                    view!!.findViewById<ImageDisplayerView>(R.id.ivVoIPCallImage)
                        .setImage(state.initiatorUser.avatar)
                    view!!.findViewById<AppCompatTextView>(R.id.tvVoIPCallName).text =
                        state.initiatorUser.fullName
                    view!!.findViewById<AppCompatTextView>(R.id.tvVoIPCallStatus)
                        .setText(R.string.voip_calling_title)
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        view!!.findViewById<AppCompatImageView>(R.id.ivCancelCall).setOnClickListener {
            viewModel.forward(VmAction.LeaveVoIPCall)
        }

        view!!.findViewById<AppCompatImageView>(R.id.ivStartCall).setOnClickListener {
            viewModel.forward(VmAction.StartVoIPCall)
        }

        // Permission is checked as soon as views are ready; a denial ends the call.
        viewModel.forward(VmAction.CheckVoIPCallPermission(permRequest))
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(ToolbarState.Standard())
    }

    /**
     * Back leaves the call and returns false, leaving normal back handling in place.
     */
    override fun onBackPressed(): Boolean {
        viewModel.forward(VmAction.LeaveVoIPCall)
        return false
    }
}
