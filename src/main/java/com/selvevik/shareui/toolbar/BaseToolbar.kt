/*
 * Base for toolbar views built on a frame layout. Every constructor calls init, and subclasses
 * expose their inner Toolbar through getToolbar.
 */
package com.selvevik.shareui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar

/**
 * A toolbar view built from one app bar layout; subclasses inflate it in [init], which runs during
 * construction.
 */
abstract class BaseToolbar : FrameLayout {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Runs in this class's constructor, before any subclass property initializers, so an override
     * must not rely on subclass fields.
     */
    protected abstract fun init(context: Context?, attrs: AttributeSet?)

    abstract fun getToolbar(): Toolbar
}
