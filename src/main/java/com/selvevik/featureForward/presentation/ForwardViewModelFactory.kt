/*
 * Lets ViewModelProvider create view models by taking the requested class from the Toothpick scope
 * it wraps.
 */
package com.selvevik.featureForward.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import toothpick.Scope

class ForwardViewModelFactory(
    private val scope: Scope
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = scope.getInstance(modelClass)

}
