/*
 * Returns true when p1 is an instance of clazz; null always gives false.
 */
package com.selvevik.core

internal class ReactiveLiveDataCompanionFilterIsInstanceClosure<T>(private val clazz: Class<T>) : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?) = clazz.isInstance(p1)
}
