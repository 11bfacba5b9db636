/*
 * A header view that inflates the gallery toolbar layout into itself and makes its folder title
 * open a dropdown. The host fills in folders, allItemsTitle and onSelectFolder and sets title.
 * Each tap on the title builds a fresh SelectFolderPopup from whatever those properties hold at
 * that moment, so they can be changed after construction. The back arrow is wired separately
 * through onBackClick.
 */
package com.selvevik.featuremediagallery.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.selvevik.featuremediagallery.R
import com.selvevik.featuremediagallery.presentation.model.FolderUIModel

class MediaGalleryToolbar : FrameLayout {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    var folders = listOf<FolderUIModel>()
    var allItemsTitle = ""
    var onSelectFolder: (FolderUIModel?) -> Unit = { _ -> }

    /**
     * Reads and writes the folder text view directly, so it relies on init having inflated the
     * layout first.
     */
    var title: String
        get() = findViewById<AppCompatTextView>(R.id.tvMediaFolder).text.toString()
        set(value) {
            findViewById<AppCompatTextView>(R.id.tvMediaFolder).text = value
        }

    private fun init(context: Context, attrs: AttributeSet?) {
        View.inflate(context, R.layout.toolbar_gallery, this)

        findViewById<AppCompatTextView>(R.id.tvMediaFolder).setOnClickListener {
            SelectFolderPopup(
                context,
                folders,
                allItemsTitle,
                onSelectFolder
            ).showAsDropDown(findViewById<AppCompatTextView>(R.id.tvMediaFolder))
        }
    }

    fun onBackClick(listener: () -> Unit) {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { listener() }
    }
}
