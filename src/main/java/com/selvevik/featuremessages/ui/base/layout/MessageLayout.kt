/*
 * Draws a chat message bubble and measures and positions its optional children: status, image or
 * multimedia, text, link, file, call and top block. Subclasses give each child's index, or
 * INDEX_NONE when it is absent, along with the paddings and offsets, and they drive onMeasure and
 * onLayout with the helpers here. Measure helpers read a shared running minimum bubble width,
 * which only grows, and store block heights. Layout helpers stack blocks downward from the
 * _childTop cursor using those heights. onDraw fills a rounded path over
 * bubbleLeft..bubbleLeft+bubbleWidth, with the corners that setCornerRadius sets.
 */
package com.selvevik.featuremessages.ui.base.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.selvevik.featuremessages.ui.base.MessageAngles
import com.selvevik.featuremessages.ui.base.MessageMeasures
import com.selvevik.featuremessages.ui.component.file.FileView
import com.selvevik.featuremessages.ui.component.image.ProportionalRoundedImageView
import com.selvevik.featuremessages.ui.component.multimedia.MultimediaLayout

import kotlin.math.abs

abstract class MessageLayout : ViewGroup {

    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // A ViewGroup skips onDraw by default, so without this call the bubble background would
        // never be painted.
        setWillNotDraw(false)
        // The bubble color is read once here and never refreshed later.
        bubblePaint.color = bubbleColor
    }

    /**
     * UNSPECIFIED with size 0 lets a child report its natural, unconstrained size.
     */
    protected val wrapSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    protected var _width = 0
    protected var _maxBubbleWidth = 0
    /**
     * Each assignment can only keep or grow the width, so successive measure helpers accumulate
     * the widest requirement. For example, with a field of 200, assigning 150 keeps 200, assigning
     * 250 gives 250, and assigning RESET_MIN_BUBBLE_WIDTH gives 0. A new measure pass must reset
     * it first, or widths from earlier passes persist.
     */
    protected var _minBubbleWidth = 0
        set(value) {
            field = if (value != RESET_MIN_BUBBLE_WIDTH) {
                value.coerceAtLeast(field)
            } else {
                0
            }
        }
    protected var _childTop = 0
    protected var _topBlockHeight = 0
    protected var _mediaHeight = 0
    protected var _textHeight = 0
    protected var _fileHeight = 0
    protected var _linkHeight = 0
    protected var _callHeight = 0

    protected var bubbleLeft = 0
    protected var bubbleWidth = 0

    private val bubblePaint = Paint().apply {
        isAntiAlias = true
    }

    private val bubblePath = Path()
    /**
     * Eight radii in the Path.addRoundRect order: an x/y pair for each of top-left, top-right,
     * bottom-right and bottom-left.
     */
    protected val corners = floatArrayOf(
        MessageAngles.COMMON,
        MessageAngles.COMMON,
        MessageAngles.COMMON,
        MessageAngles.COMMON,
        MessageAngles.COMMON,
        MessageAngles.COMMON,
        MessageAngles.COMMON,
        MessageAngles.COMMON
    )

    /**
     * Text, file and link measuring read this view's measured size, so this must run before them.
     */
    protected fun measureMessageStatus() {
        if (messageStatusIndex == INDEX_NONE) {
            return
        }
        val view = getChildAt(messageStatusIndex)
        view.measure(wrapSpec, wrapSpec)
        // Reserves the status width plus the right offset counted twice, so the status has a
        // margin on both sides.
        _minBubbleWidth = view.measuredWidth + doubleMessageStatusRightOffset
    }

    protected fun measureMultimedia() {
        if (multimediaIndex == INDEX_NONE) {
            return
        }
        // The child gets exactly the full bubble width minus the total horizontal media padding,
        // and the bubble is then pinned to its maximum width.
        val widthSpec = MeasureSpec.makeMeasureSpec(_maxBubbleWidth - doubleMediaHorizontalPadding, MeasureSpec.EXACTLY)
        val heightSpec = wrapSpec
        val view = getChildAt(multimediaIndex)
        view.measure(widthSpec, heightSpec)
        _mediaHeight = view.measuredHeight + mediaBottomOffset
        _minBubbleWidth = _maxBubbleWidth
    }

    /**
     * Reads the current _minBubbleWidth, so the helpers that run earlier decide how wide a tall
     * image can stretch. Wide images (ratio > 1) take the full width with height = width / ratio,
     * where ratio is capped at 3.4. For example, 584 px wide at ratio 2.0 gives 292, and at ratio
     * 5 gives 584 / 3.4 = 171. Tall images get a square height, and the width is ratio × that
     * height, with ratio floored at 0.35.
     */
    protected fun measureImage() {
        if (imageIndex == INDEX_NONE) {
            return
        }
        var imageWidth = _maxBubbleWidth - doubleMediaHorizontalPadding
        val maxWidth = _minBubbleWidth - doubleMediaHorizontalPadding
        var imageHeight = 0

        val view = getChildAt(imageIndex) as ProportionalRoundedImageView
        val ratio = view.ratio
        if (ratio > 1.0f) {
            imageHeight = if (ratio > 3.4f) { // limit the aspect ratio
                (imageWidth / 3.4f).toInt()
            } else {
                (imageWidth / ratio).toInt()
            }
        } else {
            // Worked case: imageWidth 584 and ratio 0.5 give height 584 and width 292. If
            // _minBubbleWidth is already 400, maxWidth is 384, which is greater than 292, so the
            // image widens to 384 and FIT_CENTER keeps the picture unstretched inside it.
            imageHeight = imageWidth
            val measuredWidth = ((if (ratio < 0.35f) 0.35f else ratio) * imageWidth).toInt()
            if (maxWidth > measuredWidth) {
                imageWidth = maxWidth
                view.scaleType = ImageView.ScaleType.FIT_CENTER
            } else {
                imageWidth = measuredWidth
            }
        }

        val widthSpec = MeasureSpec.makeMeasureSpec(imageWidth, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(imageHeight, MeasureSpec.EXACTLY)
        view.measure(widthSpec, heightSpec)

        // The video status overlay gets the same exact specs, so it covers the image.
        measureVideoStatus(widthSpec, heightSpec)

        _mediaHeight = view.measuredHeight + mediaBottomOffset
        _minBubbleWidth = imageWidth + doubleMediaHorizontalPadding
    }

    private fun measureVideoStatus(widthSpec: Int, heightSpec: Int) {
        if (videoStatusIndex == INDEX_NONE) {
            return
        }

        val imageView = getChildAt(videoStatusIndex)
        imageView.measure(widthSpec, heightSpec)
    }

    /**
     * Its height includes the spacing and the status view's height and offset, so the status sits
     * under the link rather than beside it.
     */
    private fun measureLink(messageStatusView: View) {
        if (linkIndex == INDEX_NONE) {
            return
        }
        val widthSpec = MeasureSpec.makeMeasureSpec(_maxBubbleWidth, MeasureSpec.AT_MOST)
        val view = getChildAt(linkIndex)
        view.measure(widthSpec, wrapSpec)
        _minBubbleWidth = view.measuredWidth
        _linkHeight = view.measuredHeight + MessageMeasures.SPACING_BETWEEN_LINK_AND_MESSAGE_STATUS +
                messageStatusView.measuredHeight + messageStatusBottomOffset
    }

    /**
     * It measures against the same AT_MOST maximum as the other blocks. Its height adds the call's
     * fixed bottom offset.
     */
    protected fun measureCall() {
        if (callIndex == INDEX_NONE) return
        val widthSpec = MeasureSpec.makeMeasureSpec(_maxBubbleWidth, MeasureSpec.AT_MOST)
        val view = getChildAt(callIndex)
        view.measure(widthSpec, wrapSpec)
        _minBubbleWidth = view.measuredWidth
        _callHeight = view.measuredHeight + MessageMeasures.CALL_BOTTOM_OFFSET
    }

    protected fun measureTopBlock() {
        if (topBlockIndex == INDEX_NONE) {
            return
        }
        val widthSpec = MeasureSpec.makeMeasureSpec(_maxBubbleWidth, MeasureSpec.AT_MOST)
        val view = getChildAt(topBlockIndex)
        view.measure(widthSpec, wrapSpec)
        _minBubbleWidth = view.measuredWidth
        _topBlockHeight = view.measuredHeight + topBlockBottomOffset
    }

    /**
     * With text present, the status goes after the text, so only the file's own width counts.
     */
    protected fun measureFile() {
        if (fileIndex == INDEX_NONE) {
            return
        }

        val widthSpec = MeasureSpec.makeMeasureSpec(_maxBubbleWidth, MeasureSpec.AT_MOST)
        val view = getChildAt(fileIndex) as FileView
        view.measure(widthSpec, wrapSpec)

        if (textIndex != INDEX_NONE) {
            _minBubbleWidth = view.measuredWidth
        } else {
            // With no text, the status has to fit in the free space to the right of the file's
            // subtitle. Any shortfall widens the bubble. For example, free space 40 and status 70
            // add 30.
            val statusMessageView = getChildAt(messageStatusIndex)
            val statusWidth = statusMessageView.measuredWidth + messageStatusRightOffset

            if (view.subtitleFreeSpace < statusWidth) {
                _minBubbleWidth = view.measuredWidth + (statusWidth - view.subtitleFreeSpace)
            } else {
                _minBubbleWidth = view.measuredWidth
            }
        }

        _fileHeight = view.measuredHeight + fileBottomOffset
    }

    /**
     * It first measures against the maximum width, then shrinks to the widest actual line, so
     * wrapped text leaves no empty right margin.
     */
    protected fun measureText() {
        if (textIndex == INDEX_NONE) {
            return
        }

        val view = getChildAt(textIndex) as TextView
        val statusMessageView = getChildAt(messageStatusIndex)

        // measure text
        val widthSpec = MeasureSpec.makeMeasureSpec(_maxBubbleWidth, MeasureSpec.AT_MOST)
        view.measure(widthSpec, wrapSpec)

        // shrink to the widest line
        val maxWidthLineWidth = maxLineWidth(view).coerceAtMost(_maxBubbleWidth)
        // The 3 px tolerance avoids a second measure pass when the widths already nearly match.
        if (abs(view.measuredWidth - maxWidthLineWidth) > 3) {
            val widthSpecReplace = MeasureSpec.makeMeasureSpec(maxWidthLineWidth, MeasureSpec.EXACTLY)
            view.measure(widthSpecReplace, wrapSpec)
        }

        // Without a link, the status shares the last text line when it fits. Otherwise the bubble
        // widens, or, if widening would pass the maximum, the text block gets taller so the status
        // drops below the text.
        if (linkIndex == INDEX_NONE) {
            // room for the message status after the last line
            val lastWidth = lastLineWidth(view).coerceAtMost(view.measuredWidth)
            val rightFreeSpace = view.measuredWidth - lastWidth
            val messageStatusWidth = statusMessageView.measuredWidth + messageStatusRightOffset

            var extraWidth = 0
            var extraHeight = 0
            if (rightFreeSpace < messageStatusWidth) {
                val difference = messageStatusWidth - rightFreeSpace
                if (view.measuredWidth + difference > _maxBubbleWidth) {
                    extraHeight = statusMessageView.measuredHeight - textBottomOffset +
                            MessageMeasures.SPACING_BETWEEN_TEXT_AND_MESSAGE_STATUS +
                            messageStatusBottomOffset
                } else {
                    extraWidth = difference
                }
            }

            _minBubbleWidth = view.measuredWidth + extraWidth
            _textHeight = view.measuredHeight + textBottomOffset + extraHeight
        } else {
            _minBubbleWidth = view.measuredWidth
            _textHeight = view.measuredHeight + textBottomOffset

            // With a link present, the status is placed under the link, and measureLink accounts
            // for it.
            measureLink(statusMessageView)
        }

    }

    /**
     * It is called only after measure in measureText, so the text layout exists. It returns the
     * widest line plus horizontal padding, truncated to whole pixels.
     */
    private fun maxLineWidth(textView: TextView): Int {
        var maxWidth = 0f
        for (i in 0 until textView.layout.lineCount) {
            val lineWidth = textView.layout.getLineWidth(i)
            if (lineWidth > maxWidth) {
                maxWidth = lineWidth
            }
        }
        return maxWidth.toInt() + textView.paddingLeft + textView.paddingRight
    }

    /**
     * It returns the width of the final laid-out line plus horizontal padding.
     */
    private fun lastLineWidth(textView: TextView): Int {
        val lineWidth = textView.layout.getLineWidth(textView.layout.lineCount - 1)
        return lineWidth.toInt() + textView.paddingLeft + textView.paddingRight
    }

    /**
     * The first matching case wins, so a message with both text and an image uses the text offset.
     */
    protected fun buildMessageStatusRightOffset(): Int {
        return when {
            textIndex != INDEX_NONE -> MessageMeasures.STATUS_OFFSET_RIGHT
            fileIndex != INDEX_NONE -> MessageMeasures.STATUS_OFFSET_RIGHT
            multimediaIndex != INDEX_NONE -> MessageMeasures.MEDIA_STATUS_OFFSET_RIGHT
            imageIndex != INDEX_NONE -> MessageMeasures.MEDIA_STATUS_OFFSET_RIGHT
            else -> 0
        }
    }

    protected fun buildMessageStatusBottomOffset(): Int {
        return when {
            textIndex != INDEX_NONE -> MessageMeasures.STATUS_OFFSET_BOTTOM
            fileIndex != INDEX_NONE -> MessageMeasures.STATUS_OFFSET_BOTTOM
            multimediaIndex != INDEX_NONE -> MessageMeasures.MEDIA_STATUS_OFFSET_BOTTOM
            imageIndex != INDEX_NONE -> MessageMeasures.MEDIA_STATUS_OFFSET_BOTTOM
            else -> 0
        }
    }

    /**
     * When media is present, the top block gets the media spacing below it.
     */
    protected fun buildTopBlockBottomOffset(): Int {
        return when {
            multimediaIndex != INDEX_NONE -> MessageMeasures.TOP_BLOCK_BOTTOM_OFFSET_MEDIA
            imageIndex != INDEX_NONE -> MessageMeasures.TOP_BLOCK_BOTTOM_OFFSET_MEDIA
            else -> MessageMeasures.TOP_BLOCK_BOTTOM_OFFSET
        }
    }

    /**
     * Text following media gets text spacing. Otherwise the padding depends on whether anything
     * besides media is in the bubble.
     */
    protected fun buildMediaBottomOffset(): Int {
        return when {
            textIndex != INDEX_NONE -> MessageMeasures.SPACING_BETWEEN_MEDIA_AND_TEXT
            containsNotOnlyMedia() -> MessageMeasures.MEDIA_VERTICAL_PADDING
            else -> MessageMeasures.ONLY_MEDIA_VERTICAL_PADDING
        }
    }

    protected fun buildFileBottomOffset(): Int {
        return when {
            textIndex != INDEX_NONE -> MessageMeasures.SPACING_BETWEEN_FILE_AND_TEXT
            else -> MessageMeasures.FILE_BOTTOM_OFFSET
        }
    }

    protected fun buildTextBottomOffset(): Int {
        return when {
            linkIndex != INDEX_NONE -> MessageMeasures.SPACING_BETWEEN_TEXT_AND_LINK
            else -> MessageMeasures.TEXT_BOTTOM_OFFSET
        }
    }

    protected fun buildMediaHorizontalPadding(): Int {
        return when {
            containsNotOnlyMedia() -> MessageMeasures.MEDIA_HORIZONTAL_PADDING
            else -> MessageMeasures.ONLY_MEDIA_HORIZONTAL_PADDING
        }
    }

    /**
     * The call block is not counted here.
     */
    protected fun containsNotOnlyMedia(): Boolean {
        return textIndex != INDEX_NONE || linkIndex != INDEX_NONE || fileIndex != INDEX_NONE || topBlockIndex != INDEX_NONE
    }

    /**
     * Anchored to the bubble's bottom edge and to messageStatusRight, independent of the _childTop
     * cursor.
     */
    protected fun layoutMessageStatus() {
        if (messageStatusIndex == INDEX_NONE) {
            return
        }
        val view = getChildAt(messageStatusIndex)
        val right = messageStatusRight
        val bottom = measuredHeight - messageStatusBottomOffset
        view.layout(right - view.measuredWidth, bottom - view.measuredHeight, right, bottom)
    }

    /**
     * Each stacking layout helper places its child at _childTop and then advances the cursor by
     * the block height stored during measuring, which includes that block's bottom offset.
     */
    protected fun layoutImage() {
        if (imageIndex == INDEX_NONE) {
            return
        }
        val view = getChildAt(imageIndex)
        val left = bubbleLeft + mediaHorizontalPadding
        val right = left + view.measuredWidth
        val bottom = _childTop + view.measuredHeight
        view.layout(left, _childTop, right, bottom)

        // The overlay gets exactly the image's bounds.
        layoutVideoStatus(left, _childTop, right, bottom)
        _childTop += _mediaHeight
    }

    private fun layoutVideoStatus(left: Int, top: Int, right: Int, bottom: Int) {
        if (videoStatusIndex == INDEX_NONE) {
            return
        }

        val imageView = getChildAt(videoStatusIndex)
        imageView.layout(left, top, right, bottom)
    }

    protected fun layoutMultimedia() {
        if (multimediaIndex == INDEX_NONE) {
            return
        }
        val view = getChildAt(multimediaIndex)
        val left = bubbleLeft + mediaHorizontalPadding
        val top = _childTop
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        view.layout(left, top, right, bottom)
        _childTop += _mediaHeight
    }

    protected fun layoutText() {
        if (textIndex == INDEX_NONE) {
            return
        }
        val view = getChildAt(textIndex)
        val top = _childTop
        val left = bubbleLeft
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        view.layout(left, top, right, bottom)
        _childTop += _textHeight

        // The link goes directly under the text block, at the cursor that was just advanced.
        layoutLink()
    }

    /**
     * It leaves _childTop unchanged.
     */
    private fun layoutLink() {
        if (linkIndex == INDEX_NONE) {
            return
        }
        val view = getChildAt(linkIndex)
        val top = _childTop
        val right = bubbleLeft + view.measuredWidth
        val bottom = top + view.measuredHeight
        view.layout(bubbleLeft, top, right, bottom)
    }

    protected fun layoutFile() {
        if (fileIndex == INDEX_NONE) {
            return
        }

        val view = getChildAt(fileIndex)
        val top = _childTop
        val right = bubbleLeft + view.measuredWidth
        val bottom = top + view.measuredHeight
        view.layout(bubbleLeft, top, right, bottom)
        _childTop += _fileHeight
    }

    /**
     * It is placed at the cursor and does not advance it.
     */
    protected fun layoutCall() {
        if (callIndex == INDEX_NONE) {
            return
        }
        val view = getChildAt(callIndex)
        val top = _childTop
        val right = bubbleLeft + view.measuredWidth
        val bottom = top + view.measuredHeight
        view.layout(bubbleLeft, top, right, bottom)
    }

    protected fun layoutTopBlock() {
        if (topBlockIndex == INDEX_NONE) {
            return
        }
        val view = getChildAt(topBlockIndex)
        val top = _childTop
        val right = bubbleLeft + view.measuredWidth
        val bottom = top + view.measuredHeight
        view.layout(bubbleLeft, top, right, bottom)
        _childTop += _topBlockHeight
    }

    abstract override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)

    abstract override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)

    protected abstract val bubbleColor: Int

    /**
     * Child indices for getChildAt. Each helper here checks its own index against INDEX_NONE
     * before touching that child.
     */
    protected abstract val imageIndex: Int

    protected abstract val multimediaIndex: Int

    protected abstract val videoStatusIndex: Int

    protected abstract val textIndex: Int

    protected abstract val messageStatusIndex: Int

    protected abstract val linkIndex: Int

    protected abstract val fileIndex: Int

    protected abstract val topBlockIndex: Int

    protected abstract val callIndex: Int

    /**
     * It is the total horizontal media padding for both sides. mediaHorizontalPadding is the left
     * inset used in layout.
     */
    protected abstract val doubleMediaHorizontalPadding: Int

    protected abstract val mediaHorizontalPadding: Int

    protected abstract val topBlockBottomOffset: Int

    protected abstract val mediaBottomOffset: Int

    protected abstract val textBottomOffset: Int

    protected abstract val fileBottomOffset: Int

    protected abstract val messageStatusBottomOffset: Int

    /**
     * It is subtracted-side padding counted twice, as used when reserving the minimum width for
     * the status.
     */
    protected abstract val doubleMessageStatusRightOffset: Int

    protected abstract val messageStatusRightOffset: Int

    /**
     * The x-coordinate of the status view's right edge.
     */
    protected abstract val messageStatusRight: Int

    protected abstract val componentsTopOffset: Int

    /**
     * rewind clears the path but keeps its allocated storage, so redrawing every frame does not
     * rebuild the path object.
     */
    override fun onDraw(canvas: Canvas) {
        bubblePath.rewind()
        // The bubble fills the full view height, but horizontally only
        // bubbleLeft..bubbleLeft+bubbleWidth, so space outside it stays transparent.
        bubblePath.addRoundRect(bubbleLeft.toFloat(), 0f, bubbleLeft + bubbleWidth.toFloat(), measuredHeight.toFloat(), corners, Path.Direction.CW)
        canvas.drawPath(bubblePath, bubblePaint)
    }

    /**
     * Each radius is written to both the x and y slots of its corner. Unchanged values return
     * early, so repeated calls cost no redraw or child update.
     */
    fun setCornerRadius(topLeft: Float = 0f, topRight: Float = 0f, bottomLeft: Float = 0f, bottomRight: Float = 0f) {
        if (corners[0] == topLeft && corners[1] == topLeft &&
            corners[2] == topRight && corners[3] == topRight &&
            corners[4] == bottomRight && corners[5] == bottomRight &&
            corners[6] == bottomLeft && corners[7] == bottomLeft) {
            return
        }

        corners[0] = topLeft
        corners[1] = topLeft
        corners[2] = topRight
        corners[3] = topRight
        corners[4] = bottomRight
        corners[5] = bottomRight
        corners[6] = bottomLeft
        corners[7] = bottomLeft
        // Children are updated before invalidating so media corners match the new bubble shape.
        updateComponentsCornerRadius()
        invalidate()
    }

    protected abstract fun updateComponentsCornerRadius()

    /**
     * Only corners that touch the bubble edge are rounded. Media alone gets all four. With a top
     * block but no text, it gets only the bottom pair. With text but no top block, it gets topLeft
     * and topRight. With both, it gets no radii.
     */
    protected fun updateMultimediaCornerRadius(topLeft: Float = 0f, topRight: Float = 0f, bottomRight: Float = 0f, bottomLeft: Float = 0f) {
        if (multimediaIndex == INDEX_NONE) return
        when {
            textIndex == INDEX_NONE && topBlockIndex == INDEX_NONE -> {
                (getChildAt(multimediaIndex) as MultimediaLayout).setCornerRadius(topLeft, topRight, bottomLeft, bottomRight)
            }
            textIndex == INDEX_NONE -> {
                (getChildAt(multimediaIndex) as MultimediaLayout).setCornerRadius(bottomLeft = bottomLeft, bottomRight = bottomRight)
            }
            topBlockIndex == INDEX_NONE -> {
                (getChildAt(multimediaIndex) as MultimediaLayout).setCornerRadius(topLeft, topRight)
            }
            else -> {
                (getChildAt(multimediaIndex) as MultimediaLayout).setCornerRadius()
            }
        }
    }

    /**
     * It follows the same corner rules as the multimedia child.
     */
    protected fun updateImageCornerRadius(topLeft: Float = 0f, topRight: Float = 0f, bottomLeft: Float = 0f, bottomRight: Float = 0f) {
        if (imageIndex == INDEX_NONE) return
        when {
            textIndex == INDEX_NONE && topBlockIndex == INDEX_NONE -> {
                (getChildAt(imageIndex) as ProportionalRoundedImageView).setCornerRadius(topLeft, topRight, bottomLeft, bottomRight)
            }
            textIndex == INDEX_NONE -> {
                (getChildAt(imageIndex) as ProportionalRoundedImageView).setCornerRadius(bottomLeft = bottomLeft, bottomRight = bottomRight)
            }
            topBlockIndex == INDEX_NONE -> {
                (getChildAt(imageIndex) as ProportionalRoundedImageView).setCornerRadius(topLeft, topRight)
            }
            else -> {
                (getChildAt(imageIndex) as ProportionalRoundedImageView).setCornerRadius()
            }
        }
    }

    protected companion object {
        /**
         * Both values are -1: one is a setter sentinel for resetting the minimum width, the other
         * marks an absent child.
         */
        const val RESET_MIN_BUBBLE_WIDTH = -1
        const val INDEX_NONE = -1
    }
}
