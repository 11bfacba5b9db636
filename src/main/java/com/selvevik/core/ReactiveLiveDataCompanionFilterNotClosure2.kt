/*
 * Negates func, so it passes exactly the values that func rejects.
 */
package com.selvevik.core

internal class ReactiveLiveDataCompanionFilterNotClosure2<T>(private val func: (T) -> Boolean) : Function1<T, Boolean> {
    override fun invoke(p1: T): Boolean = !func(p1)
}
