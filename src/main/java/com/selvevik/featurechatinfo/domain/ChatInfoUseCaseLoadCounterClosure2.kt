/*
 * Wraps a counter in an Optional, as an RxJava map function for streams of Optional counters.
 */
package com.selvevik.featurechatinfo.domain

import com.selvevik.core.Optional
import com.selvevik.db.entity.counter.Counter

import io.reactivex.functions.Function

internal object ChatInfoUseCaseLoadCounterClosure2 : Function<Counter, Optional<Counter>> {
    override fun apply(it: Counter): Optional<Counter> =
            Optional(it)
}
