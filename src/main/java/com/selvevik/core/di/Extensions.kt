/*
 * Hooks Toothpick scopes into AndroidX ViewModel creation, so ViewModels are taken from a scope.
 */
package com.selvevik.core.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import toothpick.Scope
import toothpick.smoothie.viewmodel.ViewModelUtil

/**
 * Installs a binding for T in this scope that goes through the fragment's ViewModelProvider, whose
 * factory asks this scope for the requested class; returns the scope so calls can be chained.
 */
inline fun <reified T: ViewModel> Scope.createViewModel(fragment: Fragment): Scope {
    ViewModelUtil.installViewModelBinding(this, fragment, T::class.java, object: ViewModelProvider.Factory {
        // This T is the method's own type parameter, shadowing the outer T: it is whatever class
        // the ViewModelProvider requests.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return this@createViewModel.getInstance(modelClass) as T
        }
    })
    return this
}

/**
 * Same as the Fragment version, but the ViewModelProvider is tied to the activity.
 */
inline fun <reified T: ViewModel> Scope.createViewModel(activity: FragmentActivity): Scope {
    ViewModelUtil.installViewModelBinding(this, activity, T::class.java, object: ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return this@createViewModel.getInstance(modelClass) as T
        }
    })
    return this
}

/**
 * A factory that builds the requested ViewModel class from this scope.
 */
fun Scope.createViewModel(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = getInstance(modelClass)
}
