/*
 * On an invite tap, this asks the input view for its emails and forwards them as an
 * InviteViaEmails action only when they pass validation.
 */
package com.selvevik.featureworkspaceemailinvite.presentation

import android.view.View
import com.selvevik.featureworkspaceemailinvite.R

internal class InviteClickListener(
    private val fragment: WorkspaceEmailInviteFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireView()
            .findViewById<InviteViaEmailView>(R.id.evInviteView)
            .validateAndGetEmails {
                fragment.viewModel.forward(VmAction.InviteViaEmails(it))
            }
    }
}
