/*
 * Turns each ContainerAction into exactly one VoIP router call and passes the action's extra
 * through unchanged. The actions arrive from VoIPContainerActivity's parseIntent by way of
 * forward.
 */
package com.selvevik.featurevoip.presentation.container

import com.selvevik.core.base.BaseViewModel

import toothpick.InjectConstructor

/**
 * Opens the call screen an intent of the container asks for, inside the container's chain.
 */
@InjectConstructor
class VoIPContainerViewModel : BaseViewModel<ContainerAction, ContainerState>() {

    /**
     * No branch touches ContainerState. Every action ends in a single router call, and nothing is
     * returned.
     */
    override fun hold(action: ContainerAction) {
        // The router method is chosen by the action class alone. For example,
        // VoIPP2PIncomingJoinCallAction and VoIPP2PIncomingCallAction carry the same extra type
        // but reach joinVoIPP2PIncomingActiveCallScreen and startVoIPP2PIncomingCallScreen
        // respectively.
        when (action) {
            is ContainerAction.VoIPP2PIncomingJoinCallAction ->
                router.voIPRouter.joinVoIPP2PIncomingActiveCallScreen(action.extra)
            is ContainerAction.VoIPP2PIncomingCallAction ->
                router.voIPRouter.startVoIPP2PIncomingCallScreen(action.extra)
            is ContainerAction.VoIPP2PIncomingActiveCallAction ->
                router.voIPRouter.replaceVoIPP2PIncomingActiveCallScreen(action.extra)
            is ContainerAction.VoIPP2POutgoingActiveCallAction ->
                router.voIPRouter.startVoIPP2POutgoingActiveCall(action.extra)
            is ContainerAction.VoIPGroupJoinActiveCallActive ->
                router.voIPRouter.startVoIPGroupJoinActiveCall(action.extra)
            is ContainerAction.VoIPP2PIncomingNotificationCallAction ->
                router.voIPRouter.startVoIPP2PNotificationIncomingCallScreen(action.extra)
            is ContainerAction.VoIPP2PIncomingNotificationActiveCallAction ->
                router.voIPRouter.startVoIPP2PIncomingNotificationActiveCall(action.extra)
            is ContainerAction.VoIPGroupStartCall ->
                router.voIPRouter.startVoIPGroupStartCall(action.extra)
        }
    }
}
