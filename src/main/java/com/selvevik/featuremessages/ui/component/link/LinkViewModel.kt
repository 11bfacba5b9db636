/*
 * Reacts to link actions: a LinkClick opens the link screen for its URL through the main router,
 * and other actions are ignored.
 */
package com.selvevik.featuremessages.ui.component.link

import com.selvevik.core.base.BaseState
import com.selvevik.core.base.BaseViewModel
import toothpick.InjectConstructor

@InjectConstructor
class LinkViewModel : BaseViewModel<VmAction, BaseState>() {

    override fun hold(action: VmAction) {
        if (action is LinkClick) router.mainRouter.openLinkScreen(action.url)
    }
}
