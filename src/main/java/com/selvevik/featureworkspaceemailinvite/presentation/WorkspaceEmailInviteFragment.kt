/*
 * Hosts the email-invite screen. It opens a dependency scope that supplies its view model, shows a
 * toast for each error state, and wires the invite button to InviteClickListener, which reads the
 * input view and forwards the emails to the view model.
 */
package com.selvevik.featureworkspaceemailinvite.presentation

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureworkspaceemailinvite.R
import com.selvevik.featureworkspaceemailinvite.WorkspaceEmailInviteModule
import com.selvevik.shareui.toolbar.ToolbarState
import toothpick.config.Module
import toothpick.ktp.delegate.EagerDelegateProvider

class WorkspaceEmailInviteFragment : BaseMvvmFragment() {

    override val resIdLayout = R.layout.fragment_workspace_invite_email
    /**
     * Filled by the inject call in createViewModel, so it must not be read before that call runs.
     */
    internal val viewModel: WorkspaceEmailInviteViewModel by EagerDelegateProvider(WorkspaceEmailInviteViewModel::class.java)

    override fun createViewModel(savedInstanceState: Bundle?) {
        // The sub-scope installs WorkspaceEmailInviteModule, binds the view model factory, and is
        // closed when the view model is cleared, as set up in InjectViewModelScopeConfig.
        baseActivity.baseScope()
            .openSubScope(
                "INVITE_VIA_EMAIL_MODEL_SCOPE",
                InjectViewModelScopeConfig(this, arrayOf<Module>(WorkspaceEmailInviteModule()))
            ).inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        viewModel.observeErrorState(viewLifecycleOwner) {
            when(it) {
                is VmState.Error -> {
                    // resId is used as a string resource for the toast text.
                    Toast.makeText(context, it.resId, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(
            ToolbarState.Standard()
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        activity.setupResizableKeyboard()
        requireView()
            .findViewById<AppCompatButton>(R.id.btnInviteViaEmails)
            .setOnClickListener(InviteClickListener(this))
    }

    companion object {
        fun newInstance(): WorkspaceEmailInviteFragment {
            return WorkspaceEmailInviteFragment()
        }
    }
}
