/*
 * Shows the screen for starting a group voice call and drives the call session behind it. When the
 * view model emits the start state, the fragment fills the group header and participant list,
 * starts the session service, then binds to it; later metadata states refresh the list and the
 * count. The mic, leave and hide buttons forward actions to the view model, while the volume
 * button switches speakerphone directly through AudioManager. The view model comes from a
 * sub-scope opened in createViewModel, and that scope closes when the view model is cleared.
 * onStop releases the binding, and onStart binds again only after the start state has requested it
 * once.
 */
package com.selvevik.featurevoip.presentation.group.start

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.core.base.BaseVoIPFragment
import com.selvevik.featurevoip.R
import com.selvevik.featurevoip.VoIPGroupStartCallModule
import com.selvevik.featurevoip.presentation.model.group.VoIPGroupUserUIModel
import com.selvevik.featurevoip.session.VoIPGroupCallSessionService
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.bindService
import com.selvevik.shareui.image.displayer.ImageDisplayerView
import com.selvevik.shareui.startService
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.unbindService
import com.selvevik.shareui.voip.group.VoIPGroupStartExtra

import timber.log.Timber

import toothpick.Scope
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class VoIPGroupStartCallFragment : BaseVoIPFragment() {

	override val resIdLayout = R.layout.fragment_group_voip

	internal val viewModel: VoIPGroupStartCallViewModel by inject()

	/**
	 * Built with one delegate, so only items that are VoIPGroupUserUIModel are matched to a row
	 * layout.
	 */
	private val adapter = BaseAdapter<DisplayableItem>(
		DefaultDiffUtilEquals(),
		participantsDelegate()
	)

	/**
	 * Set in onCreate and again in initViews, then nulled in onDestroyView, so every use goes
	 * through a safe call.
	 */
	internal var audioManager: AudioManager? = null

	/**
	 * Matches items by type and inflates item_group_participant without attaching it to the
	 * parent, because RecyclerView attaches rows itself; binding is left to the closure object.
	 */
	private fun participantsDelegate(): AdapterDelegate<List<DisplayableItem>> {
		return adapterDelegateLayoutContainer<VoIPGroupUserUIModel, DisplayableItem>(
			R.layout.item_group_participant,
			{ data, _, _ -> data is VoIPGroupUserUIModel },
			{ parent, layoutRes ->
				LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
			},
			VoIPGroupStartCallFragmentParticipantsDelegateClosure
		)
	}

	// Held by the view model, which outlives a configuration change of this fragment just as the
	// call's mute state does.
	private var isMicrophoneMuted: Boolean
		get() = viewModel.isMicrophoneMuted
		set(value) {
			viewModel.isMicrophoneMuted = value
		}

	//service
	internal var isServiceBounded: Boolean = false
	/**
	 * Becomes true only while handling the start state, so onStart never binds before the session
	 * service has been started with a chat id.
	 */
	private var isServiceBindRequested: Boolean = false
	/**
	 * Dropped in onStop after the listeners registered on it are cleared.
	 */
	internal var serviceBinder: VoIPGroupCallSessionService.VoIPGroupSessionBinder? = null
	/**
	 * The same instance must be passed to both bindService and unbindService for the unbind to
	 * match the binding.
	 */
	private val serviceConnection = VoIPGroupStartCallFragmentServiceConnectionClosure(this)

	companion object {
		private const val VOIP_GROUP_START_CALL_EXTRA =
			"VOIP_GROUP_START_CALL_EXTRA"

		// createViewModel reads the extra back from the arguments under this key, so a fragment
		// created any other way fails there.
		fun newInstance(extra: VoIPGroupStartExtra): VoIPGroupStartCallFragment {
			return VoIPGroupStartCallFragment().apply {
				arguments = bundleOf(
					VOIP_GROUP_START_CALL_EXTRA to extra
				)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Speakerphone is switched off on creation and again in onStop, so each visit starts with
		// the speaker off.
		audioManager = requireContext().getSystemService(
			Context.AUDIO_SERVICE
		) as AudioManager
		audioManager?.apply {
			this.isSpeakerphoneOn = false
		}
	}

	override fun createViewModel(
		savedInstanceState: Bundle?
	) {
		// The cast throws if the arguments or the extra are missing.
		val group = arguments?.getParcelable<VoIPGroupStartExtra>(VOIP_GROUP_START_CALL_EXTRA) as VoIPGroupStartExtra

		// configure installs a module built from the group and binds a view model factory to the
		// new scope; inject(this) then fills viewModel from it.
		getBaseActivity().baseScope().openSubScope(
			"VOIP_GROUP_SCOPE_MODULE",
			object : Scope.ScopeConfig {
				override fun configure(scope: Scope) {
					val moduleScope = scope.installModules(
						VoIPGroupStartCallModule(group)
					)
					// view model instances are resolved from the call scope
					ViewModelUtil.installViewModelBinding(
						moduleScope,
						this@VoIPGroupStartCallFragment,
						VoIPGroupStartCallViewModel::class.java,
						object : ViewModelProvider.Factory {
							@Suppress("UNCHECKED_CAST")
							override fun <T : ViewModel> create(modelClass: Class<T>): T {
								// Asks the module scope for the requested class; the unchecked
								// cast assumes the scope returns that type.
								val instance: Any? = moduleScope.getInstance(modelClass)
								return instance as T
							}
						}
					)
					// Ties the scope's lifetime to the view model's, so both survive a
					// configuration change together.
					moduleScope.closeOnViewModelCleared(this@VoIPGroupStartCallFragment)
				}
			}).inject(this)
	}

	override fun setupObservable(savedInstanceState: Bundle?) {
		viewModel.observeState(viewLifecycleOwner) { state ->
			when (state) {
				is VmState.StartVoIPGroupCall -> {
					requireView().findViewById<ImageDisplayerView>(R.id.ivVoIPChannelImage)
						.setImage(
							state.voIPGroupStartCall.group.avatar,
						)
					requireView().findViewById<AppCompatTextView>(R.id.tvVoIPChannelName).apply {
						this.text = state.voIPGroupStartCall.group.name
					}
					requireView().findViewById<AppCompatTextView>(R.id.tvVoIPChannelStatusTimer)
						.apply {
							this.setText(R.string.voip_calling_title)
						}

					// The count below uses the size of the same list, so three users put "3" into
					// voip_joined_to_call.
					adapter.setItems(
						state.voIPGroupStartCall.connectUser
					)
					requireView().findViewById<RecyclerView>(R.id.rvVoIPParticipants).apply {
						this.isVisible = true
					}
					requireView().findViewById<AppCompatTextView>(R.id.tvVoIPParticipantsCount)
						.apply {
							this.text = getString(R.string.voip_joined_to_call,
								state.voIPGroupStartCall.connectUser.size.toString()
							)
						}
					requireView().findViewById<AppCompatTextView>(R.id.tvVoIPParticipantsCount)
						.apply {
							this.isVisible = true
						}

					// The service is started before it is bound, so when onStop unbinds it the
					// started service keeps the session running.
					VoIPGroupCallSessionService.getStartVoIPGroupSession(
						context = requireContext(),
						chatId = state.voIPGroupStartCall.chatId
					).apply {
						startService(this)
					}

					//service
					isServiceBindRequested = true
					// Binding with BIND_AUTO_CREATE; the flag set above lets onStart repeat this
					// after the fragment stops and starts again.
					VoIPGroupCallSessionService.getSessionIntent(
						context = requireContext()
					).apply {
						bindService(
							this,
							serviceConnection,
							Context.BIND_AUTO_CREATE
						)
					}
				}
				is VmState.UpdateMetadataGroupCall -> {
					// Replaces the whole list and updates the count text; the visibility set by
					// the start state is left as it is.
					adapter.setItems(
						state.metadata
					)
					requireView().findViewById<AppCompatTextView>(R.id.tvVoIPParticipantsCount)
						.apply {
							this.text = getString(R.string.voip_joined_to_call,
								state.metadata.size.toString()
							)
						}
				}
			}
		}
	}

	override fun initViews(savedInstanceState: Bundle?) {
		// Fetched again because onDestroyView clears the field and a recreated view does not go
		// through onCreate again.
		audioManager = requireContext().getSystemService(
			Context.AUDIO_SERVICE
		) as AudioManager
		requireView().findViewById<RecyclerView>(R.id.rvVoIPParticipants).apply {
			this.adapter = this@VoIPGroupStartCallFragment.adapter
		}

		requireView().findViewById<AppCompatImageView>(R.id.ivGroupVolume).apply {
			this.setOnClickListener {

				// Reads the current speaker state, picks the icon and tint for the opposite state,
				// then flips it. For example, when the speaker is off the button gets
				// ic_volume_stroke_40 tinted darkMiscWhite and speakerphone is turned on.
				audioManager?.apply {
					val isSpeakerPhoneOn = this.isSpeakerphoneOn
					val resIdAudioSelector = when {
						isSpeakerPhoneOn.not() -> R.drawable.ic_volume_stroke_40
						else -> R.drawable.ic_volume
					}

					val colorUnSelectedId = when {
						isSpeakerPhoneOn.not() -> R.color.darkMiscWhite
						else -> R.color.darkMiscBasic15
					}

					requireView().findViewById<AppCompatImageView>(R.id.ivGroupVolume).apply {
						this.backgroundTintList = ContextCompat.getColorStateList(
							requireContext(), colorUnSelectedId
						)
					}

					requireView().findViewById<AppCompatImageView>(R.id.ivGroupVolume).apply {
						this.setImageResource(resIdAudioSelector)
					}

					audioManager?.isSpeakerphoneOn = isSpeakerPhoneOn.not()
				}

			}
		}

		requireView().findViewById<AppCompatImageView>(R.id.ivGroupMic).apply {
			// Restores the muted look from the view model after the view is recreated; the unmuted
			// case keeps the layout's default look.
			if (isMicrophoneMuted) {
				this.backgroundTintList = ContextCompat.getColorStateList(
					requireContext(), R.color.darkMiscWhite
				)
				this.setImageResource(R.drawable.ic_ic_mic_40)
			}
			this.setOnClickListener {
				// Mute state is kept in the view model's field; the mute action carries no
				// value, so the field and the call must stay in step.
				isMicrophoneMuted = isMicrophoneMuted.not()
				val resIdSelector = when {
					isMicrophoneMuted -> R.drawable.ic_ic_mic_40
					else -> R.drawable.ic_mic
				}
				val resIdColorSelector = when {
					isMicrophoneMuted -> R.color.darkMiscWhite
					else -> R.color.darkMiscBasic15
				}
				requireView().findViewById<AppCompatImageView>(R.id.ivGroupMic).apply {
					this.backgroundTintList = ContextCompat.getColorStateList(
						requireContext(), resIdColorSelector
					)
				}
				requireView().findViewById<AppCompatImageView>(R.id.ivGroupMic).apply {
					this.setImageResource(resIdSelector)
				}

				// Forwarded only after the field has been flipped and the button redrawn.
				viewModel.forward(
					VmAction.MuteVoIPGroupCall
				)
			}
		}

		requireView().findViewById<AppCompatImageView>(R.id.ivGroupLeftCall).apply {
			this.setOnClickListener {
				viewModel.forward(
					VmAction.LeaveVoIPGroupCall
				)
			}
		}

		requireView().findViewById<AppCompatImageView>(R.id.ivHideVoIPGroupCall).apply {
			this.setOnClickListener {
				viewModel.forward(
					VmAction.HideVoIPGroupCall
				)
			}
		}
	}

	override fun updateToolbar(savedInstanceState: Bundle?) {
		updateToolbarState(
			ToolbarState.Standard()
		)
	}

	override fun onBackPressed(): Boolean {
		// Back presses end the call the same way the leave button does.
		viewModel.forward(
			VmAction.LeaveVoIPGroupCall
		)
		return false
	}

	override fun onStart() {
		super.onStart()
		// Binds again, for example when returning from the background, but only if the start state
		// asked for a binding and none is active.
		if (isServiceBindRequested && !isServiceBounded) {
			VoIPGroupCallSessionService.getSessionIntent(
				context = requireContext()
			).apply {
				bindService(
					this,
					serviceConnection,
					Context.BIND_AUTO_CREATE
				)
			}
		}
	}

	override fun onStop() {
		audioManager?.apply {
			this.isSpeakerphoneOn = false
		}

		//service
		if (isServiceBounded) {
			isServiceBounded = false
			serviceBinder?.clearStatusVoIPGroupJoinedCall()
			Timber.d("voip:[GROUP] <ACTIVE START> clear status listener")
			serviceBinder?.clearUpdateMetadataVoIPGroupCall()
			Timber.d("voip:[GROUP] <ACTIVE START> clear metadata listener")
			unbindService(serviceConnection)
			Timber.d("voip:[GROUP] <ACTIVE START> unbind from service")
			serviceBinder = null
			Timber.d("voip:[GROUP] <ACTIVE START> clear service binder")
		}

		super.onStop()
	}

	override fun onDestroyView() {
		audioManager = null
		// The adapter is a fragment field that outlives the view, so it is detached from the old
		// RecyclerView before the view goes away.
		requireView().findViewById<RecyclerView>(R.id.rvVoIPParticipants).apply {
			this.adapter = null
		}
		super.onDestroyView()
	}
}
