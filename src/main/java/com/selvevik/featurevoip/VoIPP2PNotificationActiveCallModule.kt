/*
 * Supplies the call's notification extra as a named instance and registers the notification call
 * session, so both exist only in scopes that install this module.
 */
package com.selvevik.featurevoip

import com.selvevik.featurevoip.session.VoIPP2PNotificationCallSession
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra

import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class VoIPP2PNotificationActiveCallModule(
    @VoIPNotificationExtra val extra: VoIPP2PNotificationExtra
) : Module() {

    init {
        bind<VoIPP2PNotificationExtra>().withName(VoIPNotificationExtra::class).toInstance(extra)
        // No singleton here, so each injection of the session builds a new one.
        bind<VoIPP2PNotificationCallSession>().toClass<VoIPP2PNotificationCallSession>()
    }
}
