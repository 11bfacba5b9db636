/*
 * A custom horizontal seek bar that draws a rounded track, a buffered segment, a played segment
 * and a circular thumb, and turns touch drags into progress fractions from 0 to 1 that it reports
 * to a delegate. Progress set from outside becomes a pixel thumb position, thumbX. A drag moves a
 * separate draggingThumbX, which is copied into thumbX only when the gesture ends. Drawing and
 * getThumbX read whichever of the two positions is active, and the thumb radius eases between 6 dp
 * and 8 dp by invalidating frame after frame until it reaches the target.
 */
package com.selvevik.featureMediaPreview.presentation.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.selvevik.shareui.R
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.getDp

class SeekBarView : View {

    /**
     * Each progress value is the thumb's left edge divided by the usable span, width minus
     * thumbWidth.
     */
    interface SeekBarDelegate {
        fun onSeekBarContinuousDrag(progress: Float)
        fun onSeekBarEndDrag(progress: Float)
        fun onSeekBarStartDrag(progress: Float)
    }

    /**
     * Reused for every segment drawn in onDraw instead of being allocated on each frame.
     */
    private val rect = RectF()
    private var backgroundSelectedColor = 0
    private var isDragging: Boolean = false
    private var progressColor = 0
    private var cacheColor = 0
    private var circleColor = 0
    private var seekBarBackgroundColor = 0
    /**
     * Every constructor replaces this with getDp(4).
     */
    private var lineHeight = dp(2)
    private var paint: Paint? = null
    /**
     * Set to 24 dp in the init block. The thumb centre travels from thumbWidth/2 to width -
     * thumbWidth/2, so the usable span is width - thumbWidth.
     */
    private var thumbWidth: Int = 0
    /**
     * Left edge of the thumb in pixels when no drag is active, clamped to 0..width - thumbWidth.
     */
    private var thumbX = 0
    private var seekBarProgress = 0f
    private var bufferedProgress = 0f
    private var lastUpdateTime = 0L
    /**
     * Radius actually drawn, animated toward the 6 dp or 8 dp target in onDraw.
     */
    private var currentRadius = 0f
    private var seekBarSelected: Boolean = false
    /**
     * Distance from the thumb's left edge to the finger at ACTION_DOWN, so that moves keep the
     * same part of the thumb under the finger.
     */
    private var thumbDX = 0
    /**
     * Thumb left edge during a drag, written back to thumbX on ACTION_UP or ACTION_CANCEL.
     */
    private var draggingThumbX = 0
    private var delegate: SeekBarDelegate? = null

    /**
     * All four constructors do the same setup: an anti-aliased paint, a 6 dp starting radius, a
     * track height from getDp(4) and the default palette, in which the circle and selected colours
     * come from the same attribute.
     */
    constructor(context: Context) : super(context) {
        if (paint == null) {
            paint = Paint(Paint.ANTI_ALIAS_FLAG)
        }
        currentRadius = dp(6).toFloat()
        lineHeight = getDp(4)
        setColors(
            context.getColor(R.color.darkMiscBasic15),
            context.getColor(R.color.darkMiscBasic15),
            context.getColorFromAttr(R.attr.colorMiscWhite70),
            context.getColorFromAttr(R.attr.colorMiscWhite),
            context.getColorFromAttr(R.attr.colorMiscWhite)
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (paint == null) {
            paint = Paint(Paint.ANTI_ALIAS_FLAG)
        }
        currentRadius = dp(6).toFloat()
        lineHeight = getDp(4)
        setColors(
            context.getColor(R.color.darkMiscBasic15),
            context.getColor(R.color.darkMiscBasic15),
            context.getColorFromAttr(R.attr.colorMiscWhite70),
            context.getColorFromAttr(R.attr.colorMiscWhite),
            context.getColorFromAttr(R.attr.colorMiscWhite)
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (paint == null) {
            paint = Paint(Paint.ANTI_ALIAS_FLAG)
        }
        currentRadius = dp(6).toFloat()
        lineHeight = getDp(4)
        setColors(
            context.getColor(R.color.darkMiscBasic15),
            context.getColor(R.color.darkMiscBasic15),
            context.getColorFromAttr(R.attr.colorMiscWhite70),
            context.getColorFromAttr(R.attr.colorMiscWhite),
            context.getColorFromAttr(R.attr.colorMiscWhite)
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        if (paint == null) {
            paint = Paint(Paint.ANTI_ALIAS_FLAG)
        }
        currentRadius = dp(6).toFloat()
        lineHeight = getDp(4)
        setColors(
            context.getColor(R.color.darkMiscBasic15),
            context.getColor(R.color.darkMiscBasic15),
            context.getColorFromAttr(R.attr.colorMiscWhite70),
            context.getColorFromAttr(R.attr.colorMiscWhite),
            context.getColorFromAttr(R.attr.colorMiscWhite)
        )
    }

    fun isDragging(): Boolean = isDragging

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Horizontal slack on each side, sized so the touch area around the thumb is as
                // wide as the view is tall; for example, height 48 px and thumbWidth 24 px give 12
                // px.
                val additionWidth = (height - thumbWidth) / 2
                // Presses outside the view bounds, widened by that slack, are not consumed.
                if (event.x < -additionWidth || event.x > width + additionWidth || event.y < 0 || event.y > height) {
                    return false
                }
                // A press on or near the thumb keeps its position. A press elsewhere jumps the
                // thumb so its centre sits under the finger, clamped to the track.
                if (thumbX - additionWidth <= event.x && event.x <= thumbX + thumbWidth + additionWidth) {
                } else {
                    thumbX = event.x.toInt() - thumbWidth / 2
                    if (thumbX < 0) {
                        thumbX = 0
                    } else if (thumbX > width - thumbWidth) {
                        thumbX = width - thumbWidth
                    }
                }
                // Reports the position after any jump; for example, width 400, thumbWidth 24 and
                // thumbX 188 give 188 / 376 = 0.5.
                delegate?.onSeekBarStartDrag(thumbX.toFloat() / (width - thumbWidth).toFloat())
                isDragging = true
                draggingThumbX = thumbX
                // Stored so that ACTION_MOVE can compute the new left edge as event.x - thumbDX.
                thumbDX = (event.x - thumbX).toInt()
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                return if (isDragging) {
                    // Both UP and CANCEL commit the drag position, but only UP calls
                    // onSeekBarEndDrag.
                    thumbX = draggingThumbX

                    if (event.action == MotionEvent.ACTION_UP) {
                        delegate?.onSeekBarEndDrag(thumbX.toFloat() / (width - thumbWidth).toFloat())
                    }
                    isDragging = false
                    invalidate()
                    true
                } else {
                    false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                return if (isDragging) {
                    // Clamped the same way as in ACTION_DOWN. While dragging, onDraw reads this
                    // value rather than thumbX, so setProgress calls made during a drag do not
                    // move the drawn thumb.
                    draggingThumbX = (event.x - thumbDX).toInt()
                    if (draggingThumbX < 0) {
                        draggingThumbX = 0
                    } else if (draggingThumbX > width - thumbWidth) {
                        draggingThumbX = width - thumbWidth
                    }
                    if (delegate != null) {
                        delegate?.onSeekBarContinuousDrag(draggingThumbX.toFloat() / (width - thumbWidth).toFloat())
                    }
                    invalidate()
                    true
                } else {
                    false
                }
            }
        }
        return false
    }

    fun setDelegate(seekBarDelegate: SeekBarDelegate) {
        delegate = seekBarDelegate
    }

    /**
     * Stores the fraction and, once the view has a size, converts it to a left edge that is
     * rounded up and clamped. For example, width 400, thumbWidth 24 and progress 0.25 give
     * ceil(94.0) = 94. Before layout only seekBarProgress changes.
     */
    fun setProgress(progress: Float) {
        seekBarProgress = progress

        if (width != 0 && height != 0) {
            thumbX = Math.ceil(((width - thumbWidth) * progress).toDouble()).toInt()
            if (thumbX < 0) {
                thumbX = 0
            } else if (thumbX > width - thumbWidth) {
                thumbX = width - thumbWidth
            }
        }
        invalidate()
    }

    /**
     * Returns the last value passed to setProgress, not a position reached by dragging.
     */
    fun getProgress(): Float = seekBarProgress

    /**
     * While seekBarSelected is true, selected replaces both the background and buffered colours in
     * onDraw.
     */
    private fun setColors(background: Int, cache: Int, progress: Int, circle: Int, selected: Int) {
        seekBarBackgroundColor = background
        cacheColor = cache
        circleColor = circle
        progressColor = progress
        backgroundSelectedColor = selected
    }

    /**
     * Fraction of the span drawn in the buffered colour; zero or less draws no buffered segment.
     */
    fun setBufferedProgress(value: Float) {
        bufferedProgress = value
        invalidate()
    }

    /**
     * Pixel x of the thumb centre, following the drag position while a drag is active.
     */
    fun getThumbX(): Int = (if (isDragging) draggingThumbX else thumbX) + thumbWidth / 2

    /**
     * Does not invalidate, so the colour change shows on the next redraw.
     */
    fun setSeekBarSelected(value: Boolean) {
        seekBarSelected = value
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Layers are painted back to front: track, buffered segment, played segment, thumb. The
        // track is centred vertically and inset by half the thumb width at each end, so its ends
        // match the farthest positions of the thumb centre.
        rect.set(
            (thumbWidth / 2).toFloat(),
            (height / 2 - lineHeight / 2).toFloat(),
            (width - thumbWidth / 2).toFloat(),
            (height / 2 + lineHeight / 2).toFloat()
        )
        paint?:throw NullPointerException()
        paint?.color = if (seekBarSelected) backgroundSelectedColor else seekBarBackgroundColor
        canvas.drawRoundRect(rect, (thumbWidth / 2).toFloat(), (thumbWidth / 2).toFloat(), paint?: throw NullPointerException())

        if (bufferedProgress > 0) {
            paint?: throw NullPointerException()
            paint?.color = if (seekBarSelected) backgroundSelectedColor else cacheColor
            // The right edge is thumbWidth/2 + bufferedProgress * span; for example, span 376 and
            // 0.5 end at 12 + 188 = 200.
            rect.set(
                (thumbWidth / 2).toFloat(),
                (height / 2 - lineHeight / 2).toFloat(),
                (thumbWidth / 2 + bufferedProgress * (width - thumbWidth)).toFloat(),
                (height / 2 + lineHeight / 2).toFloat()
            )
            canvas.drawRoundRect(rect, (thumbWidth / 2).toFloat(), (thumbWidth / 2).toFloat(), paint?: throw NullPointerException())
        }

        // The played segment ends at the thumb centre, using the drag position while dragging.
        rect.set(
            (thumbWidth / 2).toFloat(),
            (height / 2 - lineHeight / 2).toFloat(),
            (thumbWidth / 2 + if (isDragging) draggingThumbX else thumbX).toFloat(),
            (height / 2 + lineHeight / 2).toFloat()
        )

        paint?: throw NullPointerException()
        paint?.color = progressColor
        canvas.drawRoundRect(rect, (thumbWidth / 2).toFloat(), (thumbWidth / 2).toFloat(), paint?: throw NullPointerException())

        paint?: throw NullPointerException()
        paint?.color = circleColor
        val radius = dp(
            if (isDragging) {
                8
            } else {
                6
            }
        )
        // Moves currentRadius toward the target by dp(1) * dt / 60 each frame, with dt set to 16
        // ms whenever it exceeds 18. At density 3 a capped frame changes the radius by 3 * 16 / 60
        // = 0.8 px, and the radius then snaps to the target if it passes it. invalidate keeps
        // frames coming until the two match.
        if (currentRadius != radius.toFloat()) {
            var dt = SystemClock.elapsedRealtime() - lastUpdateTime
            if (dt > 18) {
                dt = 16
            }
            if (currentRadius < radius) {
                currentRadius += dp(1) * (dt / 60.0f)
                if (currentRadius > radius) {
                    currentRadius = radius.toFloat()
                }
            } else {
                currentRadius -= dp(1) * (dt / 60.0f)
                if (currentRadius < radius) {
                    currentRadius = radius.toFloat()
                }
            }
            invalidate()
        }
        canvas.drawCircle(
            (((if (isDragging) draggingThumbX else thumbX) + thumbWidth / 2).toFloat()),
            (height / 2).toFloat(),
            currentRadius,
            paint?: throw NullPointerException()
        )
    }

    /**
     * Converts dp to pixels with the system display density and truncates, so density 2.625 turns
     * 6 dp into 15 px.
     */
    private fun dp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Kotlin runs this before any secondary constructor body, so thumbWidth is already 24 dp when
     * the constructors and first touch or draw use it.
     */
    init {
        thumbWidth = dp(24)
    }
}
