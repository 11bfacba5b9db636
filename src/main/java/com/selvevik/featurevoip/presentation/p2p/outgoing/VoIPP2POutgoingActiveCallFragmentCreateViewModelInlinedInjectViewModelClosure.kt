/*
 * Sets up a Toothpick scope for the outgoing active-call screen. It installs the given modules and
 * binds the view model class to the resulting scope through a factory built on that scope. It then
 * closes that scope when the fragment's view model is cleared.
 */
package com.selvevik.featurevoip.presentation.p2p.outgoing

import com.selvevik.core.base.BaseVoIPFragment
import toothpick.Scope
import toothpick.config.Module
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class VoIPP2POutgoingActiveCallFragmentCreateViewModelInlinedInjectViewModelClosure constructor(
    private val fragment: BaseVoIPFragment,
    private vararg val modules: Module
) : Scope.ScopeConfig {

    override fun configure(scope: Scope) {
        scope.run {

            val child = installModules(*modules)
            ViewModelUtil.installViewModelBinding(
                child,
                fragment,
                VoIPP2POutgoingActiveCallViewModel::class.java,
                VoIPP2POutgoingActiveCallFragmentCreateViewModelInlinedInjectViewModelClosure1x1(child)
            )
            // This ties the scope's lifetime to the view model rather than to the fragment view,
            // so the scope outlives configuration changes.
            child.closeOnViewModelCleared(fragment)
        }
    }

}
