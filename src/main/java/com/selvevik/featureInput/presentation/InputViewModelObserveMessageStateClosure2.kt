/*
 * Adapts a Kotlin function to an RxJava Consumer, so each emitted VmState goes straight to that
 * function.
 */
package com.selvevik.featureInput.presentation

import io.reactivex.functions.Consumer

internal class InputViewModelObserveMessageStateClosure2<T>(private val action: (VmState) -> Unit) : Consumer<VmState> {
        override fun accept(t: VmState) {
            action(t)
        }
    }
