/*
 * Shows the outgoing side of a peer-to-peer voice call and connects its buttons to a call session
 * service. The view model comes from a sub-scope built from the call extra that newInstance stores
 * in the arguments. When the view model emits its start state, the fragment fills in both users,
 * starts the session service and binds to it. Later states only redraw the speaking and mute
 * indicators. The speaker, microphone, end and hide buttons act through the audio manager or by
 * sending intents to the service, while onStop drops the binding and onStart restores it through
 * the rebindOnStart flag.
 */
package com.selvevik.featurevoip.presentation.p2p.outgoing

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import com.selvevik.core.base.BaseVoIPFragment
import com.selvevik.featurevoip.R
import com.selvevik.featurevoip.VoIPP2POutgoingActiveCallModule
import com.selvevik.featurevoip.session.VoIPP2PCallSessionService
import com.selvevik.shareui.bindService
import com.selvevik.shareui.image.displayer.ImageDisplayerView
import com.selvevik.shareui.startService
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.unbindService
import com.selvevik.shareui.voip.p2p.VoIPP2POutgoingExtra
import timber.log.Timber
import toothpick.config.Module
import toothpick.ktp.delegate.EagerDelegateProvider

class VoIPP2POutgoingActiveCallFragment : BaseVoIPFragment() {

    internal var audioManager: AudioManager? = null

    // Held by the view model, which outlives a configuration change of this fragment just as the
    // call's mute state does.
    private var isMicrophoneMuted: Boolean
        get() = viewModel.isMicrophoneMuted
        set(value) {
            viewModel.isMicrophoneMuted = value
        }

    /**
     * True while bound to the session service, and onStop reads it to decide whether there is
     * anything to unbind. It is internal, so code in this module, such as the connection object
     * that is handed this fragment, can reach it.
     */
    internal var isServiceBounded = false
    /**
     * Set only when onStop actually unbinds, so onStart rebinds only after a real unbind. On the
     * first start it is false, and binding waits for the StartVoIPCall state.
     */
    private var rebindOnStart = false

    /**
     * Used in onStop to clear the metadata and status listeners before unbinding, then nulled so
     * no stale binder is used afterwards.
     */
    internal var serviceBinder: VoIPP2PCallSessionService.VoIPP2PSessionBinder? = null

    override val resIdLayout = R.layout.fragment_voip

    /**
     * Filled when createViewModel injects this fragment from the opened sub-scope.
     */
    internal val viewModel: VoIPP2POutgoingActiveCallViewModel by EagerDelegateProvider(VoIPP2POutgoingActiveCallViewModel::class.java)

    /**
     * One connection object is reused for every bind and unbind, because unbindService must
     * receive the same connection that was bound.
     */
    private val serviceConnection = VoIPP2POutgoingActiveCallFragmentServiceConnectionClosure(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate, taken again in initViews when the view is recreated, and nulled
        // in onDestroyView, so click handlers that run after the
        // view is gone do nothing because of the null-safe calls.
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Each creation starts with the speaker off, so the first tap on the speaker button turns
        // it on.
        audioManager?.isSpeakerphoneOn = false
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        val fragment: BaseVoIPFragment = this
        // The cast throws if the arguments lack the extra, so the fragment must be created through
        // newInstance.
        val modules = arrayOf<Module>(
            VoIPP2POutgoingActiveCallModule(
                arguments?.getParcelable<VoIPP2POutgoingExtra>(VOIP_P2P_CALL_OUTGOING_EXTRA) as VoIPP2POutgoingExtra
            )
        )
        // Opens a named child scope that holds the call module and injects this fragment from it,
        // which fills viewModel.
        getBaseActivity().baseScope()
            .openSubScope(
                "VOIP_SCOPE_MODULE",
                VoIPP2POutgoingActiveCallFragmentCreateViewModelInlinedInjectViewModelClosure(fragment, *modules)
            ).inject(fragment)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        viewModel.observeState(viewLifecycleOwner) { state ->
            when (state) {
                is VmState.StartVoIPCall -> {
                    requireView().findViewById<ImageDisplayerView>(R.id.ivVoIPCallFromImage).setImage(state.voIPP2PCallUIModel.initiatorUser.avatar)

                    requireView().findViewById<ImageDisplayerView>(R.id.ivVoIPCallToImage).setImage(state.voIPP2PCallUIModel.opponentUser.avatar)

                    requireView().findViewById<AppCompatTextView>(R.id.tvVoIPCallUserName).text = state.voIPP2PCallUIModel.opponentUser.fullName

                    requireView().findViewById<AppCompatTextView>(R.id.tvVoIPCallStatus).setText(R.string.voip_calling_title)

                    // The service is started before it is bound so it keeps running after onStop
                    // unbinds, since a service that is only bound stops once its last client
                    // unbinds. BIND_AUTO_CREATE creates the service if it is not already running.
                    startService(
                        VoIPP2PCallSessionService.getStartVoIPP2PSession(
                            requireContext(),
                            state.chatId,
                            state.voIPP2PCallUIModel.opponentUser.id
                        )
                    )

                    bindService(
                        VoIPP2PCallSessionService.getSessionIntent(requireContext()),
                        serviceConnection,
                        Context.BIND_AUTO_CREATE
                    )
                }
                is VmState.UpdateVoIPCallMetadata -> {
                    // The speaking checks run before the mute checks, so mute wins. For example,
                    // if the opponent is both speaking and muted, the highlight is set and then
                    // cleared, and the mute icon is hidden and then shown.
                    val metadata = state.metadataUiModel

                    if (metadata.isOpponentSpeaking) {
                        requireView().findViewById<FrameLayout>(R.id.ivVoIPCallToImageActiveView).background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_active_voip)
                        requireView().findViewById<AppCompatImageView>(R.id.ivVoIPCallToMute).isGone = true
                    } else {
                        requireView().findViewById<FrameLayout>(R.id.ivVoIPCallToImageActiveView).background = null
                    }

                    if (metadata.isInitiatorSpeaking) {
                        requireView().findViewById<FrameLayout>(R.id.ivVoIPCallFromImageActiveView).background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_active_voip)
                        requireView().findViewById<AppCompatImageView>(R.id.ivVoIPCallFromMute).isGone = true
                    } else {
                        requireView().findViewById<FrameLayout>(R.id.ivVoIPCallFromImageActiveView).background = null
                    }

                    if (metadata.isOpponentMuted) {
                        requireView().findViewById<FrameLayout>(R.id.ivVoIPCallToImageActiveView).background = null
                        requireView().findViewById<AppCompatImageView>(R.id.ivVoIPCallToMute).isGone = false
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.ivVoIPCallToMute).isGone = true
                    }

                    if (metadata.isInitiatorMuted) {
                        requireView().findViewById<FrameLayout>(R.id.ivVoIPCallFromImageActiveView).background = null
                        requireView().findViewById<AppCompatImageView>(R.id.ivVoIPCallFromMute).isGone = false
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.ivVoIPCallFromMute).isGone = true
                    }
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        requireView().findViewById<AppCompatImageView>(R.id.ivVolume).setOnClickListener {

            audioManager?.apply {
                // The icon and tint are chosen from the state before the toggle, so they show the
                // new state. If the speaker was on, the plain volume icon and the darkMiscBasic15
                // tint are set, and the speaker is then switched off. If it was off, the stroke
                // icon and white tint are set, and the speaker is switched on.
                val isSpeakerOn = audioManager?.isSpeakerphoneOn ?: false

                Timber.d("voip:[P2P] is speaker phone on -> $isSpeakerOn")

                val iconRes = if (isSpeakerOn) R.drawable.ic_volume else R.drawable.ic_volume_stroke_40
                val appearanceRes = if (isSpeakerOn) R.color.darkMiscBasic15 else R.color.darkMiscWhite

                requireView().findViewById<AppCompatImageView>(R.id.ivVolume).backgroundTintList = ContextCompat.getColorStateList(requireContext(), appearanceRes)
                requireView().findViewById<AppCompatImageView>(R.id.ivVolume).setImageResource(iconRes)

                audioManager?.isSpeakerphoneOn = isSpeakerOn.not()
            }
        }

        // Restores the muted look when the view is rebuilt while the view model still reports a
        // muted microphone.
        if (isMicrophoneMuted) {
            requireView().findViewById<AppCompatImageView>(R.id.ivMic).backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.darkMiscWhite)
            requireView().findViewById<AppCompatImageView>(R.id.ivMic).setImageResource(R.drawable.ic_ic_mic_40)
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivMic).setOnClickListener {

            // Only the flag and the icon change here; the mute intent carries no value, so
            // the service decides the real mute state itself.
            isMicrophoneMuted = isMicrophoneMuted.not()

            Timber.d("voip: isMicMuted -> $isMicrophoneMuted")

            val iconRes = if (isMicrophoneMuted) R.drawable.ic_ic_mic_40 else R.drawable.ic_mic
            val appearanceRes = if (isMicrophoneMuted) R.color.darkMiscWhite else R.color.darkMiscBasic15

            requireView().findViewById<AppCompatImageView>(R.id.ivMic).backgroundTintList = ContextCompat.getColorStateList(requireContext(), appearanceRes)
            requireView().findViewById<AppCompatImageView>(R.id.ivMic).setImageResource(iconRes)

            startService(VoIPP2PCallSessionService.getMicrophoneMuteStateIntent(requireContext()))
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivEndCall).setOnClickListener {
            startService(VoIPP2PCallSessionService.getStopVoIPP2PSession(requireContext()))
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivHideVoIPCall).setOnClickListener {
            startService(VoIPP2PCallSessionService.getHideVoIPP2PSession(requireContext()))
        }
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(ToolbarState.Standard())
    }

    /**
     * Pressing back sends the same stop intent as the end-call button, and then returns false.
     */
    override fun onBackPressed(): Boolean {
        startService(VoIPP2PCallSessionService.getStopVoIPP2PSession(requireContext()))

        return false
    }

    override fun onStart() {
        super.onStart()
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
        // The speaker is switched off on every stop, as in onCreate.
        audioManager?.isSpeakerphoneOn = false

        // Listeners are cleared on the binder before unbinding, so it keeps no listener from this
        // fragment. rebindOnStart then lets onStart restore the binding.
        if (isServiceBounded) {
            isServiceBounded = false
            rebindOnStart = true

            serviceBinder?.clearVoIPP2PCallMetadata()
            Timber.d("voip:[P2P] <ACTIVE OUTGOING> clear metadata listener")

            serviceBinder?.clearStatusVoIPP2POutgoingCall()
            Timber.d("voip:[P2P] <ACTIVE OUTGOING> clear status listener")

            unbindService(serviceConnection)
            Timber.d("voip:[P2P] <ACTIVE OUTGOING> unbind from service")

            serviceBinder = null
            Timber.d("voip:[P2P] <ACTIVE OUTGOING> clear service binder")
        }
        super.onStop()
    }

    override fun onDestroyView() {
        audioManager = null

        super.onDestroyView()
    }


    companion object {
        /**
         * The key is shared by newInstance, which writes the extra, and createViewModel, which
         * reads it.
         */
        private const val VOIP_P2P_CALL_OUTGOING_EXTRA = "VOIP_P2P_CALL_OUTGOING_EXTRA"

        fun newInstance(extra: VoIPP2POutgoingExtra): VoIPP2POutgoingActiveCallFragment {
            val fragment = VoIPP2POutgoingActiveCallFragment()
            fragment.arguments = bundleOf(VOIP_P2P_CALL_OUTGOING_EXTRA to extra)
            return fragment
        }
    }
}
