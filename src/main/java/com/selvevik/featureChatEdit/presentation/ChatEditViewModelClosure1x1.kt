/*
 * A singleton Boolean callback that ignores its argument and does nothing.
 */
package com.selvevik.featureChatEdit.presentation

internal object ChatEditViewModelClosure1x1 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
