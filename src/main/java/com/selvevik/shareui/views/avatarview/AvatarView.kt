/*
 * Provides an avatar widget that inflates its own layout, then shows a photo, an online badge and
 * an optional selection mark. Construction sizes the badge from the declared layout height and
 * reads a selectable flag from XML attributes. Callers assign the image delegates before bindUI,
 * which sets the badge from the model and passes the model's image to those delegates to draw into
 * the photo view.
 */
package com.selvevik.shareui.views.avatarview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import com.selvevik.shareui.R
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.dp
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates
import com.selvevik.shareui.views.counterview.BindUI
import timber.log.Timber

class AvatarView : FrameLayout, BindUI<AvatarUiModel> {

    constructor(context: Context) : super(context) {
        init(context, null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs, defStyle, 0)
    }

    /**
     * Renaming the generated setter on the JVM avoids a signature clash with the explicit
     * setImagesDisplayerDelegates function below.
     */
    @set:JvmName("assignImagesDisplayerDelegates")
    var imagesDisplayerDelegates: ImagesDisplayerDelegates? = null

    fun setImagesDisplayerDelegates(delegates: ImagesDisplayerDelegates?) {
        imagesDisplayerDelegates = delegates
    }
    private var isSelectable = false

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Inflation must come first because the badge, photo and selection views are looked up by
        // id afterwards.
        inflate(context, R.layout.view_avatar_chat, this)
        findViewById<View>(R.id.ivAvatarOnline).let {
            with(it.layoutParams as FrameLayout.LayoutParams) {
                // The online badge is sized from the declared layout_height; a wrap_content or
                // match_parent height has no pixel size, so the badge uses its maximum size.
                val size = getHeightView(context, attrs).let { if (it > 0) getHeightAvatarOnlineView(it) else 14.dp }
                height = size
                width = size
                it.layoutParams = this
            }
        }
        // With no attribute set or a null theme, the selectable flag is never read and stays
        // false, and no setter changes it later.
        attrs?.let {
            val a = context.theme?.obtainStyledAttributes(
                attrs,
                R.styleable.AvatarView,
                defStyleAttr, defStyleRes
            )
            setupParameters(a)
        }
    }

    // Online indicator scales with the avatar height (14/48) and is capped at 14dp
    private fun getHeightAvatarOnlineView(xNew: Int): Int {
        // For example, a 96-pixel height gives 96 * 14 / 48 = 28, which is compared with the 14.dp
        // cap, and the smaller value is used.
        return (xNew * 14f / 48f).let { if (it > 14.dp) 14.dp else it.toInt() }
    }

    private fun getHeightView(context: Context, attrs: AttributeSet?): Int {
        val arr = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.layout_height))
        // Without a layout_height attribute this returns the WRAP_CONTENT default (-2), and
        // match_parent gives -1, so both take the fallback in init.
        val hw = arr.getLayoutDimension(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        arr.recycle()
        return hw
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
    }

    private fun setupParameters(a: TypedArray?) {
        a?.let {
            try {
                isSelectable = a.getBoolean(R.styleable.AvatarView_selectable, false)
            } finally {
                // Recycling in finally releases the typed array even if reading the flag throws.
                a.recycle()
            }
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Views not declared selectable leave the selection button untouched.
        if (isSelectable) {
            findViewById<AppCompatImageButton>(R.id.ibAvatarSelected).setImageResource(R.drawable.ic_selected_small)
            findViewById<AppCompatImageButton>(R.id.ibAvatarSelected).visibility = if (selected) VISIBLE else GONE
        }
    }

    fun hideOnlineStatus() {
        // A later bindUI with an online model makes the badge visible again.
        findViewById<View>(R.id.ivAvatarOnline).visibility =  View.GONE
    }

    /**
     * Bypasses the image delegates and leaves the online badge as it is; the background comes from
     * the theme attribute attrResColor.
     */
    fun bindRawData(@DrawableRes resId: Int, attrResColor: Int) {
        findViewById<AppCompatImageView>(R.id.ivAvatarPhoto).setImageResource(resId)
        findViewById<AppCompatImageView>(R.id.ivAvatarPhoto).setBackgroundColor(getColorAttr(attrResColor))
    }

    private fun getColorAttr(color: Int): Int {
        return context.getColorFromAttr(color)
    }

    override fun bindUI(uiData: AvatarUiModel?) {
        // A null model counts as offline, and its null image is still passed to the delegates.
        findViewById<View>(R.id.ivAvatarOnline).visibility = if (uiData?.isOnline == true) {
            VISIBLE
        } else {
            GONE
        }
        // If no delegates were assigned, only a debug message is logged and the photo keeps what
        // it showed before.
        imagesDisplayerDelegates?.let {
            it.displayTo(uiData?.image, findViewById<AppCompatImageView>(R.id.ivAvatarPhoto))
        } ?: run { Timber.d("imageDisplayDelegates needed") }
    }
}
