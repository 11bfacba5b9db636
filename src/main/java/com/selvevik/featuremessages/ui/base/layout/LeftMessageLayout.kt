/*
 * Lays out an incoming chat message as a row: an avatar on the left, a bubble to its right, and an
 * optional title above the bubble's content. Child positions come either from a ChildrenIndexes
 * object together with views passed in, or from styleable XML attributes; each optional child that
 * is absent is stored as -1. onMeasure resets the shared MessageLayout fields and measures the
 * avatar first, because that sets bubbleLeft and the maximum bubble width. It then measures the
 * title, which sets the top offset, and then the remaining components. onLayout places children
 * starting from that offset, and a change in title visibility reshapes the image and multimedia
 * corners.
 */
package com.selvevik.featuremessages.ui.base.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.getIntegerOrThrow
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.ui.base.MessageMeasures.CALL_TOP_OFFSET
import com.selvevik.featuremessages.ui.base.MessageMeasures.FILE_TOP_OFFSET
import com.selvevik.featuremessages.ui.base.MessageMeasures.LEFT_MESSAGE_LEFT_PADDING
import com.selvevik.featuremessages.ui.base.MessageMeasures.LEFT_MESSAGE_RIGHT_PADDING
import com.selvevik.featuremessages.ui.base.MessageMeasures.MEDIA_VERTICAL_PADDING
import com.selvevik.featuremessages.ui.base.MessageMeasures.ONLY_MEDIA_VERTICAL_PADDING
import com.selvevik.featuremessages.ui.base.MessageMeasures.SPACING_BETWEEN_CALL_AND_TITLE
import com.selvevik.featuremessages.ui.base.MessageMeasures.SPACING_BETWEEN_FILE_AND_TITLE
import com.selvevik.featuremessages.ui.base.MessageMeasures.SPACING_BETWEEN_MEDIA_AND_TITLE
import com.selvevik.featuremessages.ui.base.MessageMeasures.SPACING_BETWEEN_MESSAGE_BUBBLE_AND_AVATAR
import com.selvevik.featuremessages.ui.base.MessageMeasures.SPACING_BETWEEN_TEXT_AND_TITLE
import com.selvevik.featuremessages.ui.base.MessageMeasures.SPACING_BETWEEN_TOP_BLOCK_AND_TITLE
import com.selvevik.featuremessages.ui.base.MessageMeasures.TEXT_TOP_OFFSET
import com.selvevik.featuremessages.ui.base.MessageMeasures.TOP_BLOCK_TOP_OFFSET
import com.selvevik.shareui.getColorFromAttr

/**
 * When childrenIndexes is non-null, the XML attributes are not read for indexes at all, and any
 * children passed in are added in list order.
 */
internal class LeftMessageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    childrenIndexes: ChildrenIndexes? = null,
    children: List<View>? = null
) : MessageLayout(context, attrs, defStyleAttr) {

    /**
     * Only the title and avatar indexes are required; every nullable index that is left null
     * becomes -1, which the builders below treat as absent.
     */
    data class ChildrenIndexes(
        val titleIndex: Int,
        val avatarIndex: Int,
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

    /**
     * Both are used directly in getChildAt with no check, so every construction path must supply a
     * valid child position for each.
     */
    private val titleIndex: Int
    private val avatarIndex: Int
    override val messageStatusIndex: Int
    override val textIndex: Int
    override val imageIndex: Int
    override val videoStatusIndex: Int
    override val multimediaIndex: Int
    override val linkIndex: Int
    override val fileIndex: Int
    override val callIndex: Int
    override val topBlockIndex: Int

    /**
     * This block must stay above the property initializers from mediaHorizontalPadding on, because
     * Kotlin runs initializers in declaration order and the build functions read these index
     * fields.
     */
    init {
        setPadding(LEFT_MESSAGE_LEFT_PADDING, 0, LEFT_MESSAGE_RIGHT_PADDING, 0)
        if (childrenIndexes != null) {
            titleIndex = childrenIndexes.titleIndex
            avatarIndex = childrenIndexes.avatarIndex
            messageStatusIndex = childrenIndexes.messageStatusIndex ?: -1
            textIndex = childrenIndexes.textIndex ?: -1
            imageIndex = childrenIndexes.imageIndex ?: -1
            videoStatusIndex = childrenIndexes.videoStatusIndex ?: -1
            multimediaIndex = childrenIndexes.multimediaIndex ?: -1
            linkIndex = childrenIndexes.linkIndex ?: -1
            fileIndex = childrenIndexes.fileIndex ?: -1
            callIndex = childrenIndexes.callIndex ?: -1
            topBlockIndex = childrenIndexes.topBlockIndex ?: -1
            // Each view's position in this list must match the index given for it, since indexes
            // are resolved through getChildAt.
            children?.forEach { child ->
                addView(child)
            }
        } else {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.LeftMessageLayout,
                defStyleAttr,
                0
            )

            try {
                // getIntegerOrThrow throws IllegalArgumentException when the attribute is not set,
                // so inflating from XML without a title or avatar index fails here.
                titleIndex = typedArray.getIntegerOrThrow(R.styleable.LeftMessageLayout_lm_titleIndex)
                avatarIndex = typedArray.getIntegerOrThrow(R.styleable.LeftMessageLayout_lm_avatarIndex)
                messageStatusIndex =
                    typedArray.getInteger(R.styleable.LeftMessageLayout_lm_messageStatusIndex, -1)
                textIndex = typedArray.getInteger(R.styleable.LeftMessageLayout_lm_textIndex, -1)
                imageIndex = typedArray.getInteger(R.styleable.LeftMessageLayout_lm_imageIndex, -1)
                videoStatusIndex =
                    typedArray.getInteger(R.styleable.LeftMessageLayout_lm_videoStatusIndex, -1)
                multimediaIndex =
                    typedArray.getInteger(R.styleable.LeftMessageLayout_lm_mulimediaIndex, -1)
                linkIndex = typedArray.getInteger(R.styleable.LeftMessageLayout_lm_linkIndex, -1)
                fileIndex = typedArray.getInteger(R.styleable.LeftMessageLayout_lm_fileIndex, -1)
                callIndex = typedArray.getInteger(R.styleable.LeftMessageLayout_lm_callIndex, -1)
                topBlockIndex = typedArray.getInteger(R.styleable.LeftMessageLayout_lm_topBlockIndex, -1)
            } finally {
                // Recycling in finally returns the TypedArray even when a required attribute is
                // missing and the read above throws.
                typedArray.recycle()
            }
        }
    }

    override val mediaHorizontalPadding = buildMediaHorizontalPadding()
    override val doubleMediaHorizontalPadding = mediaHorizontalPadding * 2

    /**
     * Resolved from the theme on every read rather than cached.
     */
    override val bubbleColor: Int
        get() = context.getColorFromAttr(R.attr.colorBackgroundSecond)

    /**
     * Both paddings are computed once from the indexes at construction, so they do not follow
     * later changes to the children.
     */
    private val contentPaddingTopTitleGone = buildContentPaddingTopTitleGone()
    private val contentPaddingTopTitleVisible = buildContentPaddingTopTitleVisible()

    override val messageStatusRightOffset = buildMessageStatusRightOffset()
    override val doubleMessageStatusRightOffset = messageStatusRightOffset + messageStatusRightOffset
    override val messageStatusBottomOffset = buildMessageStatusBottomOffset()
    /**
     * For example, bubbleLeft 64, bubbleWidth 200 and an offset of 8 give a right edge of 256.
     */
    override val messageStatusRight: Int
        get() = bubbleLeft + bubbleWidth - messageStatusRightOffset

    override val topBlockBottomOffset = buildTopBlockBottomOffset()
    override val mediaBottomOffset = buildMediaBottomOffset()
    override val fileBottomOffset = buildFileBottomOffset()
    override val textBottomOffset = buildTextBottomOffset()

    /**
     * Rewritten by measureTitle on every measure pass and read back through componentsTopOffset.
     */
    private var bubbleContentPaddingTopWithTitle = 0

    override val componentsTopOffset: Int
        get() = bubbleContentPaddingTopWithTitle

    /**
     * The underscore fields persist between passes, so they are reset before any component is
     * measured; the avatar goes first because the title's width spec depends on _maxBubbleWidth.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        _width = MeasureSpec.getSize(widthMeasureSpec)
        _maxBubbleWidth = 0
        _minBubbleWidth = -1
        _mediaHeight = 0
        _textHeight = 0
        _linkHeight = 0
        _fileHeight = 0
        _callHeight = 0
        _topBlockHeight = 0

        measureAvatar()
        measureTitle()
        measureMessageStatus()
        measureTopBlock()
        measureText()
        measureCall()
        measureMultimedia()
        measureImage()
        measureFile()

        // Takes whatever value the measure calls left in _minBubbleWidth, starting from the
        // title's measured width when the title is visible.
        bubbleWidth = _minBubbleWidth
        // Height is the top offset plus the stacked component heights; for example, an offset of
        // 48 and text of 100 with every other height 0 give 148.
        setMeasuredDimension(
            _width,
            componentsTopOffset + _mediaHeight + _textHeight + _linkHeight + _fileHeight +
                    _callHeight + _topBlockHeight
        )
    }

    private fun measureAvatar() {
        val avatar = getChildAt(avatarIndex)
        val lp = avatar.layoutParams
        // The same exact spec is passed for both dimensions, so the avatar is measured at lp.width
        // in each direction.
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)

        avatar.measure(widthMeasureSpec, widthMeasureSpec)

        // For example, paddingLeft 16, avatar 40 and spacing 8 give bubbleLeft 64; with a width of
        // 400 and paddingRight 16, the bubble may take up to 320.
        bubbleLeft =
            paddingLeft + avatar.measuredWidth + SPACING_BETWEEN_MESSAGE_BUBBLE_AND_AVATAR
        _maxBubbleWidth = _width - paddingRight - bubbleLeft
    }

    private fun measureTitle() {
        // AT_MOST lets the title wrap its text while staying within the bubble's available width.
        val widthSpec = MeasureSpec.makeMeasureSpec(_maxBubbleWidth, MeasureSpec.AT_MOST)
        val title = getChildAt(titleIndex)

        if (title.visibility != GONE) {
            title.measure(widthSpec, wrapSpec)

            // The content starts below the title plus a spacing chosen by whichever component
            // comes first.
            bubbleContentPaddingTopWithTitle = title.measuredHeight + contentPaddingTopTitleVisible
            _minBubbleWidth = title.measuredWidth
        } else {
            bubbleContentPaddingTopWithTitle = contentPaddingTopTitleGone
        }
    }

    /**
     * The top block takes priority. Without image or multimedia, the first of file, text and call
     * picks the offset, and 0 applies if none is present. With media, the padding depends on
     * whether other content is also present.
     */
    private fun buildContentPaddingTopTitleGone(): Int {
        return when {
            topBlockIndex != -1 -> TOP_BLOCK_TOP_OFFSET
            multimediaIndex == -1 && imageIndex == -1 -> when {
                fileIndex != -1 -> FILE_TOP_OFFSET
                textIndex != -1 -> TEXT_TOP_OFFSET
                callIndex != -1 -> CALL_TOP_OFFSET
                else -> 0
            }
            containsNotOnlyMedia() -> MEDIA_VERTICAL_PADDING
            else -> ONLY_MEDIA_VERTICAL_PADDING
        }
    }

    /**
     * Checks run in a fixed order, and the first present component decides the gap below the
     * title; the image and multimedia cases share one spacing.
     */
    private fun buildContentPaddingTopTitleVisible(): Int {
        return when {
            topBlockIndex != -1 -> SPACING_BETWEEN_TOP_BLOCK_AND_TITLE
            multimediaIndex != -1 -> SPACING_BETWEEN_MEDIA_AND_TITLE
            imageIndex != -1 -> SPACING_BETWEEN_MEDIA_AND_TITLE
            fileIndex != -1 -> SPACING_BETWEEN_FILE_AND_TITLE
            textIndex != -1 -> SPACING_BETWEEN_TEXT_AND_TITLE
            callIndex != -1 -> SPACING_BETWEEN_CALL_AND_TITLE
            else -> 0
        }
    }

    /**
     * _childTop is reset each pass so that components stack from just below the title or top
     * padding measured in onMeasure.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        _childTop = componentsTopOffset
        layoutAvatar()
        layoutTitle()
        layoutMessageStatus()
        layoutTopBlock()
        layoutFile()
        layoutImage()
        layoutMultimedia()
        layoutText()
        layoutCall()
    }

    private fun layoutAvatar() {
        val avatar = getChildAt(avatarIndex)
        // The avatar is bottom-aligned: its top is the row height minus its own height.
        avatar.layout(
            paddingLeft,
            measuredHeight - avatar.measuredHeight,
            paddingLeft + avatar.measuredWidth,
            measuredHeight
        )
    }

    /**
     * Starts at -1, which equals none of the View visibility constants, so the first layoutTitle
     * call always triggers a corner update.
     */
    private var titleVisibility = UNKNOWN_VISIBILITY

    private fun layoutTitle() {
        val title = getChildAt(titleIndex)
        if (title.visibility != GONE) {
            title.layout(
                bubbleLeft,
                0,
                bubbleLeft + title.measuredWidth,
                title.measuredHeight
            )
        }

        // Corners are reapplied only when the visibility actually changes between layout passes.
        if (title.visibility != titleVisibility) {
            titleVisibility = title.visibility
            updateComponentsCornerRadius()
        }
    }

    /**
     * When the title is gone, corners 0, 2, 4 and 6 of the base class array are passed as
     * top-left, top-right, bottom-right and bottom-left, so the media is rounded on all four
     * sides.
     */
    override fun updateComponentsCornerRadius() {
        if (titleVisibility == GONE) {
            updateImageCornerRadius(
                topLeft = corners[0],
                topRight = corners[2],
                bottomLeft = corners[6],
                bottomRight = corners[4]
            )
            updateMultimediaCornerRadius(
                topLeft = corners[0],
                topRight = corners[2],
                bottomRight = corners[4],
                bottomLeft = corners[6]
            )
        } else {
            // A visible title sits above the media, so only the bottom corners are rounded
            updateImageCornerRadius(
                bottomRight = corners[4],
                bottomLeft = corners[6]
            )
            updateMultimediaCornerRadius(
                bottomRight = corners[4],
                bottomLeft = corners[6]
            )
        }
    }

    private companion object {
        const val UNKNOWN_VISIBILITY = -1
    }
}
