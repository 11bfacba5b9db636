/*
 * Binds the passed-in group-join extra as one fixed instance, named by VoIPGroupJoin, so injection
 * points must carry that qualifier.
 */
package com.selvevik.featurevoip

import com.selvevik.shareui.voip.group.VoIPGroupJoinExtra

import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class VoIPGroupJoinActiveCallModule(
    @VoIPGroupJoin val extra: VoIPGroupJoinExtra
) : Module() {

    init {
        bind<VoIPGroupJoinExtra>().withName(VoIPGroupJoin::class).toInstance(extra)
    }
}
