/*
 * Link click listener: it sends the captured item's link url to linkViewModel as a LinkClick,
 * reading the url when the click happens.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import android.view.View

import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.link.LinkViewModel

internal class DelegatesMultimediaLinkMessageDelegateSpecialInlinedWithLambda2x1x5(
    private val linkViewModel: LinkViewModel,
    private val item: MultimediaLinkMessageUIModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        linkViewModel.forward(LinkClick(item.link.url))
    }
}
