/*
 * Wraps a system message view that was created without generated binding code, and looks up its
 * text view by id.
 */
package com.selvevik.featuremessages.ui.component.system

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.selvevik.featuremessages.R

class SystemViewBinding(
    private val item: View
) : ViewBinding {

    val tvText: TextView = item.findViewById(R.id.tvText)

    init {
        // Replaces the root's layout params, so the row fills the list width and wraps its height.
        item.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getRoot(): View {
        return item
    }

}
