/*
 * Shows the screen of an answered peer-to-peer voice call and forwards the user's taps to the call
 * session service as intents. The view model is injected through a Toothpick sub-scope built from
 * the extra passed to newInstance. It emits a join state, which fills the avatars and name and
 * then starts and binds the session service, and metadata states, which redraw the speaking and
 * muted markers of both users. The speaker, microphone, end and hide buttons either act locally on
 * the AudioManager and the mute flag or send intents to the service. The binding is dropped in
 * onStop and restored in onStart through the rebindOnStart flag, and the speakerphone is switched
 * off on create and on every stop.
 */
package com.selvevik.featurevoip.presentation.p2p.incoming

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.selvevik.core.base.BaseVoIPFragment
import com.selvevik.featurevoip.R
import com.selvevik.featurevoip.VoIPP2PIncomingActiveCallModule
import com.selvevik.featurevoip.session.VoIPP2PCallSessionService
import com.selvevik.shareui.bindService
import com.selvevik.shareui.startService
import com.selvevik.shareui.unbindService
import com.selvevik.shareui.image.displayer.ImageDisplayerView
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra

import timber.log.Timber

import toothpick.ktp.delegate.EagerDelegateProvider

@Suppress("DEPRECATION")
class VoIPP2PIncomingActiveCallFragment : BaseVoIPFragment() {

    @LayoutRes
    override val resIdLayout = R.layout.fragment_voip

    /**
     * Resolved by the inject(this) call in createViewModel, so that call must happen before
     * viewModel is first read.
     */
    internal val viewModel by EagerDelegateProvider(VoIPP2PIncomingActiveCallViewModel::class.java)

    internal var audioManager: AudioManager? = null

    // Held by the view model, which outlives a configuration change of this fragment just as the
    // call's mute state does.
    private var isMicrophoneMuted: Boolean
        get() = viewModel.isMicrophoneMuted
        set(value) {
            viewModel.isMicrophoneMuted = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Held from onCreate (and reacquired in initViews for each new view) to onDestroyView;
        // every use goes through a safe call because it is nulled afterwards.
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Each call screen starts on the earpiece, and onStop resets it the same way.
        audioManager?.isSpeakerphoneOn = false
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Opens a sub-scope of the activity scope named VOIP_SCOPE_MODULE, which carries a module
        // built from the incoming extra, then injects this fragment from it. The extra must have
        // been put in the arguments by newInstance. If it is absent, casting null to the non-null
        // type throws.
        getBaseActivity().baseScope()
            .openSubScope(
                "VOIP_SCOPE_MODULE",
                VoIPP2PIncomingActiveCallFragmentCreateViewModelInlinedInjectViewModelClosure(
                    this,
                    arrayOf(
                        VoIPP2PIncomingActiveCallModule(
                            arguments?.getParcelable<VoIPP2PIncomingExtra>(
                                VOIP_P2P_CALL_INCOMING_EXTRA
                            ) as VoIPP2PIncomingExtra
                        )
                    )
                )
            )
            .inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Bound to the view's lifecycle, since every branch looks up views through requireView.
        viewModel.observeState(viewLifecycleOwner) { state ->
            when (state) {
                is VoIPP2PCallState.JoinVoIPCall -> {
                    requireView().findViewById<ImageDisplayerView>(R.id.ivVoIPCallFromImage)
                        .setImage(state.voIPP2PCall.initiatorUser.avatar)

                    requireView().findViewById<ImageDisplayerView>(R.id.ivVoIPCallToImage)
                        .setImage(state.voIPP2PCall.opponentUser.avatar)

                    // The name shown is always the initiator's, while both avatars are filled.
                    requireView().findViewById<AppCompatTextView>(R.id.tvVoIPCallUserName).text =
                        state.voIPP2PCall.initiatorUser.fullName

                    requireView().findViewById<AppCompatTextView>(R.id.tvVoIPCallStatus)
                        .setText(R.string.voip_calling_title)

                    // The join intent is sent before binding, and the binding uses
                    // BIND_AUTO_CREATE so it also creates the service if it is not running yet.
                    startService(VoIPP2PCallSessionService.getJoinVoIPP2PSession(requireContext()))
                    bindService(
                        VoIPP2PCallSessionService.getSessionIntent(requireContext()),
                        serviceConnection,
                        Context.BIND_AUTO_CREATE
                    )
                }
                is VoIPP2PCallState.UpdateVoIPCallMetadata -> {
                    // The four checks run in this order so that muted wins over speaking. For an
                    // opponent who is both speaking and muted, the first check sets the highlight
                    // and hides the mute icon, then the third clears the highlight and shows the
                    // icon.
                    if (state.metadataUiModel.isOpponentSpeaking) {
                        requireView().findViewById<FrameLayout>(R.id.ivVoIPCallToImageActiveView).background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_active_voip)
                        requireView().findViewById<AppCompatImageView>(R.id.ivVoIPCallToMute).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<FrameLayout>(R.id.ivVoIPCallToImageActiveView).background =
                            null
                    }
                    if (state.metadataUiModel.isInitiatorSpeaking) {
                        requireView().findViewById<FrameLayout>(R.id.ivVoIPCallFromImageActiveView).background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_active_voip)
                        requireView().findViewById<AppCompatImageView>(R.id.ivVoIPCallFromMute).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<FrameLayout>(R.id.ivVoIPCallFromImageActiveView).background =
                            null
                    }
                    if (state.metadataUiModel.isOpponentMuted) {
                        requireView().findViewById<FrameLayout>(R.id.ivVoIPCallToImageActiveView).background =
                            null
                        requireView().findViewById<AppCompatImageView>(R.id.ivVoIPCallToMute).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.ivVoIPCallToMute).visibility =
                            View.GONE
                    }
                    if (state.metadataUiModel.isInitiatorMuted) {
                        requireView().findViewById<FrameLayout>(R.id.ivVoIPCallFromImageActiveView).background =
                            null
                        requireView().findViewById<AppCompatImageView>(R.id.ivVoIPCallFromMute).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.ivVoIPCallFromMute).visibility =
                            View.GONE
                    }
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // onDestroyView nulls the manager, but a view rebuilt for the same fragment instance does
        // not pass through onCreate again, so the manager is fetched here.
        if (audioManager == null) {
            audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivVolume).setOnClickListener {
            // Reads the current speaker state and flips it, and the icon and tint shown are those
            // of the new state. For example, speaker off before the tap gives ic_volume_stroke_40
            // on the darkMiscWhite tint and turns the speaker on.
            audioManager?.let { am ->
                val isActive = am.isSpeakerphoneOn
                Timber.d("voip:[P2P] is speaker phone on -> $isActive")
                val iconId =
                    if (!isActive) R.drawable.ic_volume_stroke_40 else R.drawable.ic_volume
                val colorId =
                    if (!isActive) R.color.darkMiscWhite else R.color.darkMiscBasic15
                requireView().findViewById<AppCompatImageView>(R.id.ivVolume)
                    .setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), colorId))
                requireView().findViewById<AppCompatImageView>(R.id.ivVolume)
                    .setImageResource(iconId)
                audioManager?.isSpeakerphoneOn = !isActive
            }
        }

        // Restores the muted look on a rebuilt view, and the unmuted look is left to the layout.
        if (isMicrophoneMuted) {
            requireView().findViewById<AppCompatImageView>(R.id.ivMic)
                .setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.darkMiscWhite))
            requireView().findViewById<AppCompatImageView>(R.id.ivMic)
                .setImageResource(R.drawable.ic_ic_mic_40)
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivMic).setOnClickListener {
            // Only this flag tracks mute, and the intent sent to the service carries no
            // value, so the service is expected to flip its own state in step with each tap.
            isMicrophoneMuted = !isMicrophoneMuted
            Timber.d("voip: isMicMuted -> $isMicrophoneMuted")
            // Uses the value after the flip, so a tap that mutes shows ic_ic_mic_40 on the
            // darkMiscWhite tint.
            val iconId =
                if (isMicrophoneMuted) R.drawable.ic_ic_mic_40 else R.drawable.ic_mic
            val colorId =
                if (isMicrophoneMuted) R.color.darkMiscWhite else R.color.darkMiscBasic15
            requireView().findViewById<AppCompatImageView>(R.id.ivMic)
                .setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), colorId))
            requireView().findViewById<AppCompatImageView>(R.id.ivMic)
                .setImageResource(iconId)
            startService(
                VoIPP2PCallSessionService.getMicrophoneMuteStateIntent(
                    requireContext()
                )
            )
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivEndCall).setOnClickListener {
            // Sends the stop intent, and nothing in this listener closes the screen itself.
            startService(VoIPP2PCallSessionService.getStopVoIPP2PSession(requireContext()))
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivHideVoIPCall).setOnClickListener {
            startService(VoIPP2PCallSessionService.getHideVoIPP2PSession(requireContext()))
        }
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(ToolbarState.Standard(toolBarVisibility = false))
    }

    override fun onBackPressed(): Boolean {
        // Back ends the call the same way the end button does, then returns false to the base
        // class.
        startService(VoIPP2PCallSessionService.getStopVoIPP2PSession(requireContext()))
        return false
    }

    override fun onStart() {
        super.onStart()
        // Set only by onStop when it drops a binding, so the first start does not repeat the bind
        // made by the join state.
        if (rebindOnStart) {
            rebindOnStart = false
            bindService(
                VoIPP2PCallSessionService.getSessionIntent(requireContext()),
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    override fun onStop() {
        // The speakerphone is switched off whenever the screen stops, even when there is no
        // binding.
        audioManager?.isSpeakerphoneOn = false
        // Both listeners are cleared on the binder while it is still valid, before unbinding. The
        // reference is then dropped so no later call reaches the old binder.
        if (isServiceBounded) {
            isServiceBounded = false
            rebindOnStart = true
            serviceBinder?.clearVoIPP2PCallMetadata()
            Timber.d("voip:[P2P] <ACTIVE OUTGOING> clear metadata listener")
            serviceBinder?.clearStatusVoIPP2PIncomingCall()
            Timber.d("voip:[P2P] <ACTIVE OUTGOING> clear status listener")
            unbindService(serviceConnection)
            Timber.d("voip:[P2P] <ACTIVE OUTGOING> unbind from service")
            serviceBinder = null
            Timber.d("voip:[P2P] <ACTIVE OUTGOING> clear service binder")
        }
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view, and initViews fetches it again for the next one.
        audioManager = null
    }

    /**
     * Internal so other code in this module can read and set them. In this file, onStop only
     * clears them, and nothing here sets the binder or marks the binding as made.
     */
    internal var serviceBinder: VoIPP2PCallSessionService.VoIPP2PSessionBinder? = null
    internal var isServiceBounded = false
    private var rebindOnStart = false

    /**
     * Built once with a reference to this fragment and reused for every bind and unbind, so
     * unbindService receives the same object that was bound.
     */
    private val serviceConnection = VoIPP2PIncomingActiveCallFragmentServiceConnectionClosure(this)

    companion object {

        private const val VOIP_P2P_CALL_INCOMING_EXTRA = "VOIP_P2P_CALL_INCOMING_EXTRA"

        // Stores the extra under the key that createViewModel reads back, so instances must be
        // made through this method.
        fun newInstance(extra: VoIPP2PIncomingExtra) =
            VoIPP2PIncomingActiveCallFragment().apply {
                arguments = bundleOf(
                    VOIP_P2P_CALL_INCOMING_EXTRA to extra
                )
            }
    }
}
