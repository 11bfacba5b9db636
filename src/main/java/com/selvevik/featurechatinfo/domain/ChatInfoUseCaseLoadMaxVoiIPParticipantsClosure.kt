/*
 * Wraps an Int in an Optional, as an RxJava map function for streams of Optional values.
 */
package com.selvevik.featurechatinfo.domain

import com.selvevik.core.Optional

import io.reactivex.functions.Function

internal object ChatInfoUseCaseLoadMaxVoiIPParticipantsClosure : Function<Int, Optional<Int>> {
    override fun apply(it: Int): Optional<Int> =
            Optional(it)
}
