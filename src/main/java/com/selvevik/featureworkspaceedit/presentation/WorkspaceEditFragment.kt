/*
 * Hosts the workspace editing screen. It opens a named dependency sub scope, binds the view model
 * to that scope, fills the title and description fields from emitted state, and sends the trimmed
 * field text back as an update action. createViewModel installs the editing and gallery modules
 * and injects this fragment, and the eager view model delegate depends on that injection. The
 * nested image selector receives the same scope name string that is opened here.
 */
package com.selvevik.featureworkspaceedit.presentation

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureGallery.GalleryModule
import com.selvevik.featureGallery.presentation.selector.workspace.WorkspaceImageSelectorFragment
import com.selvevik.featureworkspaceedit.R
import com.selvevik.featureworkspaceedit.WorkspaceEditModule
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class WorkspaceEditFragment : BaseMvvmFragment()
{

    companion object
    {
        fun newInstance(): WorkspaceEditFragment
        {
            return WorkspaceEditFragment()
        }
    }

    override val resIdLayout: Int = R.layout.fragment_workspace_edit

    override fun createViewModel(savedInstanceState: Bundle?)
    {
        // Sub scope shared with the nested image selector; the view model is bound to this fragment
        baseActivity.baseScope()
            .openSubScope("WORKSPACE_EDITING_MODEL_SCOPE") { subScope ->
                val scope = subScope.installModules(WorkspaceEditModule(), GalleryModule())
                // Registers a factory that resolves the requested view model class from this
                // scope, so the instance is built from the modules installed just above.
                ViewModelUtil.installViewModelBinding(
                    scope,
                    this,
                    WorkspaceEditViewModel::class.java,
                    object : ViewModelProvider.Factory
                    {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T
                        {
                            // The cast is unchecked and holds only if the scope returns an
                            // instance of the requested class.
                            return scope.getInstance(modelClass) as T
                        }
                    }
                )
                // Closes the scope when this fragment's view model store is cleared, tying the
                // scope's lifetime to the view model rather than to the view.
                scope.closeOnViewModelCleared(this)
            }
            .inject(this)
    }

    /**
     * Filled by the inject(this) call in createViewModel, so that call must run before this
     * property is read.
     */
    private val viewModel: WorkspaceEditViewModel by EagerDelegateProvider(WorkspaceEditViewModel::class.java)

    override fun setupObservable(savedInstanceState: Bundle?)
    {
        // The observer is bound to the view lifecycle, so updates stop with the view; each
        // WorkspaceInfo state overwrites whatever is currently typed in both fields.
        viewModel.observeState(viewLifecycleOwner) { state ->
            when (state)
            {
                is VmState.WorkspaceInfo -> {
                    view!!.findViewById<InputFieldWithAnimatedHint>(R.id.etWorkspaceTitle).editText?.setText(state.workspaceInfoUiModel.title)
                    view!!.findViewById<InputFieldWithAnimatedHint>(R.id.etWorkspaceDescription).editText?.setText(state.workspaceInfoUiModel.description)
                }
            }
        }
    }

    override fun updateToolbar(savedInstanceState: Bundle?)
    {
        updateToolbarState(
            ToolbarState.Standard(title = getString(R.string.mobile_workspace_editing))
        )
    }

    override fun initViews(savedInstanceState: Bundle?)
    {
        // Passes the same name as the sub scope opened in createViewModel.
        replaceChildFragment(
            containerId = R.id.flImageSelector,
            fragment = WorkspaceImageSelectorFragment.newInstance("WORKSPACE_EDITING_MODEL_SCOPE")
        )
        activity.setupResizableKeyboard()
        view!!.findViewById<AppCompatButton>(R.id.btnUpdate).setOnClickListener {
            // Field text is read at tap time and trimmed of surrounding whitespace, so "  Team  "
            // is sent as "Team".
            viewModel.forward(
                VmAction.UpdateWorkspace(
                    view!!.findViewById<InputFieldWithAnimatedHint>(R.id.etWorkspaceTitle).editText?.text?.trim().toString(),
                    view!!.findViewById<InputFieldWithAnimatedHint>(R.id.etWorkspaceDescription).editText?.text?.trim().toString()
                )
            )
        }
    }
}
