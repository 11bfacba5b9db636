/*
 * Inflates one layout that holds three toolbars and switches between them by the type of state.
 * handleData first lets the matching toolbar apply the state, then hides every other toolbar. It
 * records the match, so getToolbar can return that toolbar's inner Toolbar.
 */
package com.selvevik.shareui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.selvevik.shareui.databinding.LayoutAppBarCommonBinding

/**
 * The activity's app bar: it holds the standard, logo and workspace toolbars and shows the one
 * that matches the state it is given. A state with no toolbar here hides all three.
 */
class ToolbarDelegate : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflated and attached to this view when any constructor runs, so the three toolbars exist
     * before the first state arrives.
     */
    private val binding = LayoutAppBarCommonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The toolbar that the last state made visible, or null before the first state or when the
     * state has no toolbar here.
     */
    var currentToolbar: BaseToolbar? = null
        private set

    fun handleData(state: ToolbarState) {
        val toolbar: BaseToolbar? = when (state) {
            is ToolbarState.Standard -> binding.standardToolbar.also { it.handleData(state) }
            is ToolbarState.Logo -> binding.logoToolbar.also { it.handleData(state) }
            is ToolbarState.Workspace -> binding.workspaceToolbar.also {
                // Visibility for this toolbar is set here, before its own handleData runs.
                it.visibility = if (state.toolBarVisibility) View.VISIBLE else View.GONE
                it.handleData(state)
            }
            is ToolbarState.GroupChat -> null
        }
        // Toolbars are compared by identity. When the state maps to null, the filter keeps all
        // three and hides them.
        listOf(binding.standardToolbar, binding.logoToolbar, binding.workspaceToolbar)
            .filter { it !== toolbar }
            .forEach { it.visibility = View.GONE }
        currentToolbar = toolbar
    }

    fun getToolbar(): Toolbar? = currentToolbar?.getToolbar()
}
