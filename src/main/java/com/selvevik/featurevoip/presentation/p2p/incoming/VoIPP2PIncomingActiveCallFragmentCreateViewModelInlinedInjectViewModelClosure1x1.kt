/*
 * Lets a ViewModelProvider build view models by asking the given Toothpick scope for an instance
 * of the requested class, with an unchecked cast.
 */
package com.selvevik.featurevoip.presentation.p2p.incoming

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import toothpick.Scope

class VoIPP2PIncomingActiveCallFragmentCreateViewModelInlinedInjectViewModelClosure1x1(
    private val scope: Scope
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        scope.getInstance(modelClass) as T
}
