/*
 * Inflates the standard app bar and fills the title, subtitle, menu, label and background from a
 * Standard state.
 */
package com.selvevik.shareui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.selvevik.shareui.R
import com.selvevik.shareui.getColorFromAttr

class StandardToolbar : BaseToolbar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun init(context: Context?, attrs: AttributeSet?) {
        View.inflate(context, R.layout.layout_app_bar_standard, this)
    }

    override fun getToolbar(): Toolbar {
        return findViewById(R.id.toolbar)
    }

    /**
     * Applies every field of the state; the menu is inflated anew, so items of an earlier state
     * never remain. An empty subtitle or label is hidden.
     */
    fun handleData(source: ToolbarState.Standard) {
        visibility = if (source.toolBarVisibility) View.VISIBLE else View.GONE
        findViewById<Toolbar>(R.id.toolbar).apply {
            // A value of 0 means no icon, so the navigation button is removed instead of being
            // loaded from id 0.
            navigationIcon = source.navigationIcon.takeIf { it != 0 }?.let { ContextCompat.getDrawable(context, it) }
            title = source.title
            setTitleTextColor(context.getColorFromAttr(source.titleColor))
            subtitle = source.subtitle.takeIf { it.isNotEmpty() }
            // inflateMenu adds to the current menu, so without this clear each state would stack
            // its items onto the previous ones.
            menu.clear()
            inflateMenu(source.menuRes)
        }
        findViewById<TextView>(R.id.rvToolbarLabel).apply {
            text = source.label
            visibility = if (source.label.isNotEmpty()) View.VISIBLE else View.GONE
            setTextColor(context.getColorFromAttr(source.labelColor))
            setOnClickListener(source.labelClick?.let { click -> View.OnClickListener { click() } })
            // setOnClickListener makes a view clickable even when it is given null, so
            // clickability is reset here to match whether a click exists.
            isClickable = source.labelClick != null
        }
        // A null colour leaves whatever background an earlier state or the layout set.
        source.backgroundColor?.let {
            findViewById<AppBarLayout>(R.id.appbar).setBackgroundColor(it)
        }
    }
}
