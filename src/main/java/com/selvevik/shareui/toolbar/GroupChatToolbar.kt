/*
 * Inflates the group chat app bar into itself and fills it from a GroupChat state. Each handleData
 * call rewrites every view, click listeners included, so a null click in the state removes a
 * listener set by an earlier state. The subtitle container and the connection status row follow
 * isServerConnected in opposite directions, so exactly one of the two is visible.
 */
package com.selvevik.shareui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.selvevik.shareui.R
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.getString
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates
import com.selvevik.shareui.views.avatarview.AvatarView
import com.wang.avi.AVLoadingIndicatorView

class GroupChatToolbar : BaseToolbar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun init(context: Context?, attrs: AttributeSet?) {
        View.inflate(context, R.layout.layout_app_bar_group_chat, this)
        // The avatar gets its own delegate displayer right after inflation, before any state is
        // bound.
        findViewById<AvatarView>(R.id.chatAvatar).imagesDisplayerDelegates = ImagesDisplayerDelegates()
    }

    override fun getToolbar(): Toolbar {
        return findViewById(R.id.toolbar)
    }

    /**
     * The title is the avatar's name. While typing, the indicator shows next to the subtitle;
     * without a server connection the status message replaces the subtitle line.
     */
    fun handleData(source: ToolbarState.GroupChat) {
        visibility = if (source.toolBarVisibility) View.VISIBLE else View.GONE
        findViewById<Toolbar>(R.id.toolbar).navigationIcon =
            ContextCompat.getDrawable(context, source.navigationIcon)

        findViewById<AvatarView>(R.id.chatAvatar).apply {
            bindUI(source.avatarUiModel)
            setOnClickListener(source.avatarClick?.let { click -> View.OnClickListener { click() } })
        }
        findViewById<TextView>(R.id.toolbarTitle).apply {
            // A null avatar model or a null name empties the title instead of keeping the old
            // text.
            text = source.avatarUiModel?.name?.let { getString(it) }.orEmpty()
            setOnClickListener(source.titleClick?.let { click -> View.OnClickListener { click() } })
        }
        findViewById<TextView>(R.id.toolbarSubTitle).apply {
            text = source.subTitle?.let { getString(it) }.orEmpty()
            // The colour comes from a theme attribute id carried in the state, not from a colour
            // value.
            setTextColor(context.getColorFromAttr(source.attrColorId))
        }
        findViewById<LinearLayout>(R.id.llSubtitleContainer).apply {
            setOnClickListener(source.subtitleClick?.let { click -> View.OnClickListener { click() } })
            visibility = if (source.isServerConnected) View.VISIBLE else View.GONE
        }
        findViewById<AVLoadingIndicatorView>(R.id.typingIndicator).visibility =
            if (source.isTyping) View.VISIBLE else View.GONE

        findViewById<LinearLayout>(R.id.llConnectionStatus).visibility =
            if (source.isServerConnected) View.GONE else View.VISIBLE
        // The status text is set even while its row is hidden, and it becomes empty when the state
        // has no message.
        findViewById<TextView>(R.id.tvConnectionStatusMessage).text =
            source.connectionStatusMessage?.let { getString(it) }.orEmpty()
    }
}
