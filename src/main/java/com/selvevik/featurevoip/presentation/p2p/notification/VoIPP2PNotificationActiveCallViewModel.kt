/*
 * Joins a peer-to-peer call opened from a notification and turns the call session's events into
 * screen states. On construction it registers the extra with the session, hooks the session's
 * close, status and metadata callbacks, then emits the join state built from the same extra. Close
 * actions and the session's close callback both open the call-quality rating screen. Mute actions
 * go to the session, and clearing the view model destroys the session.
 */
package com.selvevik.featurevoip.presentation.p2p.notification

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featurevoip.VoIPNotificationExtra
import com.selvevik.featurevoip.presentation.mapper.UiMapper
import com.selvevik.featurevoip.session.VoIPP2PNotificationCallSession
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra

import toothpick.InjectConstructor

@InjectConstructor
internal class VoIPP2PNotificationActiveCallViewModel(
    @VoIPNotificationExtra val extra: VoIPP2PNotificationExtra,
    private val session: VoIPP2PNotificationCallSession,
    private val uiMapper: UiMapper
) : BaseViewModel<VmAction, VmState>() {

    /**
     * The screen's microphone mute flag, kept here so a recreated fragment shows it again.
     */
    var isMicrophoneMuted = false

    init {
        session.run {
            // The labelled receiver is needed because inside `run` the receiver is the session, so
            // this names the view model's own extra.
            create(this@VoIPP2PNotificationActiveCallViewModel.extra)
            // Whether the session or the user ends the call, the same rating screen opens.
            onCloseVoIPP2PCall = {
                router.voIPRouter.openRateCallQuality()
            }
            onStatusVoIPP2PCall = { resources ->
                updateState(VmState.UpdateVoIPCallStatus(resources))
            }
            onMetadataVoIPP2PCall = { metadata ->
                updateState(VmState.UpdateVoIPCallMetadata(uiMapper.toVoIPP2PMetadataUIModel(metadata)))
            }
        }
        // The join state is emitted only after the callbacks are set, and it is mapped from the
        // extra rather than from the session.
        updateState(VmState.JoinP2PVoIPCall(uiMapper.toVoIPP2PCallUIModel(extra)))
    }

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.VoIPCloseCall -> router.voIPRouter.openRateCallQuality()
            is VmAction.VoIPMuteCall -> session.mute()
        }
    }

    override fun onCleared() {
        // Called before `super.onCleared()` so the session is torn down while this view model
        // still owns it.
        session.destroy()
        super.onCleared()
    }

}
