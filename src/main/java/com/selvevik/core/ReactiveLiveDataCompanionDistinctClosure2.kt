/*
 * Passes a value only the first time its key from func appears, since HashSet.add returns false
 * for a repeated key.
 */
package com.selvevik.core

import java.util.HashSet

internal class ReactiveLiveDataCompanionDistinctClosure2(private val keys: HashSet<Any?>, private val func: (Any?) -> Any?) :
    Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean = keys.add(func(p1))
}
