/*
 * Wraps views from a Component in SystemViewBindings; setup builds it with item_system inflation
 * and preInflate 10. Calling create before setup or after reset throws, because of the non-null
 * assertion.
 */
package com.selvevik.featuremessages.ui.component.system

import android.content.Context
import android.view.LayoutInflater
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.ui.base.binding.Component

class SystemViewBindingFactory {

    private var component: Component? = null

    fun setup(uiContext: Context) {
        component = Component(
            context = uiContext,
            preInflate = 10,
            inflate = { LayoutInflater.from(it).inflate(R.layout.item_system, null, false) }
        )
    }

    fun create(): SystemViewBinding {
        return SystemViewBinding(component!!.getView())
    }

    fun reset() {
        component = null
    }
}
