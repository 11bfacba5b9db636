/*
 * Wraps an androidx Function as a Kotlin predicate reference bound to that Function and casts
 * apply's result to Boolean. The signature, name and owner overrides describe it as Function's
 * apply for reflection.
 */
package com.selvevik.core

import androidx.arch.core.util.Function
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

@Suppress("UNCHECKED_CAST")
internal class ReactiveLiveDataCompanionFilterClosure(receiver: Function<Any?, Any?>) : FunctionReference(1, receiver),
    Function1<Any?, Any?> {
    /**
     * The cast throws if apply returns anything other than a Boolean, null included.
     */
    override fun invoke(p1: Any?) = (receiver as Function<Any?, Any?>).apply(p1) as Boolean
    override fun getSignature() = "apply(Ljava/lang/Object;)Ljava/lang/Object;"
    override val name: String get() = "apply"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(Function::class.java)
}
