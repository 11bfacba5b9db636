/*
 * Builds reaction bindings from a Component created with the UI context and a ReactionsView
 * constructor. setup must run before create, because create dereferences the component; reset
 * clears it.
 */
package com.selvevik.featuremessages.ui.component.reaction

import android.view.View
import android.content.Context

import com.selvevik.featuremessages.ui.base.binding.Component

/**
 * Factory for creation of reactions component
 */
internal class ReactionsViewBindingFactory {

    private var component: Component? = null

    fun setup(uiContext: Context) {
        component = Component(uiContext, 30) { ReactionsView(it) }
    }

    fun create() = ReactionsViewBinding(vReactions = component!!.getView<View>() as ReactionsView)

    fun reset() {
        component = null
    }
}
