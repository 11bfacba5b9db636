/*
 * Lays out a file row with a square image at the left, an optional progress view drawn over that
 * square, and a title stacked above a subtitle to the image's right. Children are fetched by fixed
 * index, so the view expects the image, progress, title and subtitle as its first four children,
 * in that order. onMeasure sizes them and records the room left beside the subtitle. onLayout then
 * places them using only those measured sizes, with every child starting at the top edge.
 */
package com.selvevik.featuremessages.ui.component.file

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max

open class FileLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

  private val imageIndex = 0
  private val progressIndex = 1
  private val titleIndex = 2
  private val subtitleIndex = 3

  /**
   * An unspecified spec lets the title and subtitle take their natural height.
   */
  private val wrapSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

  var subtitleFreeSpace: Int = 0

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val availableWidth = MeasureSpec.getSize(widthMeasureSpec)

    val image = getChildAt(imageIndex)
    // The width layout param is applied exactly to both axes, so a 48 px width yields a 48x48
    // image.
    val imageSpec = MeasureSpec.makeMeasureSpec(
      image.layoutParams.width,
      MeasureSpec.EXACTLY
    )
    image.measure(imageSpec, imageSpec)

    val progress = getChildAt(progressIndex)
    if (progress.visibility != View.GONE) {
      progress.measure(imageSpec, imageSpec)
    }

    val titleWSpec = MeasureSpec.makeMeasureSpec(
      availableWidth - paddingLeft - paddingRight - image.measuredWidth,
      MeasureSpec.AT_MOST
    )
    val title = getChildAt(titleIndex)
    title.measure(titleWSpec, wrapSpec)

    val subtitle = getChildAt(subtitleIndex)
    subtitle.measure(titleWSpec, wrapSpec)

    setMeasuredDimension(
      paddingLeft + image.measuredWidth + max(
        title.measuredWidth,
        subtitle.measuredWidth
      ) + paddingRight,
      max(title.measuredHeight + subtitle.measuredHeight, image.measuredHeight)
    )
    // Free space includes the right padding: with width 260, left padding 16, image 48 and
    // subtitle 120, it is 76.
    subtitleFreeSpace = measuredWidth - paddingLeft - image.measuredWidth - subtitle.measuredWidth
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    val image = getChildAt(imageIndex)
    image.layout(paddingLeft, 0, paddingLeft + image.measuredWidth, image.measuredHeight)

    val progress = getChildAt(progressIndex)
    if (progress.visibility != View.GONE) {
      progress.layout(
        paddingLeft,
        0,
        paddingLeft + progress.measuredWidth,
        progress.measuredHeight
      )
    }

    val title = getChildAt(titleIndex)
    title.layout(
      paddingLeft + image.measuredWidth,
      0,
      paddingLeft + image.measuredWidth + title.measuredWidth,
      title.measuredHeight
    )

    val subtitle = getChildAt(subtitleIndex)
    subtitle.layout(
      paddingLeft + image.measuredWidth,
      title.measuredHeight,
      paddingLeft + image.measuredWidth + subtitle.measuredWidth,
      title.measuredHeight + subtitle.measuredHeight
    )
  }

}
