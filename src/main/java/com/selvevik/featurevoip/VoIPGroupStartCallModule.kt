/*
 * Provides the given VoIPGroupStartExtra object itself, as one shared instance, only to injection
 * points qualified with VoIPGroupStart.
 */
package com.selvevik.featurevoip

import com.selvevik.shareui.voip.group.VoIPGroupStartExtra

import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class VoIPGroupStartCallModule(
    @VoIPGroupStart val extra: VoIPGroupStartExtra
) : Module() {

    init {
        bind<VoIPGroupStartExtra>().withName(VoIPGroupStart::class).toInstance(extra)
    }
}
