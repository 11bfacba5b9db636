/*
 * Shows a pinned file as a row holding its name and formatted size, inflated from a layout. The
 * host reacts to a tap through onFileClick, which receives the file's name, URL and MIME type.
 */
package com.ralteno.featuremessagespin.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralteno.featuremessagespin.R
import com.ralteno.featuremessagespin.presentation.model.PinFileUIModel
import com.selvevik.shareui.formatFileSize

class FilePinMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_pin_file, this)
    }

    /**
     * Read at tap time, so it can be assigned before or after bindUI.
     */
    var onFileClick: ((fileName: String, url: String, mimeType: String) -> Unit)? = null

    /**
     * Each call replaces the row's click listener. The last bound model is the one reported on a
     * tap.
     */
    fun bindUI(pinFileUIModel: PinFileUIModel) {
        findViewById<AppCompatTextView>(R.id.tvPinFileName).text = pinFileUIModel.name
        findViewById<AppCompatTextView>(R.id.tvPinFileSize).text = pinFileUIModel.sizeInBytes.formatFileSize()

        setOnClickListener {
            onFileClick?.invoke(pinFileUIModel.name, pinFileUIModel.url, pinFileUIModel.mimeType)
        }
    }
}
