/*
 * Wraps a group call in an Optional, as an RxJava map function for streams of Optional group
 * calls.
 */
package com.selvevik.featurechatinfo.domain

import com.selvevik.core.Optional
import com.selvevik.db.entity.voip.VoIPGroupCall

import io.reactivex.functions.Function

internal object ChatInfoUseCaseLoadVoIPGroupCallClosure1x1 : Function<VoIPGroupCall, Optional<VoIPGroupCall>> {
    override fun apply(it: VoIPGroupCall): Optional<VoIPGroupCall> =
            Optional(it)
}
