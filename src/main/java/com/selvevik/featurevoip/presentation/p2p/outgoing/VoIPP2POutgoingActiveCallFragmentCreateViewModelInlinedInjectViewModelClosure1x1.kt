/*
 * Builds view models by asking a Toothpick scope for an instance of the requested class, cast
 * unchecked to the requested type.
 */
package com.selvevik.featurevoip.presentation.p2p.outgoing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import toothpick.Scope

class VoIPP2POutgoingActiveCallFragmentCreateViewModelInlinedInjectViewModelClosure1x1(private val scope: Scope) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = scope.getInstance(modelClass) as T
}
