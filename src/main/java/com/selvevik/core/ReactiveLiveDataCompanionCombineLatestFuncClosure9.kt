/*
 * Adapts a ten-argument combiner to work on an array by passing slots 0 to 9 in order; extra slots
 * are ignored and a shorter array throws an index exception when apply runs.
 */
package com.selvevik.core

import androidx.arch.core.util.Function

@Suppress("UNCHECKED_CAST")
internal class ReactiveLiveDataCompanionCombineLatestFuncClosure9(private val combiner: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?) : Function<Array<Any?>, Any?> {
    override fun apply(args: Array<Any?>) = combiner.invoke(args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9])
}
