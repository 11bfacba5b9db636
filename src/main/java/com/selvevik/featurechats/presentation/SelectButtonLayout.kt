/*
 * LinearLayout that paints its own rounded panel behind its children. The panel is inset on every
 * side, with a soft blurred shadow shifted downward under it.
 */
package com.selvevik.featurechats.presentation

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout

import com.selvevik.featurechats.R
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.getDp

class SelectButtonLayout : LinearLayout {

    private val radius: Float = getDp(28f)
    /**
     * This inset lies between the view bounds and the painted panel on each side. It keeps the
     * blurred shadow inside the view.
     */
    private val backgroundPadding: Float = getDp(16f)
    private val backgroundPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = context.getColorFromAttr(R.attr.colorMiscTabBar)
    }

    private val shadowRadius: Float = getDp(12f)
    private val shadowYOffset: Float = getDp(2f)
    private val shadowPaint: Paint = Paint().apply {
        color = Color.parseColor("#29000000")
        maskFilter =
            BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL)
    }

    init {
        // ViewGroups skip onDraw by default; clearing this flag lets the shadow and panel be
        // painted.
        setWillNotDraw(false)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The shadow is drawn first so the panel covers it, leaving only the downward shift and blur
     * edge visible. For example, a 200 by 80 dp view gives a panel from (16,16) to (184,64) and a
     * shadow rectangle from (16,18) to (184,66) in dp.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(
            backgroundPadding,
            backgroundPadding + shadowYOffset,
            measuredWidth - backgroundPadding,
            measuredHeight - backgroundPadding + shadowYOffset,
            radius,
            radius,
            shadowPaint,
        )

        canvas.drawRoundRect(
            backgroundPadding,
            backgroundPadding,
            measuredWidth - backgroundPadding,
            measuredHeight - backgroundPadding,
            radius,
            radius,
            backgroundPaint,
        )
    }
}
