/*
 * Builder collects the colours, font and size. buildRound or buildRoundRect then sets the shape
 * and hands the builder to the private constructor, which copies the settings into the shape's
 * paint and a separate text paint. draw paints the shape first, then the text centred in the
 * bounds.
 */
package com.selvevik.shareui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.RoundRectShape

/**
 * A filled round or rounded-rectangle shape with centred text, used for the letter stubs of
 * avatars. Build it through [builder].
 */
class TextDrawable private constructor(builder: Builder) : ShapeDrawable(builder.shape) {

    private val text: String = builder.text
    private val fontSize: Int = builder.fontSize
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = builder.textColor
        textAlign = Paint.Align.CENTER
        typeface = builder.font
        // A size of zero or less leaves textSize unset here, and draw then sizes the text from the
        // bounds on every call.
        if (builder.fontSize > 0) textSize = builder.fontSize.toFloat()
    }

    init {
        // paint is the ShapeDrawable's own fill paint, so this colour fills the shape.
        paint.color = builder.color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val r: Rect = bounds
        // The saved state lets restoreToCount undo the translation, so later drawing on the canvas
        // is not shifted.
        val count = canvas.save()
        canvas.translate(r.left.toFloat(), r.top.toFloat())
        val width = r.width()
        val height = r.height()
        // Without an explicit size the text takes half of the smaller side.
        if (fontSize <= 0) {
            textPaint.textSize = minOf(width, height) / 2f
        }
        // The baseline is moved by half of ascent plus descent so that the glyphs are centred
        // vertically. With ascent -30 and descent 8, the baseline sits 11 below the middle.
        canvas.drawText(
            text,
            width / 2f,
            height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f,
            textPaint
        )
        canvas.restoreToCount(count)
    }

    /**
     * -1 means the drawable has no intrinsic size, so it takes whatever bounds it is given.
     */
    override fun getIntrinsicWidth(): Int = -1

    override fun getIntrinsicHeight(): Int = -1

    class Builder internal constructor() {
        internal var text: String = ""
        /**
         * The default of 0 is fully transparent, but build always sets the colour before
         * construction.
         */
        internal var color: Int = 0
        internal var textColor: Int = android.graphics.Color.WHITE
        internal var fontSize: Int = -1
        internal var font: Typeface = Typeface.DEFAULT
        internal var shape: android.graphics.drawable.shapes.Shape = RectShape()

        /**
         * Both methods return the builder unchanged and set nothing.
         */
        fun beginConfig(): Builder = this

        fun endConfig(): Builder = this

        fun textColor(color: Int): Builder = apply { textColor = color }

        fun fontSize(size: Int): Builder = apply { fontSize = size }

        fun useFont(font: Typeface): Builder = apply { this.font = font }

        fun buildRound(text: String, color: Int): TextDrawable {
            shape = OvalShape()
            return build(text, color)
        }

        fun buildRoundRect(text: String, color: Int, radius: Int): TextDrawable {
            // All eight values, an x and a y radius for each corner, are the same, so every corner
            // is rounded equally. Passing no inner rectangle keeps the shape filled.
            val radii = FloatArray(8) { radius.toFloat() }
            shape = RoundRectShape(radii, null as RectF?, null)
            return build(text, color)
        }

        private fun build(text: String, color: Int): TextDrawable {
            this.text = text
            this.color = color
            return TextDrawable(this)
        }
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
