/*
 * Packs three values into a Triple in argument order, leaving each one unchanged.
 */
package com.selvevik.core

@Suppress("UNCHECKED_CAST")
internal object ReactiveLiveDataCompanionCombineLatestClosure2 : Function3<Any?, Any?, Any?, Triple<Any?, Any?, Any?>> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Triple<Any?, Any?, Any?> = Triple(p1, p2, p3)
}
