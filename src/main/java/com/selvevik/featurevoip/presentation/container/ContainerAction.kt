/*
 * Each ContainerAction subtype wraps exactly one extra payload, either a P2P or a group one.
 * Because the class is sealed, a `when` over ContainerAction can cover every subtype without an
 * else branch.
 */
package com.selvevik.featurevoip.presentation.container

import com.selvevik.core.base.BaseAction
import com.selvevik.shareui.voip.group.VoIPGroupJoinExtra
import com.selvevik.shareui.voip.group.VoIPGroupStartExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra
import com.selvevik.shareui.voip.p2p.VoIPP2POutgoingExtra

sealed class ContainerAction: BaseAction() {

    data class VoIPP2PIncomingJoinCallAction(val extra: VoIPP2PIncomingExtra) : ContainerAction()

    data class VoIPP2PIncomingCallAction(val extra: VoIPP2PIncomingExtra) : ContainerAction()

    data class VoIPP2PIncomingActiveCallAction(val extra: VoIPP2PIncomingExtra) : ContainerAction()

    data class VoIPP2POutgoingActiveCallAction(val extra: VoIPP2POutgoingExtra) : ContainerAction()

    data class VoIPGroupJoinActiveCallActive(val extra: VoIPGroupJoinExtra) : ContainerAction()

    data class VoIPP2PIncomingNotificationCallAction(val extra: VoIPP2PNotificationExtra) : ContainerAction()

    data class VoIPP2PIncomingNotificationActiveCallAction(val extra: VoIPP2PNotificationExtra) : ContainerAction()

    data class VoIPGroupStartCall(val extra: VoIPGroupStartExtra) : ContainerAction()
}
