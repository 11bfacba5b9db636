/*
 * Paints a solid rectangle over the drawable's bounds, then draws one uppercased string centred on
 * it in sans-serif-medium. The Paint and Rect are reused on every draw call rather than allocated
 * each time.
 */
package com.selvevik.shareui.image.displayer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import java.util.Locale

class LetterDrawable(letter: String, private val textColor: Int, private val backgroundColor: Int, private val textSize: Float) : Drawable() {

    private val textBounds: Rect = Rect()
    private val paint: Paint = Paint()
    /**
     * Uppercasing uses the device's default locale, so the result can differ between locales.
     */
    private val letter: String = letter.uppercase(Locale.getDefault())

    init {
        paint.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }
    
    override fun draw(canvas: Canvas) {
        canvas.save()
        paint.color = backgroundColor
        canvas.drawRect(bounds, paint)
        paint.color = textColor
        paint.textSize = textSize
        paint.textAlign = Paint.Align.CENTER
        // Measures the glyphs so their height can be used to centre them vertically.
        paint.getTextBounds(letter, 0, letter.length, textBounds)
        // The baseline is the vertical centre plus half the text height; with bounds from 0 to 100
        // and text 30 pixels tall, it lands at 50 + 15 = 65. The half uses integer division.
        canvas.drawText(
            letter,
            bounds.left + bounds.width() / 2f,
            bounds.top + bounds.height() / 2f + (textBounds.height() / 2).toFloat(),
            paint
        )
        canvas.restore()
    }

    /**
     * Alpha changes are ignored.
     */
    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    /**
     * UNKNOWN reports no opacity guarantee to the framework.
     */
    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }
}
