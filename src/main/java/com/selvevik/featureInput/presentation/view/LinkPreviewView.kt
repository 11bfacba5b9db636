/*
 * Shows a URL with a remove button; bindUi sets the text and, for a non-null URL, makes the button
 * pass that URL to onRemovePreviewClickListener.
 */
package com.selvevik.featureInput.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.selvevik.featureInput.R

class LinkPreviewView : FrameLayout {
    var onRemovePreviewClickListener: ((String) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_input_link_preview, this)
    }

    fun bindUi(url: String?) {
        findViewById<TextView>(R.id.tvUrl).text = url
        // For a null URL the text shows empty and the button keeps whatever listener it had
        // before.
        url?.let {
            findViewById<MaterialButton>(R.id.btnRemovePreview).setOnClickListener {
                onRemovePreviewClickListener?.invoke(url)
            }
        }
    }
}
