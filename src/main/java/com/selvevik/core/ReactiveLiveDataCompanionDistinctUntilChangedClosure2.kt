/*
 * Passes a value only when its key from func differs from the last passed key, which prev holds.
 */
package com.selvevik.core

import java.util.concurrent.atomic.AtomicReference

internal class ReactiveLiveDataCompanionDistinctUntilChangedClosure2(private val func: (Any?) -> Any?, private val prev: AtomicReference<Any?>) : Function1<Any?, Boolean> {
    /**
     * With keys 1, 1, 2, 1 the results are true, false, true, true, and prev ends at 1.
     */
    override fun invoke(p1: Any?): Boolean {
        val tmp = func(p1)
        // Keys are compared by equality
        return if (tmp == prev.get()) {
            false
        } else {
            prev.set(tmp)
            true
        }
    }
}
