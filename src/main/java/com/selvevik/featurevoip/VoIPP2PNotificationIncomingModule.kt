/*
 * Binds only the given notification extra under the VoIPNotificationExtra name, the same key the
 * active-call notification module uses, without any session binding.
 */
package com.selvevik.featurevoip

import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra

import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class VoIPP2PNotificationIncomingModule(
    @VoIPNotificationExtra val extra: VoIPP2PNotificationExtra
) : Module() {

    init {
        bind<VoIPP2PNotificationExtra>().withName(VoIPNotificationExtra::class).toInstance(extra)
    }
}
