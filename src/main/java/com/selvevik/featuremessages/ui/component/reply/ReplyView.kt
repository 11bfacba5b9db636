/*
 * Shows a reply preview: a user name, a subtitle text and an optional thumbnail. The thumbnail can
 * carry a video mark, and the subtitle can carry a file icon. `setReply` fills the inflated
 * binding from a `ReplyUIModel`. `onViewRecycled` cancels pending image loads when a list reuses
 * the view.
 */
package com.selvevik.featuremessages.ui.component.reply

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.databinding.ViewReplyBinding
import com.selvevik.shareui.getDp
import com.selvevik.shareui.getString
import com.selvevik.shareui.image.displayer.cancelLoads

class ReplyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ReplyLayout(context, attrs, defStyleAttr) {

    private val videoMarkDrawable: Int = R.drawable.foreground_video_mark
    private val fileMarkDrawable: Int = R.drawable.ic_s_document

    /**
     * The layout is inflated with this view as its parent, so its children appear directly inside
     * the `ReplyLayout`.
     */
    private val binding: ViewReplyBinding =
        ViewReplyBinding.inflate(LayoutInflater.from(context), this)

    init {
        setPadding(12.getDp(), 0, 12.getDp(), 0)
        // Clips the thumbnail to its outline, so the image follows the shape of its background.
        binding.ivImageStatus.clipToOutline = true
    }

    /**
     * Each branch sets both marks, so a reused view keeps no mark from an earlier reply. For
     * example, a FILE reply with no image hides the thumbnail and shows the file icon. A VIDEO
     * reply with an image shows the thumbnail with the video foreground.
     */
    fun setReply(reply: ReplyUIModel) = with(binding) {
        tvTitle.setUserName(reply.userName)
        tvSubtitle.text = context.getString(reply.text)
        if (reply.replyImage == null) {
            ivImageStatus.visibility = GONE
            hideVideoMark()

            if (reply.type == ReplyUIModel.Type.FILE) {
                showFileMark()
            } else {
                hideFileMark()
            }
        } else {
            ivImageStatus.visibility = VISIBLE
            hideFileMark()

            ivImageStatus.setImage(reply.replyImage)

            if (reply.type == ReplyUIModel.Type.VIDEO) {
                showVideoMark()
            } else {
                hideVideoMark()
            }
        }
    }

    /**
     * Call this before the view is reused, so a pending image load does not land on a different
     * reply.
     */
    fun onViewRecycled() {
        binding.ivImageStatus.cancelLoads()
    }

    private fun showVideoMark() {
        binding.ivImageStatus.foreground = context.getDrawable(videoMarkDrawable)
    }

    private fun hideVideoMark() {
        binding.ivImageStatus.foreground = null
    }

    private fun showFileMark() = with(binding) {
        // Places the icon at the start of the subtitle; a 0 resource id means no drawable on that
        // side.
        tvSubtitle.setCompoundDrawablesWithIntrinsicBounds(fileMarkDrawable, 0, 0, 0)
    }

    private fun hideFileMark() = with(binding) {
        tvSubtitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }


}
