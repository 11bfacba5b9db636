/*
 * A toolbar view for a workspace screen. init inflates a layout holding a Toolbar, an image view
 * and a name text. handleData then copies a ToolbarState.Workspace onto those children. getToolbar
 * gives BaseToolbar the inflated Toolbar. handleData looks its children up by id, so it only works
 * after init has inflated the layout.
 */
package com.selvevik.shareui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import android.widget.TextView
import com.selvevik.shareui.R
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates

class WorkspaceToolbar : BaseToolbar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val imagesDisplayerDelegates = ImagesDisplayerDelegates()

    override fun init(context: Context?, attrs: AttributeSet?) {
        View.inflate(context, R.layout.layout_app_bar_workspace, this)
    }

    override fun getToolbar(): Toolbar {
        return findViewById(R.id.toolbar)
    }

    fun handleData(source: ToolbarState.Workspace) {
        findViewById<Toolbar>(R.id.toolbar).apply {
            // Context.getDrawable resolves the resource id using the view context's theme.
            navigationIcon = this@WorkspaceToolbar.context.getDrawable(source.navigationIcon)
        }
        findViewById<AppCompatImageView>(R.id.ivWorkspaceImage).apply {
            // workspaceImage is nullable and goes to the delegate unchanged.
            imagesDisplayerDelegates.displayTo(
                image = source.workspaceImage,
                to = this
            )
        }
        findViewById<TextView>(R.id.tvWorkspaceName).apply {
            text = source.workspaceName
        }
    }

}
