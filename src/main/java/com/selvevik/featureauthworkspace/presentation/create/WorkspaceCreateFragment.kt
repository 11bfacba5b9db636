/*
 * Runs the first of the two workspace-creation steps: a form with title and description fields, an
 * embedded image selector and a next-step button. createViewModel opens a chain of Toothpick
 * scopes, binds WorkspaceCreateViewModel to it and injects the fragment. initViews then asks the
 * view model for stored workspace data, and the WorkspaceInfo state that comes back fills both
 * fields. Each title change toggles the button. A click sends the trimmed texts to the view model.
 * Back presses are turned into a cancel action, so the view model decides whether to leave.
 */
package com.selvevik.featureauthworkspace.presentation.create

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.featureGallery.GalleryModule
import com.selvevik.featureGallery.presentation.selector.workspace.WorkspaceImageSelectorFragment
import com.selvevik.featureauthworkspace.R
import com.selvevik.featureauthworkspace.WorkspaceCreateModule
import com.selvevik.featureauthworkspace.WorkspaceModule
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.shareui.hideKeyboard
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class WorkspaceCreateFragment : BaseMvvmFragment() {

    companion object {
        fun newInstance(): WorkspaceCreateFragment = WorkspaceCreateFragment()
    }

    override val resIdLayout: Int
        get() = R.layout.fragment_workspace_create

    /**
     * Assigned by the inject call at the end of createViewModel, so it can be used only after that
     * call.
     */
    private val viewModel: WorkspaceCreateViewModel by EagerDelegateProvider(WorkspaceCreateViewModel::class.java)

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Each sub-scope is a child of the previous one, so the create scope sees the country and
        // workspace bindings as well as its own create and gallery modules.
        val scope = KTP.openScopes("ACCOUNT_SCOPE")
            .openSubScope("data_country_scope")
            .installModules(CountryDataModule())
            .openSubScope("WORKSPACE_COMMON_MODEL_SCOPE")
            .installModules(WorkspaceModule())
            .openSubScope("WORKSPACE_CREATE_MODEL_SCOPE")
            .installModules(WorkspaceCreateModule(), GalleryModule())

        // Binds the view model class in the scope so that injecting it goes through
        // ViewModelProvider with the factory below, and the factory builds the instance from this
        // same scope.
        ViewModelUtil.installViewModelBinding(
            scope,
            this,
            WorkspaceCreateViewModel::class.java,
            // Resolves the view model from the opened scope
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = scope.getInstance(modelClass) as T
            }
        )

        // The scope is closed when the view model is cleared, not when the fragment is destroyed.
        // Injection follows the binding above, which fills viewModel.
        scope.closeOnViewModelCleared(this).inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        viewModel.observeState(viewLifecycleOwner) { state ->
            when (state) {
                is AuthWorkspaceState.WorkspaceInfo -> {
                    requireView().findViewById<InputFieldWithAnimatedHint>(R.id.etWorkspaceTitle).editText?.apply {
                        // setText also fires the title TextWatcher added in initViews, so the
                        // next-step button follows the loaded title.
                        setText(state.uiModel.name)
                    }
                    requireView().findViewById<InputFieldWithAnimatedHint>(R.id.etWorkspaceDescription).editText?.apply {
                        setText(state.uiModel.description)
                    }
                }
                else -> {}
            }
        }
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(
            ToolbarState.Standard(
                title = getString(R.string.mobile_workspace_creation),
                titleColor = R.attr.colorMiscWhite70,
                subtitle = getString(R.string.mobile_workspace_creation_steps, 1, 2)
            )
        )
    }

    /**
     * Only forwards the cancel action; the view model answers with a confirmation dialog whose
     * exit button calls router.exit().
     */
    override fun onBackPressed(): Boolean {
        viewModel.forward(AuthWorkspaceAction.CancelWorkspaceCreation)
        return false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Passes this fragment's create-scope name, so the selector resolves its gallery bindings
        // from the scope opened in createViewModel.
        replaceChildFragment(R.id.flImageSelector, WorkspaceImageSelectorFragment.newInstance("WORKSPACE_CREATE_MODEL_SCOPE"))

        requireActivity().setupResizableKeyboard()

        // Only requests the data; the result reaches the form through the observer in
        // setupObservable.
        viewModel.forward(AuthWorkspaceAction.WorkspaceData)

        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.etWorkspaceTitle).editText?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // A title of only spaces counts as blank, so "   " disables the button while "
                    // a" enables it.
                    requireView().findViewById<AppCompatButton>(R.id.btnNextStep).isEnabled = !s.isNullOrBlank()
                }
            })
        }

        requireView().findViewById<AppCompatButton>(R.id.btnNextStep).setOnClickListener {
            it.hideKeyboard()

            viewModel.forward(
                AuthWorkspaceAction.UpdateWorkspaceInfo(
                    title = requireView().findViewById<InputFieldWithAnimatedHint>(R.id.etWorkspaceTitle).editText?.text?.trim().toString(),
                    description = requireView().findViewById<InputFieldWithAnimatedHint>(R.id.etWorkspaceDescription).editText?.text?.trim().toString()
                )
            )
        }
    }
}
