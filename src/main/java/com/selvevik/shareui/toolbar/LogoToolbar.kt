/*
 * Inflates the logo app bar. The only parts a state drives are the bar's own visibility and the
 * navigation icon.
 */
package com.selvevik.shareui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.selvevik.shareui.R

class LogoToolbar : BaseToolbar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun init(context: Context?, attrs: AttributeSet?) {
        View.inflate(context, R.layout.layout_app_bar_logo, this)
    }

    override fun getToolbar(): Toolbar {
        return findViewById(R.id.toolbar)
    }

    fun handleData(source: ToolbarState.Logo) {
        // Visibility is set on this whole view, not only on the inner Toolbar, so GONE removes the
        // whole block from layout.
        visibility = if (source.toolBarVisibility) View.VISIBLE else View.GONE
        findViewById<Toolbar>(R.id.toolbar).navigationIcon =
            ContextCompat.getDrawable(context, source.navigationIcon)
    }
}
