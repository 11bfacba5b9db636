/*
 * Runs the screen of a group voice call the user has joined. It builds a dependency scope and view
 * model from the join extra in its arguments, then renders the group and its participant list from
 * the view model's states. The join state starts the call's session service and binds to it;
 * onStop drops that binding and onStart restores it through rebindOnStart. The speaker and
 * microphone buttons toggle the AudioManager speakerphone and the view model's mute flag, while
 * leave, hide and back only forward actions to the view model.
 */
package com.selvevik.featurevoip.presentation.group.join

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.core.base.BaseVoIPFragment
import com.selvevik.featurevoip.R
import com.selvevik.featurevoip.VoIPGroupJoinActiveCallModule
import com.selvevik.featurevoip.presentation.group.join.VmAction.HideVoIPGroupCall
import com.selvevik.featurevoip.presentation.group.join.VmAction.LeaveVoIPGroupCall
import com.selvevik.featurevoip.presentation.group.join.VmAction.MuteVoIPGroupCall
import com.selvevik.featurevoip.presentation.group.join.VmState.JoinVoIPGroupCall
import com.selvevik.featurevoip.presentation.group.join.VmState.UpdateMetadataGroupCall
import com.selvevik.featurevoip.presentation.model.group.VoIPGroupUserUIModel
import com.selvevik.featurevoip.session.VoIPGroupCallSessionService
import com.selvevik.shareui.bindService
import com.selvevik.shareui.startService
import com.selvevik.shareui.unbindService
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.voip.group.VoIPGroupJoinExtra
import kotlinx.android.synthetic.main.fragment_group_voip.*
import timber.log.Timber
import toothpick.Scope
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class VoIPGroupJoinActiveCallFragment : BaseVoIPFragment() {

    /**
     * Reset to null in onStop only after both of its listeners are cleared; every use goes through
     * a safe call, so a missing binder skips the step.
     */
    internal var serviceBinder: VoIPGroupCallSessionService.VoIPGroupSessionBinder? = null
    /**
     * Gates the teardown in onStop; this class only ever resets it to false, never sets it to
     * true.
     */
    internal var isServiceBounded = false
    /**
     * Armed when onStop tears down a live binding and consumed once by the next onStart; the first
     * bind comes from the JoinVoIPGroupCall state instead.
     */
    private var rebindOnStart = false

    override val resIdLayout: Int
        get() = R.layout.fragment_group_voip

    /**
     * Filled from the scope that createViewModel injects into this fragment, so it must not be
     * read before that runs.
     */
    internal val viewModel: VoIPGroupJoinActiveCallViewModel by inject()
    /**
     * Nulled in onDestroyView and fetched again in initViews; every use is a safe call, so audio
     * changes are skipped while it is null.
     */
    internal var audioManager: AudioManager? = null

    // Held by the view model, which outlives a configuration change of this fragment just as the
    // call's mute state does.
    private var isMicrophoneMuted: Boolean
        get() = viewModel.isMicrophoneMuted
        set(value) {
            viewModel.isMicrophoneMuted = value
        }
    /**
     * Built once per fragment with a single delegate for participant rows; each state replaces its
     * whole item list.
     */
    private val conversationMetadataAdapter = BaseAdapter<DisplayableItem>(
        DefaultDiffUtilEquals(),
        participantsDelegate()
    )

    private val serviceConnection = VoIPGroupJoinActiveCallFragmentServiceConnectionClosure(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Speaker starts off, and the volume button reads the live value on every click, so its
        // first click turns the speaker on.
        audioManager?.isSpeakerphoneOn = false
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // The non-null cast throws if the arguments lack the extra, so the fragment must come from
        // newInstance.
        val module = VoIPGroupJoinActiveCallModule(
            arguments?.getParcelable<VoIPGroupJoinExtra>(VOIP_GROUP_JOIN_CALL_EXTRA) as VoIPGroupJoinExtra
        )
        getBaseActivity().baseScope()
            .openSubScope("VOIP_GROUP_SCOPE_MODULE", object : Scope.ScopeConfig {
                override fun configure(scope: Scope) {
                    val moduleScope = scope.installModules(module)
                    // Binds the view model to this fragment through the module scope, and
                    // closeOnViewModelCleared closes that scope when the view model is cleared, so
                    // the scope lives as long as the view model.
                    ViewModelUtil.installViewModelBinding(
                        moduleScope,
                        this@VoIPGroupJoinActiveCallFragment,
                        VoIPGroupJoinActiveCallViewModel::class.java,
                        object : ViewModelProvider.Factory {
                            // The cast holds because the scope is asked for exactly the requested
                            // modelClass.
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                moduleScope.getInstance(modelClass) as T
                        }
                    )
                    moduleScope.closeOnViewModelCleared(this@VoIPGroupJoinActiveCallFragment)
                }
            })
            .inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, so states stop arriving once the view is destroyed and the
        // synthetic views are never touched without a view.
        viewModel.observeState(viewLifecycleOwner) {
            when (it) {
                is UpdateMetadataGroupCall -> {
                    conversationMetadataAdapter.setItems(it.metadata)
                    // The count is the size of the new list; three participants give the string
                    // filled with "3".
                    tvVoIPParticipantsCount.text =
                        getString(R.string.voip_joined_to_call, it.metadata.size.toString())
                }

                is JoinVoIPGroupCall -> {
                    ivVoIPChannelImage.setImage(it.voIPGroupJoinCall.group.avatar)
                    tvVoIPChannelName.text = it.voIPGroupJoinCall.group.name
                    tvVoIPChannelStatusTimer.setText(R.string.voip_calling_title)
                    conversationMetadataAdapter.setItems(it.voIPGroupJoinCall.connectUser)
                    rvVoIPParticipants.visibility = View.VISIBLE
                    tvVoIPParticipantsCount.text =
                        getString(
                            R.string.voip_joined_to_call,
                            it.voIPGroupJoinCall.connectUser.size.toString()
                        )
                    tvVoIPParticipantsCount.visibility = View.VISIBLE

                    // The session is started for this call id before binding, so it is both a
                    // started and a bound service; another emission of this state starts and binds
                    // again.
                    startService(
                        VoIPGroupCallSessionService.getJoinVoIPGroupSession(
                            requireContext(),
                            it.voIPGroupJoinCall.callId
                        )
                    )
                    bindService(
                        VoIPGroupCallSessionService.getSessionIntent(
                            requireContext(),
                        ),
                        serviceConnection,
                        Context.BIND_AUTO_CREATE
                    )
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Fetched again because onDestroyView nulls it while onCreate does not rerun for a
        // recreated view.
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        rvVoIPParticipants.adapter = conversationMetadataAdapter

        ivGroupVolume.setOnClickListener {
            // A null manager ends the click. The icon shows the state before the toggle: with the
            // speaker on, it gets ic_volume and the darkMiscBasic15 tint, then the speaker is
            // turned off.
            val isSpeakerPhoneOn = audioManager?.isSpeakerphoneOn ?: return@setOnClickListener
            val iconId =
                if (isSpeakerPhoneOn) R.drawable.ic_volume else R.drawable.ic_volume_stroke_40
            val iconTint =
                if (isSpeakerPhoneOn) R.color.darkMiscBasic15 else R.color.darkMiscWhite
            ivGroupVolume.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), iconTint)
            ivGroupVolume.setImageResource(iconId)
            audioManager?.isSpeakerphoneOn = !isSpeakerPhoneOn
        }

        // Only the muted look is applied when the view is built; the unmuted look is whatever the
        // layout defines.
        if (isMicrophoneMuted) {
            ivGroupMic.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.darkMiscWhite)
            ivGroupMic.setImageResource(R.drawable.ic_ic_mic_40)
        }

        ivGroupMic.setOnClickListener {
            // Mute state lives in the view model and is flipped before the icon is chosen, so the
            // icon reflects the new state; the view model gets the same toggle action either way
            // and is not told the resulting value.
            isMicrophoneMuted = !isMicrophoneMuted
            val iconId =
                if (isMicrophoneMuted) R.drawable.ic_ic_mic_40 else R.drawable.ic_mic
            val iconTint =
                if (isMicrophoneMuted) R.color.darkMiscWhite else R.color.darkMiscBasic15
            ivGroupMic.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), iconTint)
            ivGroupMic.setImageResource(iconId)
            viewModel.forward(MuteVoIPGroupCall)
        }
        // Back press sends this same action.
        ivGroupLeftCall.setOnClickListener { viewModel.forward(LeaveVoIPGroupCall) }
        ivHideVoIPGroupCall.setOnClickListener { viewModel.forward(HideVoIPGroupCall) }
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(
            ToolbarState.Standard(toolBarVisibility = false)
        )
    }

    override fun onBackPressed(): Boolean {
        viewModel.forward(LeaveVoIPGroupCall)
        return false
    }

    override fun onStart() {
        super.onStart()
        // Rebinds only after a stop that actually unbound, so a fresh start does not bind twice
        // alongside the join state.
        if (rebindOnStart) {
            rebindOnStart = false
            bindService(
                VoIPGroupCallSessionService.getSessionIntent(
                    requireContext(),
                ),
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    override fun onStop() {
        // The speaker is forced off on every stop, but the volume icon is not reset, so after a
        // restart it can show the wrong state until the next click.
        audioManager?.isSpeakerphoneOn = false

        if (isServiceBounded) {
            isServiceBounded = false
            rebindOnStart = true
            // Listeners are cleared before unbinding so the service stops calling into this
            // fragment while its view may be going away.
            serviceBinder?.clearStatusVoIPGroupJoinedCall()
            Timber.d("voip:[GROUP] <ACTIVE JOIN> clear status listener")

            serviceBinder?.clearUpdateMetadataVoIPGroupCall()
            Timber.d("voip:[GROUP] <ACTIVE JOIN> clear metadata listener")

            unbindService(serviceConnection)
            Timber.d("voip:[GROUP] <ACTIVE JOIN> unbind from service")
            serviceBinder = null
            Timber.d("voip:[GROUP] <ACTIVE START> clear service binder")
        }

        super.onStop()
    }

    override fun onDestroyView() {
        // Dropping the adapter removes the RecyclerView's hold on an adapter that outlives the
        // view.
        audioManager = null
        rvVoIPParticipants.adapter = null
        super.onDestroyView()
    }

    /**
     * Maps each VoIPGroupUserUIModel to an item_group_participant row; inflation and binding are
     * done by the two closure objects.
     */
    private fun participantsDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateLayoutContainer<VoIPGroupUserUIModel, DisplayableItem>(
            R.layout.item_group_participant,
            layoutInflater = VoIPGroupJoinActiveCallFragmentParticipantsDelegateInlinedAdapterDelegateLayoutContainerClosure2,
            block = VoIPGroupJoinActiveCallFragmentParticipantsDelegateClosure
        )

    companion object {

        private const val VOIP_GROUP_JOIN_CALL_EXTRA = "VOIP_GROUP_JOIN_CALL_EXTRA"

        // Stores the extra under the key that createViewModel reads back, so this is the only way
        // to satisfy that cast.
        fun newInstance(extra: VoIPGroupJoinExtra): VoIPGroupJoinActiveCallFragment {
            val fragment = VoIPGroupJoinActiveCallFragment()
            fragment.arguments = bundleOf(VOIP_GROUP_JOIN_CALL_EXTRA to extra)
            return fragment
        }
    }
}
