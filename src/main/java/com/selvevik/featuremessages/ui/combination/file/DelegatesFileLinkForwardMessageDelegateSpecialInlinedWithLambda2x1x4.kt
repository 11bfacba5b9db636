/*
 * Link click listener: it wraps only the captured item's link URL in a LinkClick for the binder's
 * linkViewModel, with no sender or chat id attached.
 */
package com.selvevik.featuremessages.ui.combination.file

import android.view.View
import com.selvevik.featuremessages.ui.component.link.LinkClick

internal class DelegatesFileLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x4(
    private val binder: DelegatesFileLinkForwardMessageDelegateClosure2,
    private val item: FileLinkForwardMessageUIModel,
) : View.OnClickListener {
    override fun onClick(view: View) {
        binder.linkViewModel.forward(
            LinkClick(item.link.url)
        )
    }
}
