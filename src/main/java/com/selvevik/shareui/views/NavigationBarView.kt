/*
 * Navigation bar that inflates its own layout into itself and sets the title text and an inner
 * background from XML attributes. Children added to it are placed into its left and right slots.
 * Inflation has to come first in init, since setupParameters and addView look up views from that
 * layout.
 */
package com.selvevik.shareui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.selvevik.shareui.R

class NavigationBarView : FrameLayout {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        View.inflate(context, R.layout.view_nav_bar, this)
        if (attrs != null) {
            setupParameters(context.theme?.obtainStyledAttributes(attrs, R.styleable.NavigationBarView, defStyleAttr, defStyleRes))
        }
    }

    private fun setupParameters(a: TypedArray?) {
        if (a != null) {
            try {
                // A missing attribute yields an empty title.
                val text = a.getText(R.styleable.NavigationBarView_android_text) ?: ""
                findViewById<AppCompatTextView>(R.id.tvText).text = text
                // Without the attribute, getDrawable returns null, which leaves rootLayout with no
                // background.
                val background = a.getDrawable(R.styleable.NavigationBarView_navBackgroundInner)
                findViewById<LinearLayout>(R.id.rootLayout).background = background
            } finally {
                a.recycle()
            }
        }
    }

    // Children from XML fill the empty left and right containers first
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // During inflation in init the containers are not reachable yet, so the inflated layout
        // itself goes to super. After that, the next child goes to leftContainer while it is
        // empty, then to rightContainer while that is empty. With both empty, three XML children
        // end up on the left, on the right and directly in this frame.
        when {
            findViewById<FrameLayout>(R.id.leftContainer) != null &&
                    findViewById<FrameLayout>(R.id.leftContainer).childCount == 0 -> {
                findViewById<FrameLayout>(R.id.leftContainer).addView(child, index, params)
            }
            findViewById<FrameLayout>(R.id.rightContainer) != null &&
                    findViewById<FrameLayout>(R.id.rightContainer).childCount == 0 -> {
                findViewById<FrameLayout>(R.id.rightContainer).addView(child, index, params)
            }
            else -> super.addView(child, index, params)
        }
    }

}
