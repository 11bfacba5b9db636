/*
 * Hands the supplied outgoing P2P extra to injection points qualified with VoIPOutgoingExtra,
 * always returning that same object.
 */
package com.selvevik.featurevoip

import com.selvevik.shareui.voip.p2p.VoIPP2POutgoingExtra

import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class VoIPP2POutgoingActiveCallModule(
    @VoIPOutgoingExtra val extra: VoIPP2POutgoingExtra
) : Module() {

    init {
        bind<VoIPP2POutgoingExtra>().withName(VoIPOutgoingExtra::class).toInstance(extra)
    }
}
