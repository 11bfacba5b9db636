/*
 * Identity function that returns its argument unchanged.
 */
package com.selvevik.core

internal object ReactiveLiveDataCompanionDistinctClosure3 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = p1
}
