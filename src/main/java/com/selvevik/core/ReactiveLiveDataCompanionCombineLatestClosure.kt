/*
 * Pairs two values in argument order, with p1 first and p2 second.
 */
package com.selvevik.core

@Suppress("UNCHECKED_CAST")
internal object ReactiveLiveDataCompanionCombineLatestClosure : Function2<Any?, Any?, Pair<Any?, Any?>> {
    override fun invoke(p1: Any?, p2: Any?): Pair<Any?, Any?> = p1 to p2
}
