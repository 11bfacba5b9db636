/*
 * Tells whether the captured position lies outside a Data range; an Empty range fails the cast, so
 * Empty values must be filtered out first.
 */
package com.selvevik.featuremessages.data.load

import io.reactivex.functions.Function

internal class LoadMessagesRepositoryImplIsNotLoadedPositionClosure2(private val position: Long) : Function<LoadedRange, Boolean> {

    override fun apply(it: LoadedRange): Boolean {
        val data = it as LoadedRange.Data
        return position < data.minLoadedPosition || position > data.maxLoadedPosition
    }

}
