/*
 * Shows a pinned link preview with the link's host, title, optional description and image, and
 * reports clicks with the link's URL.
 */
package com.ralteno.featuremessagespin.presentation.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralteno.featuremessagespin.R
import com.ralteno.featuremessagespin.presentation.model.PinLinkUIModel
import kotlinx.android.synthetic.main.view_pin_link.view.*

class LinkPinMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Read at click time, so it can be set before or after bindUI; while it is null, clicks do
    // nothing.
    var onLinkClick: ((String) -> Unit)? = null

    init {
        inflate(context, R.layout.view_pin_link, this)
    }

    fun bindUI(pinLinkUIModel: PinLinkUIModel) {

        // The host is null for a URL with no authority, such as one without a scheme, which leaves
        // the domain text empty.
        tvLinkDomain.text = Uri.parse(pinLinkUIModel.url).host
        tvLinkTitle.text = pinLinkUIModel.title
        tvLinkDescription.text = pinLinkUIModel.description.orEmpty()
        // A null or blank description hides the view rather than leaving an empty gap.
        tvLinkDescription.visibility = if (pinLinkUIModel.description.isNullOrBlank()) View.GONE else View.VISIBLE
        imPreview.setImage(pinLinkUIModel.image)

        // Each bind replaces the listener, so a click reports the URL of the most recent model.
        setOnClickListener { onLinkClick?.invoke(pinLinkUIModel.url) }

    }
}
