/*
 * Shows a peer-to-peer voice call screen with both users' avatars, speaking and mute indicators,
 * call status and speaker, mic and end-call buttons. createViewModel reads the call extra from the
 * fragment arguments and opens a child DI scope built from it. It then binds the view model to
 * that scope and injects it. View model states are drawn in setupObservable. Button taps change
 * the AudioManager speaker flag directly, or flip the mute flag held by the view model and forward
 * mute or close actions to it.
 */
package com.selvevik.featurevoip.presentation.p2p.notification

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseVoIPFragment
import com.selvevik.featurevoip.R
import com.selvevik.featurevoip.VoIPP2PNotificationActiveCallModule
import com.selvevik.shareui.getString
import com.selvevik.shareui.image.displayer.ImageDisplayerView
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra
import kotlin.TypeCastException
import timber.log.Timber
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

/**
 * Silences deprecation warnings for calls such as Bundle.getParcelable(String) and
 * AudioManager.isSpeakerphoneOn.
 */
@Suppress("DEPRECATION")
class VoIPP2PNotificationActiveCallFragment : BaseVoIPFragment() {

    companion object {
        /**
         * Only this factory puts the extra into the arguments. A fragment built any other way
         * makes createViewModel throw.
         */
        fun newInstance(
            extra: VoIPP2PNotificationExtra
        ) = VoIPP2PNotificationActiveCallFragment().apply {
            arguments = bundleOf(
                VOIP_P2P_NOTIFICATION_EXTRA to extra
            )
        }

        /**
         * The bundle key shared by newInstance and createViewModel.
         */
        private const val VOIP_P2P_NOTIFICATION_EXTRA = "VOIP_P2P_NOTIFICATION_EXTRA"
    }

    override val resIdLayout = R.layout.fragment_voip
    /**
     * Supplied by the Toothpick delegate, so it has no value until scope.inject(this) in
     * createViewModel has run.
     */
    private val viewModel: VoIPP2PNotificationActiveCallViewModel by inject()

    /**
     * Set in onCreate and again in initViews for each new view, and cleared in onDestroyView.
     * Click handlers therefore go through a null check.
     */
    private var audioManager: AudioManager? = null
    // Held by the view model, which outlives a configuration change of this fragment just as the
    // call's mute state does.
    private var isMicrophoneMuted: Boolean
        get() = viewModel.isMicrophoneMuted
        set(value) {
            viewModel.isMicrophoneMuted = value
        }

    override fun createViewModel(bundle: Bundle?) {
        // A missing extra is a hard failure: the fragment throws rather than showing a call
        // without users.
        val p2pNotificationExtra: VoIPP2PNotificationExtra =
            arguments?.getParcelable(VOIP_P2P_NOTIFICATION_EXTRA)
                ?: throw TypeCastException("null cannot be cast to non-null type com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra")

        // The lambda configures the sub-scope only when Toothpick first opens it. While that scope
        // stays open, for example across a configuration change, its modules and view model
        // binding are reused as they are.
        val scope =
            getBaseActivity().baseScope().openSubScope("VOIP_SCOPE_MODULE") { subScope ->
                val moduleScope =
                    subScope.installModules(VoIPP2PNotificationActiveCallModule(p2pNotificationExtra))
                // The view model is created from the scope and the scope is closed together with it
                ViewModelUtil.installViewModelBinding(
                    moduleScope,
                    this,
                    VoIPP2PNotificationActiveCallViewModel::class.java,
                    object : ViewModelProvider.Factory {
                        // The cast holds because getInstance(modelClass) returns an instance of
                        // the class that was asked for.
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            moduleScope.getInstance(modelClass) as T
                    }
                )
                moduleScope.closeOnViewModelCleared(this)
            }
        // Fills the viewModel delegate from the scope's binding. The view model comes through
        // ViewModelProvider, so a recreated fragment gets the same instance.
        scope.inject(this)
    }

    @SuppressLint("SetTextI18n")
    override fun setupObservable(savedInstanceState: Bundle?) {
        // Bound to the view lifecycle, so requireView() in the branches below always has a view
        // while updates arrive.
        viewModel.observeState(viewLifecycleOwner) {
            when (it) {
                is VmState.JoinP2PVoIPCall -> {
                    // The initiator's avatar goes to the "From" views and the opponent's to the
                    // "To" views. Only the opponent's name is shown.
                    requireView().findViewById<ImageDisplayerView>(R.id.ivVoIPCallFromImage).setImage(
                        it.voIPP2PCallUIModel.initiatorUser.avatar
                    )
                    requireView().findViewById<ImageDisplayerView>(R.id.ivVoIPCallToImage).setImage(
                        it.voIPP2PCallUIModel.opponentUser.avatar
                    )
                    requireView().findViewById<AppCompatTextView>(R.id.tvVoIPCallUserName).text =
                        it.voIPP2PCallUIModel.opponentUser.fullName

                    requireView().findViewById<AppCompatTextView>(R.id.tvVoIPCallStatus)
                        .setText(R.string.voip_calling_title)
                }

                is VmState.UpdateVoIPCallMetadata -> {
                    // The four checks run in order on the same views, so each mute check overrides
                    // the speaking check before it. Example: an opponent who is both speaking and
                    // muted first gets the active background with the mute icon hidden. The third
                    // block then clears the background and shows the icon, so the muted look wins.
                    when {
                        it.metadataUiModel.isOpponentSpeaking -> {
                            requireView().findViewById<FrameLayout>(R.id.ivVoIPCallToImageActiveView)
                                .background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.bg_active_voip
                                )
                            // The icon is hidden while speaking, but the mute check below can show
                            // it again.
                            requireView().findViewById<AppCompatImageView>(R.id.ivVoIPCallToMute).isVisible =
                                false
                        }
                        else -> {
                            requireView().findViewById<FrameLayout>(R.id.ivVoIPCallToImageActiveView)
                                .background = null
                        }
                    }

                    when {
                        it.metadataUiModel.isInitiatorSpeaking -> {
                            requireView().findViewById<FrameLayout>(R.id.ivVoIPCallFromImageActiveView)
                                .background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.bg_active_voip
                                )
                            requireView().findViewById<AppCompatImageView>(R.id.ivVoIPCallFromMute).isVisible =
                                false
                        }
                        else -> {
                            requireView().findViewById<FrameLayout>(R.id.ivVoIPCallFromImageActiveView)
                                .background = null
                        }
                    }

                    when {
                        // The speaking highlight is removed so a muted user never shows as active.
                        it.metadataUiModel.isOpponentMuted -> {
                            requireView().findViewById<FrameLayout>(R.id.ivVoIPCallToImageActiveView)
                                .background = null
                            requireView().findViewById<AppCompatImageView>(R.id.ivVoIPCallToMute).isVisible =
                                true
                        }
                        else -> {
                            requireView().findViewById<AppCompatImageView>(R.id.ivVoIPCallToMute).isVisible =
                                false
                        }
                    }

                    when {
                        it.metadataUiModel.isInitiatorMuted -> {
                            requireView().findViewById<FrameLayout>(R.id.ivVoIPCallFromImageActiveView)
                                .background = null
                            requireView().findViewById<AppCompatImageView>(R.id.ivVoIPCallFromMute).isVisible =
                                true
                        }
                        else -> {
                            requireView().findViewById<AppCompatImageView>(R.id.ivVoIPCallFromMute).isVisible =
                                false
                        }
                    }
                }

                is VmState.UpdateVoIPCallStatus -> {
                    requireView().findViewById<AppCompatTextView>(R.id.tvVoIPCallStatus).text =
                        getString(it.resources)
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // This screen gives no way to hide the call, so that button is removed.
        requireView().findViewById<AppCompatImageView>(R.id.ivHideVoIPCall).isGone = true
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        requireView().findViewById<AppCompatImageView>(R.id.ivVolume).setOnClickListener {
            audioManager?.let {
                // The flag is the speaker state the tap switches to, the inverse of the current
                // one. Example: if the speaker is off, isSpeakerMuted is true. The button then
                // gets the stroke icon on a darkMiscWhite tint, and the speaker is turned on.
                val isSpeakerMuted = !it.isSpeakerphoneOn
                val icResId =
                    if (isSpeakerMuted) R.drawable.ic_volume_stroke_40 else R.drawable.ic_volume
                val bgResId =
                    if (isSpeakerMuted) R.color.darkMiscWhite else R.color.darkMiscBasic15
                requireView().findViewById<AppCompatImageView>(R.id.ivVolume).backgroundTintList =
                    ContextCompat.getColorStateList(
                        requireContext(),
                        bgResId
                    )
                requireView().findViewById<AppCompatImageView>(R.id.ivVolume)
                    .setImageResource(icResId)
                // The button is redrawn first and the speaker flag is written last. The next tap
                // reads the flag live from AudioManager, so the button and the audio stay in step.
                audioManager?.isSpeakerphoneOn = isSpeakerMuted
            }
        }

        // Restores the muted look on a recreated view, because the mute flag lives in the view
        // model. An unmuted state keeps the layout's default look.
        if (isMicrophoneMuted) {
            requireView().findViewById<AppCompatImageView>(R.id.ivMic).backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.darkMiscWhite
                )
            requireView().findViewById<AppCompatImageView>(R.id.ivMic)
                .setImageResource(R.drawable.ic_ic_mic_40)
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivMic).setOnClickListener {
            // The flag is flipped before the icon and tint are chosen, so the button shows the new
            // state. VoIPMuteCall carries no value, so the view model acts on its own stored flag.
            isMicrophoneMuted = !isMicrophoneMuted
            val icResId = if (isMicrophoneMuted) {
                R.drawable.ic_ic_mic_40
            } else {
                R.drawable.ic_mic
            }
            val color = if (isMicrophoneMuted) {
                R.color.darkMiscWhite
            } else {
                R.color.darkMiscBasic15
            }

            requireView().findViewById<AppCompatImageView>(R.id.ivMic).backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    color
                )
            requireView().findViewById<AppCompatImageView>(R.id.ivMic)
                .setImageResource(icResId)
            viewModel.forward(VmAction.VoIPMuteCall)
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivEndCall).setOnClickListener {
            // Ending the call is left wholly to the view model; the fragment does not close itself
            // here.
            viewModel.forward(VmAction.VoIPCloseCall)
        }
    }

    override fun updateToolbar(bundle: Bundle?) {
        // The call screen shows no toolbar.
        updateToolbarState(toolbarState = ToolbarState.Standard(toolBarVisibility = false))
    }

    /**
     * The AudioManager reference is dropped with the view; initViews takes it again for a new
     * view.
     */
    override fun onDestroyView() {
        audioManager = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("voip:[PUSH] create notification voip fragment call")
        // Runs before any view exists and forces the call to start with the speaker off. initViews
        // later takes the reference again for the view.
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager?.isSpeakerphoneOn = false
    }

    override fun onBackPressed(): Boolean {
        // The back button ends the call in the same way as the end-call button.
        viewModel.forward(VmAction.VoIPCloseCall)
        return false
    }
}
