/*
 * Binds the given incoming P2P extra as a fixed instance named VoIPIncomingExtra; an unqualified
 * request for VoIPP2PIncomingExtra does not match it.
 */
package com.selvevik.featurevoip

import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra

import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class VoIPP2PIncomingModule(
    @VoIPIncomingExtra val extra: VoIPP2PIncomingExtra
) : Module() {

    init {
        bind<VoIPP2PIncomingExtra>().withName(VoIPIncomingExtra::class).toInstance(extra)
    }
}
