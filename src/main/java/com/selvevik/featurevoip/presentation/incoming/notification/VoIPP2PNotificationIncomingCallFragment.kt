/*
 * Shows an incoming peer-to-peer call screen opened from a notification, ringing and vibrating
 * while the fragment is started. The call data arrives as a parcelable in the arguments set by
 * newInstance, and createViewModel builds a child scope from it and injects the view model. After
 * that, button taps and back presses are forwarded to the view model as actions. The view model's
 * caller state then replaces the first-name placeholder with the full name and avatar.
 */
package com.selvevik.featurevoip.presentation.incoming.notification

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseVoIPFragment
import com.selvevik.featurevoip.R
import com.selvevik.featurevoip.VoIPP2PNotificationIncomingModule
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra
import kotlinx.android.synthetic.main.fragment_incoming_call.*
import timber.log.Timber
import toothpick.Scope
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class VoIPP2PNotificationIncomingCallFragment : BaseVoIPFragment() {

	companion object {
		private const val VOIP_NOTIFICATION_INCOMING_EXTRA = "VOIP_NOTIFICATION_INCOMING_EXTRA"

		/**
		 * Both createViewModel and initViews read this extra back with a non-null cast, so the
		 * fragment needs these arguments.
		 */
		fun newInstance(extra: VoIPP2PNotificationExtra): VoIPP2PNotificationIncomingCallFragment {
			val fragment = VoIPP2PNotificationIncomingCallFragment()
			fragment.arguments = bundleOf(
				VOIP_NOTIFICATION_INCOMING_EXTRA to extra
			)
			return fragment
		}
	}

	override val resIdLayout: Int = R.layout.fragment_incoming_call

	private var mediaPlayer: MediaPlayer? = null
	private var vibrator: Vibrator? = null
	private val viewModel: VoIPP2PNotificationIncomingCallViewModel by inject()

	override fun onStart() {
		super.onStart()
		vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

		val pattern = longArrayOf(0, 500, 200)
		if (Build.VERSION.SDK_INT >= 26) {
			vibrator?.vibrate(VibrationEffect.createWaveform(pattern, 0))
		} else {
			@Suppress("DEPRECATION")
			vibrator?.vibrate(pattern, 0)
		}

		// The ringtone loops, and onStop releases and nulls it, so a later onStart creates a fresh
		// player.
		mediaPlayer = MediaPlayer.create(requireContext(), R.raw.rington).apply {
			start()
			setVolume(1f, 1f)
			isLooping = true
		}
	}

	override fun onStop() {
		super.onStop()
		mediaPlayer?.stop()
		mediaPlayer?.release()
		mediaPlayer = null

		vibrator?.cancel()
		vibrator = null
	}

	override fun createViewModel(savedInstanceState: Bundle?) {

		val extra: VoIPP2PNotificationExtra =
			arguments?.getParcelable<VoIPP2PNotificationExtra>(VOIP_NOTIFICATION_INCOMING_EXTRA) as VoIPP2PNotificationExtra

		// The child scope installs the module with this call's extra, provides the view model, and
		// closes when that view model is cleared.
		val scope = getBaseActivity().baseScope().openSubScope(
			"VOIP_OUTGOING_CALL_SCOPE_MODULE",
			object : Scope.ScopeConfig {
				override fun configure(scope: Scope) {
					val mainScope = scope.installModules(
						VoIPP2PNotificationIncomingModule(extra)
					)
					ViewModelUtil.installViewModelBinding(
						mainScope,
						this@VoIPP2PNotificationIncomingCallFragment,
						VoIPP2PNotificationIncomingCallViewModel::class.java,
						object : ViewModelProvider.Factory {
							override fun <T : ViewModel> create(modelClass: Class<T>): T {
								return mainScope.getInstance(modelClass) as T
							}
						})
					mainScope.closeOnViewModelCleared(this@VoIPP2PNotificationIncomingCallFragment)
				}
			}
		)
		// This resolves the injected viewModel delegate, so the view model is usable only after
		// this call.
		scope.inject(this@VoIPP2PNotificationIncomingCallFragment)
	}

	override fun initViews(savedInstanceState: Bundle?) {

		ivCancelCall.setOnClickListener { viewModel.forward(VmAction.LeaveVoIPCall) }
		ivStartCall.setOnClickListener { viewModel.forward(VmAction.StartVoIPCall) }

		val extra: VoIPP2PNotificationExtra =
			arguments?.getParcelable<VoIPP2PNotificationExtra>(VOIP_NOTIFICATION_INCOMING_EXTRA) as VoIPP2PNotificationExtra

		// The first name is a placeholder until the view model's state supplies the full name and
		// avatar.
		tvVoIPCallName.text = extra.initiator.firstName
		tvVoIPCallStatus.setText(R.string.voip_calling_title)

		// A denied permission makes the view model decline the call and close the screen chain.
		viewModel.forward(
			VmAction.CheckVoIPCallPermission(permRequest)
		)
	}

	override fun updateToolbar(savedInstanceState: Bundle?) {

		updateToolbarState(
			ToolbarState.Standard(
				toolBarVisibility = false
			)
		)
	}

	override fun setupObservable(savedInstanceState: Bundle?) {
		viewModel.observeState(viewLifecycleOwner) { state ->
			when (state) {
				is VmState.IncomingInitiatorUser -> {
					Timber.d("voip:[P2P] <NOTIFICATION> state -> $state")
					ivVoIPCallImage.setImage(state.initiatorUser.avatar)
					tvVoIPCallName.text = state.initiatorUser.fullName
					tvVoIPCallStatus.setText(R.string.voip_calling_title)
				}

			}
		}
	}

	override fun onBackPressed(): Boolean {
		viewModel.forward(VmAction.LeaveVoIPCall)
		return false
	}

}
