/*
 * Draws a link preview card inside a LinkLayout. setLink fills domain, title, description and
 * image from a LinkUIModel. onViewRecycled cancels pending preview image loads when the view is
 * reused.
 */
package com.selvevik.featuremessages.ui.component.link

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.selvevik.featuremessages.databinding.ViewLinkBinding
import com.selvevik.shareui.getDp
import com.selvevik.shareui.image.displayer.cancelLoads

class LinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinkLayout(context, attrs, defStyleAttr) {

    private val binding = ViewLinkBinding.inflate(LayoutInflater.from(context), this)

    init {
        setPadding(12.getDp(), 0, 12.getDp(), 0)
    }

    fun setLink(link: LinkUIModel) = with(binding) {
        // Only the URL's host is shown; Uri.getHost returns null when there is none, leaving the
        // text empty.
        tvDomain.text = Uri.parse(link.url).host
        tvLinkTitle.text = link.title
        tvDescription.text = link.description.orEmpty()

        // Hidden for null, empty or whitespace-only descriptions.
        tvDescription.isVisible = !link.description.isNullOrBlank()

        imPreview.setImage(link.image)
    }

    fun onViewRecycled() {
        binding.imPreview.cancelLoads()
    }

}
