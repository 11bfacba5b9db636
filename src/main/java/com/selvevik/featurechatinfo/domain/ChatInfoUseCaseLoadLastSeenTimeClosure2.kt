/*
 * Takes the timestamp out of a last-seen response and wraps it in an Optional, as an RxJava map
 * function.
 */
package com.selvevik.featurechatinfo.domain

import com.selvevik.core.Optional
import com.selvevik.network.api.models.LastSeenResponse

import io.reactivex.functions.Function

internal object ChatInfoUseCaseLoadLastSeenTimeClosure2 : Function<LastSeenResponse, Optional<Long>> {
    override fun apply(it: LastSeenResponse): Optional<Long> =
            Optional(it.timestamp)
}
