/*
 * Corner radii change only through setCornerRadius. Every image setter marks the shader stale, so
 * the next onDraw builds a new one from the current bitmap. With no drawable, onDraw fills the
 * rounded shape with the defaultColor attribute. Images are loaded through a lazily created
 * ImagesDisplayerDelegates.
 */
package com.selvevik.featuremessages.ui.base.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.getColorOrThrow

import com.selvevik.featuremessages.R
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates

/**
 * Image view that draws its content clipped to a rounded rectangle with separate corner radii.
 * Bitmap drawables are drawn through a shader; other drawables fall back to clipping the canvas.
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val imageDisplayer by lazy {
        ImagesDisplayerDelegates()
    }
    private val path = Path()
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
    }
    private val defaultColorPaint = Paint()
    /**
     * Set by each image setter. onDraw clears it once a BitmapShader is built, so later draws
     * reuse that shader until the image changes.
     */
    private var rebuildShader = true
    /**
     * Eight radii given as x/y pairs in the order Path.addRoundRect reads them: top-left,
     * top-right, bottom-right, bottom-left.
     */
    private val corners = FloatArray(8) { 0f }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0).apply {
            try {
                // getColorOrThrow throws if defaultColor is not supplied. The finally block still
                // recycles the typed array.
                defaultColorPaint.color = getColorOrThrow(R.styleable.RoundedImageView_defaultColor)
            } finally {
                recycle()
            }
        }
    }

    override fun setImageResource(resId: Int) {
        rebuildShader = true
        super.setImageResource(resId)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        rebuildShader = true
        super.setImageDrawable(drawable)
    }

    override fun setImageBitmap(bm: Bitmap?) {
        rebuildShader = true
        super.setImageBitmap(bm)
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        // The path is rebuilt on every draw, so size changes and new corner radii take effect
        // without extra bookkeeping.
        path.addRoundRect(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), corners, Path.Direction.CW)
        if (drawable == null) {
            canvas.drawPath(path, defaultColorPaint)
        } else {
            if (rebuildShader) {
                // A non-bitmap drawable returns early and never clears rebuildShader, so every
                // draw of such a drawable takes this clip-and-super path.
                val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: run {
                    canvas.clipPath(path)
                    super.onDraw(canvas)
                    return
                }

                // CLAMP repeats the bitmap's edge pixels wherever the path reaches past the
                // bitmap's bounds.
                paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                rebuildShader = false
            }
            canvas.drawPath(path, paint)
        }
    }

    fun setCornerRadius(
        topLeft: Float = 0f,
        topRight: Float = 0f,
        bottomLeft: Float = 0f,
        bottomRight: Float = 0f,
    ) {
        // Returns without invalidating when all four radii match the stored ones, so repeated
        // calls with the same values cause no redraw.
        if (corners[0] == topLeft && corners[1] == topLeft &&
            corners[2] == topRight && corners[3] == topRight &&
            corners[4] == bottomRight && corners[5] == bottomRight &&
            corners[6] == bottomLeft && corners[7] == bottomLeft
        ) return

        corners[0] = topLeft
        corners[1] = topLeft
        corners[2] = topRight
        corners[3] = topRight
        corners[4] = bottomRight
        corners[5] = bottomRight
        corners[6] = bottomLeft
        corners[7] = bottomLeft

        invalidate()
    }

    fun setImage(image: Image) {
        imageDisplayer.displayTo(image, this)
    }

}
