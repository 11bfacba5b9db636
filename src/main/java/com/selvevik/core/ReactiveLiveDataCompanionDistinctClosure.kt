/*
 * Wraps an androidx Function as a Kotlin function reference bound to that Function and calls apply
 * on it. The signature, name and owner overrides describe the reference as Function's apply method
 * for reflection.
 */
package com.selvevik.core

import androidx.arch.core.util.Function
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

@Suppress("UNCHECKED_CAST")
internal class ReactiveLiveDataCompanionDistinctClosure(receiver: Function<Any?, Any?>) : FunctionReference(1, receiver),
    Function1<Any?, Any?> {
    /**
     * The receiver is stored untyped by FunctionReference, so it is cast back before apply is
     * called.
     */
    override fun invoke(p1: Any?) = (receiver as Function<Any?, Any?>).apply(p1)
    override fun getSignature() = "apply(Ljava/lang/Object;)Ljava/lang/Object;"
    override val name: String get() = "apply"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(Function::class.java)
}
