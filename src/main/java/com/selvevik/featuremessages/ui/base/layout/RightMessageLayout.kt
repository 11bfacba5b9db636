/*
 * Lays out a chat message bubble anchored to the right edge, built from optional components
 * (status, top block, text, call, multimedia, image, file, link) whose child positions are fixed
 * once at construction. The init block resolves each component's child index, either from a
 * ChildrenIndexes object or from XML attributes, and then derives the vertical offsets and
 * paddings from which indexes are present. onMeasure resets the per-pass height accumulators, runs
 * the measure steps, and right-aligns the bubble. onLayout then places the components downward
 * from componentsTopOffset.
 */
package com.selvevik.featuremessages.ui.base.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.ui.base.MessageMeasures
import com.selvevik.featuremessages.ui.component.image.ProportionalRoundedImageView
import com.selvevik.featuremessages.ui.component.multimedia.MultimediaLayout
import com.selvevik.shareui.getColorFromAttr

class RightMessageLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        childrenIndexes: ChildrenIndexes? = null,
        children: List<View>? = null
) :
        MessageLayout(context, attrs, defStyleAttr) {
    /**
     * Index of each component among the layout's children; a null entry becomes -1, which every
     * build step and the top-offset choice read as "component absent".
     */
    data class ChildrenIndexes(
            val messageStatusIndex: Int? = null,
            val textIndex: Int? = null,
            val imageIndex: Int? = null,
            val videoStatusIndex: Int? = null,
            val multimediaIndex: Int? = null,
            val linkIndex: Int? = null,
            val fileIndex: Int? = null,
            val callIndex: Int? = null,
            val topBlockIndex: Int? = null
    )

    override val messageStatusIndex: Int
    override val textIndex: Int
    override val imageIndex: Int
    override val videoStatusIndex: Int
    override val multimediaIndex: Int
    override val linkIndex: Int
    override val fileIndex: Int
    override val callIndex: Int
    override val topBlockIndex: Int

    override val mediaHorizontalPadding: Int
    override val doubleMediaHorizontalPadding: Int

    override val componentsTopOffset: Int
    override val messageStatusRightOffset: Int
    override val doubleMessageStatusRightOffset: Int
    override val messageStatusBottomOffset: Int
    override val topBlockBottomOffset: Int
    override val mediaBottomOffset: Int
    override val fileBottomOffset: Int
    override val textBottomOffset: Int

    override val bubbleColor: Int
        get() = context.getColorFromAttr(R.attr.colorBackgroundMyMessage)

    init {
        setPadding(MessageMeasures.RIGHT_MESSAGE_LEFT_PADDING, 0, MessageMeasures.RIGHT_MESSAGE_RIGHT_PADDING, 0)

        // A non-null childrenIndexes selects the code path: its indexes are used and the given
        // children are added in list order, so each index must match a position in that list.
        if (childrenIndexes != null) {
            val defaultIndex = -1
            messageStatusIndex = childrenIndexes.messageStatusIndex ?: defaultIndex
            textIndex = childrenIndexes.textIndex ?: defaultIndex
            imageIndex = childrenIndexes.imageIndex ?: defaultIndex
            videoStatusIndex = childrenIndexes.videoStatusIndex ?: defaultIndex
            multimediaIndex = childrenIndexes.multimediaIndex ?: defaultIndex
            linkIndex = childrenIndexes.linkIndex ?: defaultIndex
            fileIndex = childrenIndexes.fileIndex ?: defaultIndex
            callIndex = childrenIndexes.callIndex ?: defaultIndex
            topBlockIndex = childrenIndexes.topBlockIndex ?: defaultIndex
            children?.forEach { addView(it) }
        } else {
            // Without childrenIndexes the indexes come from XML attributes, again defaulting to
            // -1; the finally block recycles the TypedArray even if reading an attribute throws.
            val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.RightMessageLayout, defStyleAttr, 0)
            try {
                messageStatusIndex = attributes.getInteger(R.styleable.RightMessageLayout_rm_messageStatusIndex, -1)
                textIndex = attributes.getInteger(R.styleable.RightMessageLayout_rm_textIndex, -1)
                imageIndex = attributes.getInteger(R.styleable.RightMessageLayout_rm_imageIndex, -1)
                videoStatusIndex = attributes.getInteger(R.styleable.RightMessageLayout_rm_videoStatusIndex, -1)
                multimediaIndex = attributes.getInteger(R.styleable.RightMessageLayout_rm_mulimediaIndex, -1)
                linkIndex = attributes.getInteger(R.styleable.RightMessageLayout_rm_linkIndex, -1)
                fileIndex = attributes.getInteger(R.styleable.RightMessageLayout_rm_fileIndex, -1)
                callIndex = attributes.getInteger(R.styleable.RightMessageLayout_rm_callIndex, -1)
                topBlockIndex = attributes.getInteger(R.styleable.RightMessageLayout_rm_topBlockIndex, -1)
            } finally {
                attributes.recycle()
            }
        }
        // Runs only after every index is assigned, because these build steps read the indexes; for
        // example, buildContentPaddingTop picks its value from them.
        mediaHorizontalPadding = buildMediaHorizontalPadding()
        doubleMediaHorizontalPadding = mediaHorizontalPadding * 2
        componentsTopOffset = buildContentPaddingTop()
        messageStatusRightOffset = buildMessageStatusRightOffset()
        doubleMessageStatusRightOffset = messageStatusRightOffset + messageStatusRightOffset
        messageStatusBottomOffset = buildMessageStatusBottomOffset()
        topBlockBottomOffset = buildTopBlockBottomOffset()
        mediaBottomOffset = buildMediaBottomOffset()
        fileBottomOffset = buildFileBottomOffset()
        textBottomOffset = buildTextBottomOffset()
    }

    /**
     * The status's right edge, measured inward from the right padding; with measuredWidth 1000,
     * paddingRight 16 and offset 8 the result is 976.
     */
    override val messageStatusRight: Int get() =
            measuredWidth - paddingRight - messageStatusRightOffset

    /**
     * The image and multimedia views get their corner radii as soon as they are attached. Each
     * receives entries 0, 2, 4 and 6 of corners, in the order its own helper expects.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (child is ProportionalRoundedImageView) {
            updateImageCornerRadius(corners[0], corners[2], corners[6], corners[4])
        }
        if (child is MultimediaLayout) {
            updateMultimediaCornerRadius(corners[0], corners[2], corners[4], corners[6])
        }
    }

    /**
     * Each pass restarts from zero heights and a -1 minimum bubble width, so values from a
     * previous measure never carry over.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        _width = View.MeasureSpec.getSize(widthMeasureSpec)
        _maxBubbleWidth = _width - paddingRight - paddingLeft
        _minBubbleWidth = -1
        _mediaHeight = 0
        _textHeight = 0
        _linkHeight = 0
        _fileHeight = 0
        _callHeight = 0
        _topBlockHeight = 0
        measureMessageStatus()
        measureTopBlock()
        measureText()
        measureCall()
        measureMultimedia()
        measureImage()
        measureFile()
        // The bubble is exactly as wide as the measure steps left _minBubbleWidth. It is
        // right-aligned: width 1000, paddingRight 16 and bubbleWidth 600 give bubbleLeft 384.
        bubbleWidth = _minBubbleWidth
        bubbleLeft = _width - paddingRight - bubbleWidth
        // The height is the top offset plus the summed component heights; no status height is
        // added to it.
        setMeasuredDimension(_width, componentsTopOffset + _mediaHeight + _textHeight + _linkHeight
                + _fileHeight + _callHeight + _topBlockHeight)
    }

    /**
     * The first matching case wins: a top block outranks media, media outranks file, then text,
     * then call. With a top block and an image both present, the result is TOP_BLOCK_TOP_OFFSET.
     * Media alone uses the larger only-media padding.
     */
    private fun buildContentPaddingTop(): Int =
            when {
                topBlockIndex != -1 -> MessageMeasures.TOP_BLOCK_TOP_OFFSET
                multimediaIndex != -1 || imageIndex != -1 ->
                    when {
                        containsNotOnlyMedia() -> MessageMeasures.MEDIA_VERTICAL_PADDING
                        else -> MessageMeasures.ONLY_MEDIA_VERTICAL_PADDING
                    }
                fileIndex != -1 -> MessageMeasures.FILE_TOP_OFFSET
                textIndex != -1 -> MessageMeasures.TEXT_TOP_OFFSET
                callIndex != -1 -> MessageMeasures.CALL_TOP_OFFSET
                else -> 0
            }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // _childTop is reset on every layout pass. The layout steps then run in an order that
        // differs from the measure order in onMeasure.
        _childTop = componentsTopOffset
        layoutMessageStatus()
        layoutTopBlock()
        layoutFile()
        layoutImage()
        layoutMultimedia()
        layoutText()
        layoutCall()
    }

    /**
     * Reapplies the same corner entries as onViewAdded, for components that are already attached.
     */
    override fun updateComponentsCornerRadius() {
        updateImageCornerRadius(corners[0], corners[2], corners[6], corners[4])
        updateMultimediaCornerRadius(corners[0], corners[2], corners[4], corners[6])
    }
}
