/*
 * Passes every non-null value and rejects null.
 */
package com.selvevik.core

internal object ReactiveLiveDataCompanionFilterNotNullClosure : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean = p1 != null
}
