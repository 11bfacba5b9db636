/*
 * Adapts a three-argument combiner to work on an array by passing slots 0 to 2; extra slots are
 * ignored and a shorter array throws.
 */
package com.selvevik.core

import androidx.arch.core.util.Function

@Suppress("UNCHECKED_CAST")
internal class ReactiveLiveDataCompanionCombineLatestFuncClosure2(private val combiner: (Any?, Any?, Any?) -> Any?) : Function<Array<Any?>, Any?> {
    override fun apply(args: Array<Any?>) = combiner.invoke(args[0], args[1], args[2])
}
