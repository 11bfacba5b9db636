/*
 * ViewModel factory that asks its Toothpick scope for an instance of the requested class and casts
 * the result to T without a check.
 */
package com.selvevik.featuremessages.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import toothpick.Scope

class MessagesFragmentCreateViewModelInlinedCreateViewModelClosure(private val scope: Scope) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return scope.getInstance(modelClass) as T
    }
}
