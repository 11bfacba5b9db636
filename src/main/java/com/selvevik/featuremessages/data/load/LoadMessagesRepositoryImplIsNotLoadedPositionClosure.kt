/*
 * Predicate that passes only LoadedRange.Data values and drops LoadedRange.Empty before any
 * position check.
 */
package com.selvevik.featuremessages.data.load

import io.reactivex.functions.Predicate

internal object LoadMessagesRepositoryImplIsNotLoadedPositionClosure : Predicate<LoadedRange> {

    override fun test(it: LoadedRange): Boolean {
        return it is LoadedRange.Data
    }

}
