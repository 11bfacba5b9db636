/*
 * Wraps a P2P call in an Optional, as an RxJava map function for streams of Optional P2P calls.
 */
package com.selvevik.featurechatinfo.domain

import com.selvevik.core.Optional
import com.selvevik.db.entity.voip.VoIPP2PCall

import io.reactivex.functions.Function

internal object ChatInfoUseCaseLoadVoIPP2PCallClosure1x1 : Function<VoIPP2PCall, Optional<VoIPP2PCall>> {
    override fun apply(it: VoIPP2PCall): Optional<VoIPP2PCall> =
            Optional(it)
}
