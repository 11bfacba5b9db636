/*
 * Supplies deleted-message row bindings from a Component that inflates R.layout.item_deleted with
 * the UI context. setup must run before create, and after reset, create fails until setup runs
 * again.
 */
package com.selvevik.featuremessages.ui.component.deleted

import android.content.Context
import android.view.LayoutInflater

import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.ui.base.binding.Component

internal class DeletedViewBindingFactory {
    private var component: Component? = null

    fun setup(uiContext: Context) {
        component = Component(uiContext, 10) {
            LayoutInflater.from(it).inflate(R.layout.item_deleted, null, false)
        }
    }

    fun create(): DeletedViewBinding {
        // The !! throws a NullPointerException if setup was never called or reset was called
        // since.
        val component: Component = component!!
        return DeletedViewBinding(
            item = component.getView()
        )
    }

    fun reset() {
        this.component =null
    }
}
