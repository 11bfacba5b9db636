/*
 * Exposes the supplied incoming P2P extra instance under the VoIPIncomingExtra name;
 * VoIPP2PIncomingModule registers the same key and qualifier identically.
 */
package com.selvevik.featurevoip

import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra

import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class VoIPP2PIncomingActiveCallModule(
    @VoIPIncomingExtra val extra: VoIPP2PIncomingExtra
) : Module() {

    init {
        bind<VoIPP2PIncomingExtra>().withName(VoIPIncomingExtra::class).toInstance(extra)
    }
}
