/*
 * Boolean-to-Boolean function that ignores its input and always returns false.
 */
package com.selvevik.featurechats.presentation

object ChatsViewModelLoadCurrentAccountClosure1x1 : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = false
}
