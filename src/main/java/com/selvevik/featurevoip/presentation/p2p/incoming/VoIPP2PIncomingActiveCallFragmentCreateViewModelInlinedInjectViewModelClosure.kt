/*
 * Installs the given modules into a Toothpick scope, binds the incoming active call view model
 * class for the fragment through ViewModelUtil, and ties the scope's lifetime to that view model.
 */
package com.selvevik.featurevoip.presentation.p2p.incoming

import com.selvevik.core.base.BaseVoIPFragment
import toothpick.Scope
import toothpick.config.Module
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class VoIPP2PIncomingActiveCallFragmentCreateViewModelInlinedInjectViewModelClosure(
    private val fragment: BaseVoIPFragment,
    private val modules: Array<Module>
) : Scope.ScopeConfig {

    override fun configure(scope: Scope) {
        scope.installModules(*modules).apply {
            ViewModelUtil.installViewModelBinding(
                this,
                fragment,
                VoIPP2PIncomingActiveCallViewModel::class.java,
                VoIPP2PIncomingActiveCallFragmentCreateViewModelInlinedInjectViewModelClosure1x1(this)
            )
            // Runs on the scope returned by installModules, so that scope is closed when the
            // fragment's view model is cleared.
            closeOnViewModelCleared(fragment)
        }
    }
}
