/*
 * Shows a workspace invite link, lets the user copy it to the clipboard, and lets them ask for a
 * new one. createViewModel opens a Toothpick sub-scope with the feature module, binds the view
 * model to this fragment and injects the viewModel field. setupObservable renders states into the
 * description and link views and shows errors as toasts. initViews wires both click handlers and
 * forwards GetInviteLink to start the load. The link text view acts as shared state: both state
 * branches write to it, and the copy handler reads it back.
 */
package com.selvevik.featureworkspacelinkinvite.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureworkspacelinkinvite.R
import com.selvevik.featureworkspacelinkinvite.WorkspaceLinkInviteModule
import com.selvevik.shareui.toolbar.ToolbarState

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class WorkspaceLinkInviteFragment : BaseMvvmFragment() {
    override val resIdLayout: Int = R.layout.fragment_workspace_link_invite
    /**
     * Set only by the inject(this) call at the end of createViewModel.
     */
    private val viewModel: WorkspaceLinkInviteViewModel by inject()
    /**
     * Assigned in initViews before the copy listener that uses it can fire.
     */
    private lateinit var clipboard: ClipboardManager

    override fun createViewModel(savedInstanceState: Bundle?) {
        val modules = arrayOf<Module>(
            WorkspaceLinkInviteModule()
        )
        // Sub-scope with the feature modules; the view model is bound to this fragment and the scope closes with it
        baseActivity.baseScope()
            .openSubScope("INVITE_VIA_LINK_MODEL_SCOPE") { scope: Scope ->
                scope.installModules(*modules).also { subScope ->
                    ViewModelUtil.installViewModelBinding(subScope, this, WorkspaceLinkInviteViewModel::class.java,
                        object : ViewModelProvider.Factory {
                            // The factory builds the view model from the sub-scope, so its
                            // dependencies come from WorkspaceLinkInviteModule.
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                subScope.getInstance(modelClass) as T
                        })
                    subScope.closeOnViewModelCleared(this)
                }
            }
            .inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner keeps these callbacks, and their requireView() calls,
        // tied to a live view.
        viewModel.observeState(viewLifecycleOwner) { state ->
            when (state) {
                is VmState.UserInformation -> {
                    // UserInformation fills both views at once: the workspace name goes into the
                    // description format string, and its link goes into the link view.
                    requireView().findViewById<AppCompatTextView>(R.id.tvInviteDescription).text = getString(R.string.mobile_wokkspace_invite_via_link_description,
                        state.userAccountUiModel.workspaceName
                    )
                    requireView().findViewById<AppCompatTextView>(R.id.tvInviteLink).setText(state.userAccountUiModel.inviteLink, TextView.BufferType.NORMAL)
                }
                is VmState.InviteLink -> {
                    // A regenerated link replaces only the link text; the description keeps the
                    // workspace name from the earlier UserInformation state.
                    requireView().findViewById<AppCompatTextView>(R.id.tvInviteLink).setText(state.inviteLinkUiModel.inviteLink, TextView.BufferType.NORMAL)
                }
                else -> {}
            }
        }
        // Errors arrive through a separate observer, and only Error states act here, so a toast
        // leaves the shown link unchanged.
        viewModel.observeErrorState(viewLifecycleOwner) { state ->
            when (state) {
                is VmState.Error -> {
                    Toast.makeText(context, state.resId, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(ToolbarState.Standard())
    }

    override fun initViews(savedInstanceState: Bundle?) {
        clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        requireView().findViewById<LinearLayout>(R.id.lInviteLinkContainer).setOnClickListener {
            // The label is empty and the text is trimmed, so whitespace around the shown link is
            // not copied.
            val clip: ClipData =
                ClipData.newPlainText("", requireView().findViewById<AppCompatTextView>(R.id.tvInviteLink).text.trim())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, R.string.mobile_copied_success, Toast.LENGTH_SHORT).show()
        }
        // This only forwards UpdateInviteLink; the link view changes when an observed state
        // arrives.
        requireView().findViewById<AppCompatTextView>(R.id.tvGenerateNewLink).setOnClickListener {
            viewModel.forward(VmAction.UpdateInviteLink)
        }
        // Forwarded after the listeners are set; the observers from setupObservable render
        // whatever state this load produces.
        viewModel.forward(VmAction.GetInviteLink)
    }

    companion object {
        /**
         * Takes no arguments and sets no Bundle, because all data comes from the injected view
         * model.
         */
        fun newInstance(): WorkspaceLinkInviteFragment {
            return WorkspaceLinkInviteFragment()
        }
    }
}
