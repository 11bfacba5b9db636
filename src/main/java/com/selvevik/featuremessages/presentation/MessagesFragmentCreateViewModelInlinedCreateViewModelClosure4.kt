/*
 * ViewModel factory that looks up modelClass in its Toothpick scope and hands back that instance,
 * cast to T.
 */
package com.selvevik.featuremessages.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import toothpick.Scope

class MessagesFragmentCreateViewModelInlinedCreateViewModelClosure4(private val scope: Scope) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return scope.getInstance(modelClass) as T
    }
}
